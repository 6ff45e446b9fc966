/*
 * Forwards login requests to LoginApi and returns its Response as is, so HTTP error statuses reach
 * the caller as data, not exceptions.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import com.talnetro.kotlinsbalibrary.common.api.LoginApi
import com.talnetro.kotlinsbalibrary.common.model.request.LoginRequest
import javax.inject.Inject

class LoginRepository @Inject constructor(private val loginAPI: LoginApi) {

    suspend fun saveLoginDetails(appId: String, contentType: String, loginRequest: LoginRequest) =
        loginAPI.saveLoginDetails(appId, contentType, loginRequest)
}
