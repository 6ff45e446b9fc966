/*
 * Reads a user's details from the local database as a flow keyed by user id. Its value type is
 * nullable, and LoginViewModel stores these details after a login.
 */
package com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel

import androidx.lifecycle.ViewModel
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.model.UserData
import com.talnetro.kotlinsbalibrary.common.repository.UserDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class UserDetailsViewModel @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val userDetailsDao: UserDetailsDao
) : ViewModel() {

    fun getUserDetailsFromRoom(userId: String): Flow<UserData?> = userDetailsDao.getUserDetails(userId)
}
