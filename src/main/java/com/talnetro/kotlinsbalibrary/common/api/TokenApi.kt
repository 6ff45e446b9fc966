package com.talnetro.kotlinsbalibrary.common.api

import com.talnetro.kotlinsbalibrary.common.model.response.TokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/** Issues the bearer token the "authorize" client sends (see AppAuthenticator). */
interface TokenApi {

    @GET("api/Account/GetToken")
    suspend fun getToken(
        @Header("AppId") appId: String
    ): Response<TokenResponse>
}
