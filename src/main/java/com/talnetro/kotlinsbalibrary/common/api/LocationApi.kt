/*
 * Declares the Retrofit call that uploads a batch of queued user locations, with the battery
 * percentage sent as an integer header. GisLocationService deletes each row whose returned entry
 * reports success.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import com.talnetro.kotlinsbalibrary.common.model.response.LocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LocationApi {

    @POST("api/Save/UserLocation")
    suspend fun saveUserLocation(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Header("batteryStatus") batteryStatus: Int,
        @Body userLocations: List<UserLocation>
    ): Response<List<LocationResponse>>
}
