/*
 * Holds the credentials sent as the JSON body of the login call.
 */
package com.talnetro.kotlinsbalibrary.common.model.request

data class LoginRequest(
    val userName: String,
    val password: String
)
