/*
 * Declares the login call. AppModule builds it on the plain client, which has no bearer-token
 * interceptor or authenticator, so the call works before any token is saved.
 */
package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.request.LoginRequest
import com.talnetro.kotlinsbalibrary.common.model.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {

    @POST("api/Account/Login")
    suspend fun saveLoginDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body loginRequest: LoginRequest
    ): Response<LoginResponse>
}
