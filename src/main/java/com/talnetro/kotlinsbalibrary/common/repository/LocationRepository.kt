/*
 * Passes location uploads straight to LocationApi and returns Retrofit's Response unchanged, so
 * callers such as GisLocationService read the body and status themselves.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import com.talnetro.kotlinsbalibrary.common.api.LocationApi
import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import javax.inject.Inject

class LocationRepository @Inject constructor(private val locationApi: LocationApi) {

    suspend fun saveUserLocation(
        appId: String,
        contentType: String,
        batteryStatus: Int,
        userLocations: List<UserLocation>
    ) = locationApi.saveUserLocation(appId, contentType, batteryStatus, userLocations)
}
