package com.talnetro.kotlinsbalibrary.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

object CommonUtils {

    /** The city (ULB) this app serves, sent as the `AppId` header. */
    const val APP_ID = "1001"

    const val CONTENT_TYPE = "application/json"

    /** `userTypeId` of a house scanify user; every other one is a ghanta gadi user. */
    const val HOUSE_SCANIFY_USER_TYPE_ID = "1"

    /** System property that points the app at its backend (tests set it to the stub's loopback port). */
    const val BASE_URL_PROPERTY = "teosa.baseUrl"

    /** The backend on this machine unless [BASE_URL_PROPERTY] says otherwise. */
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    val BASE_URL: String
        get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    @Suppress("DEPRECATION")
    fun isInternetOn(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun batteryLevel(context: Context) =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

    fun hasLocationPermission(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Location updates every 5 s to [callback], the last known one first to [onLastLocation]; none without the permission. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(
        context: Context, client: FusedLocationProviderClient, callback: LocationCallback,
        onLastLocation: ((Location) -> Unit)? = null
    ) {
        if (!hasLocationPermission(context)) return
        onLastLocation?.let { onLast -> client.lastLocation.addOnSuccessListener { it?.let(onLast) } }
        client.requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build(), callback, Looper.getMainLooper()
        )
    }
}
