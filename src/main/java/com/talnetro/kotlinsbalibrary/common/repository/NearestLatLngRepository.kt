/*
 * Passes a nearest-houses lookup for a user's coordinates straight to the API, with no caching,
 * mapping or error handling of its own.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import com.talnetro.kotlinsbalibrary.common.api.NearestLatLngApi
import javax.inject.Inject

class NearestLatLngRepository @Inject constructor(private val api: NearestLatLngApi) {

    suspend fun getNearestHouses(appId: String, userId: String, latitude: Double, longitude: Double) =
        api.getNearestHouses(appId, userId, latitude, longitude)
}
