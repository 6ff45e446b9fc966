/*
 * Declares the GET that fetches one user's details by userId in the query string. It is sent
 * through the client that adds the bearer token.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.UserData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface UserDetailsApi {

    @GET("api/Get/UserDetails")
    suspend fun getUserDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("userId") userId: String
    ): Response<UserData>
}
