/*
 * Declares a GET that sends the user id and a point as query parameters. GisLocationService calls
 * it through NearestLatLngRepository with a location fix's latitude and longitude, over the
 * token-bearing client.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.response.NearestLatLng
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NearestLatLngApi {

    /** Houses not scanned today, nearest first, around the given point. */
    @GET("api/Get/NearestHouses")
    suspend fun getNearestHouses(
        @Header("AppId") appId: String,
        @Query("userId") userId: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<List<NearestLatLng>>
}
