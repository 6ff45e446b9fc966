/*
 * Declares the Retrofit call that posts one GIS trail as the request body. AppModule builds it on
 * the token-bearing client, so a 401 makes AppAuthenticator fetch a new token and retry.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.request.GisTrailRequest
import com.talnetro.kotlinsbalibrary.common.model.response.GisTrailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GisApi {

    @POST("api/Save/GisTrail")
    suspend fun saveGisTrail(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body gisTrailRequest: GisTrailRequest
    ): Response<GisTrailResponse>
}
