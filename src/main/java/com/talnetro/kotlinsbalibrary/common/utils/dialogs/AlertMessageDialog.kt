/*
 * Builds a two-button dialog from string resource ids.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.talnetro.kotlinsbalibrary.databinding.FragmentAlertMessageDialogBinding

/** Yes/no confirmation; "no" closes it, "yes" runs [onYes] (the caller dismisses it). */
class AlertMessageDialog(context: Context, title: Int, message: Int, onYes: () -> Unit) : AppCompatDialog(context) {
    init {
        // Everything is set up in init, so the content is ready before the dialog is shown.
        val binding = FragmentAlertMessageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // title and message are resource ids, so setText(Int) looks them up.
        binding.title.setText(title)
        binding.message.setText(message)
        // The dialog stays open while onYes runs.
        binding.yesBtn.setOnClickListener { onYes() }
        binding.noBtn.setOnClickListener { dismiss() }
    }
}
