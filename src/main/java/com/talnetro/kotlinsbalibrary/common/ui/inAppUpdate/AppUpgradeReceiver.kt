/*
 * Shows a toast asking the user to restart after the system broadcasts that this app's own package
 * was replaced.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class AppUpgradeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // A null context or any other action is ignored.
        if (context != null && Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            Toast.makeText(context,"App Updated Successfully !! Please restart the app",Toast.LENGTH_SHORT).show()
        }
    }
}
