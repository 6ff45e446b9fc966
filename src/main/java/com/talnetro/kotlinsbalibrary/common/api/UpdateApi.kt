/*
 * Declares the version check, which sends the installed versionCode as a query parameter.
 * AppModule builds it on the plain client, so it needs no bearer token.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.response.AppVersionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface UpdateApi {

    @GET("api/Get/VersionUpdate")
    suspend fun checkVersionUpdate(
        @Header("AppId") appId: String,
        @Query("versionCode") versionCode: Int
    ): Response<AppVersionResponse>
}
