/*
 * Checks the device's location settings against a high-accuracy request and, when Play services
 * reports a resolvable shortfall, launches the fix-it dialog through the caller's launcher. The
 * answer arrives in whatever callback registered that launcher.
 */
package com.talnetro.kotlinsbalibrary.common.utils

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/** Asks Play services whether location is on; if not, shows its "turn on location" dialog through [resolutionForResult]. */
object TurnOnGps {

    fun gpsStatusCheck(activity: Activity, resolutionForResult: ActivityResultLauncher<IntentSenderRequest>) {
        // 5000 is the interval in milliseconds that LocationRequest.Builder takes after the
        // priority.
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build())
            .setAlwaysShow(true)
            .build()
        // Success does nothing, and a failure that is not a ResolvableApiException is dropped
        // without notice.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request).addOnFailureListener { e ->
            if (e is ResolvableApiException) resolutionForResult.launch(IntentSenderRequest.Builder(e.resolution).build())
        }
    }
}
