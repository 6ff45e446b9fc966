/*
 * Shows every message as a plain short toast; success, warning and error look the same, so only
 * showApiMessage chooses its text by language.
 */
package com.talnetro.kotlinsbalibrary.common.utils

import android.content.Context
import android.widget.Toast

object CustomToast {

    fun showSuccessToast(context: Context, msg: String) = show(context, msg)

    fun showWarningToast(context: Context, msg: String) = show(context, msg)

    fun showErrorToast(context: Context, msg: String) = show(context, msg)

    /** Shows the server's message in the app's language: Marathi text when the app runs in Marathi. */
    fun showApiMessage(context: Context, msg: String?, msgMr: String?, isError: Boolean) {
        val isMarathi = context.resources.configuration.locales[0].language == "mr"
        // For example, on a Marathi device with an empty msgMr, msg is shown; if the chosen text
        // is null, no toast appears.
        val text = (if (isMarathi && !msgMr.isNullOrEmpty()) msgMr else msg) ?: return
        if (isError) showErrorToast(context, text) else showSuccessToast(context, text)
    }

    private fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
