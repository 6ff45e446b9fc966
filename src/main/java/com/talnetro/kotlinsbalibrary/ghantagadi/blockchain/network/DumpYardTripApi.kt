/*
 * Posts a list of trips in one request and returns a list of answers. SyncOfflineActivity pairs
 * the answers with the sent trips by position.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.network

import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DumpYardTripApi {

    @POST("api/Save/TripDetails")
    suspend fun saveTripDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body tripRequest: List<TripRequest>
    ): Response<List<TripResponse>>
}
