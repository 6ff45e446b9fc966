/*
 * Handles PackageInstaller status broadcasts. A pending user action launches the installer's
 * confirmation screen, and success or any other status is logged.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log

private const val TAG = "AppInstaller"

/** Reports the package installer's result; asks the user to confirm when the installer needs it. */
class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing status extra falls back to STATUS_FAILURE, so it is logged as an error.
        when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirmIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                // NEW_TASK is required to start an activity from a receiver's context, which is
                // not an activity.
                context.startActivity(confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            PackageInstaller.STATUS_SUCCESS -> Log.d(TAG, "Installation succeeded")
            else -> Log.e(TAG, "received $status and ${intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)}")
        }
    }
}
