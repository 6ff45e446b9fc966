package com.talnetro.kotlinsbalibrary.common.di

import com.talnetro.kotlinsbalibrary.common.api.TokenApi
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * On a 401 of the "authorize" client: gets a new bearer token through [TokenApi], saves it in
 * [SessionDataStore] and repeats the request with it (once; a second 401 is given to the caller).
 */
class AppAuthenticator @Inject constructor(
    private val sessionManager: SessionDataStore,
    private val tokenApi: TokenApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null

        val sentToken = response.request.header(AUTHORIZATION)?.removePrefix(BEARER)

        val token = synchronized(this) {
            runBlocking {
                val current = sessionManager.getBearerToken.first()
                // another call may have refreshed the token while this one waited
                if (current.isNotEmpty() && current != sentToken) current else refreshToken()
            }
        } ?: return null

        return response.request.newBuilder()
            .header(AUTHORIZATION, BEARER + token)
            .build()
    }

    private suspend fun refreshToken(): String? {
        val tokenResponse = tokenApi.getToken(CommonUtils.APP_ID)
        val token = tokenResponse.body()?.accessToken
        if (!tokenResponse.isSuccessful || token.isNullOrEmpty()) return null
        sessionManager.saveBearerToken(token)
        return token
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
    }
}
