/*
 * Holds the token reply; every field is nullable, and AppAuthenticator rejects a missing or empty
 * accessToken.
 */
package com.talnetro.kotlinsbalibrary.common.model.response

data class TokenResponse(
    val accessToken: String?,
    val tokenType: String?,
    val expiresIn: Long?
)
