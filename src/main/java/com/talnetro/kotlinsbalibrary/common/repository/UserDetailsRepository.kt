/*
 * Forwards the user details request to its API unchanged; LoginViewModel calls it after a
 * successful login and stores any returned body through the DAO.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import com.talnetro.kotlinsbalibrary.common.api.UserDetailsApi
import javax.inject.Inject

class UserDetailsRepository @Inject constructor(private val userDetailsApi: UserDetailsApi) {

    suspend fun getUserDetails(appId: String, contentType: String, userId: String) =
        userDetailsApi.getUserDetails(appId, contentType, userId)
}
