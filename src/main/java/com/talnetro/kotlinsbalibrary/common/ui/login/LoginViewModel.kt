/*
 * Runs a login and reports each step to LoginActivity as a LoginEvent. saveLoginDetails disables
 * the button, shows progress and calls the login API, then lets handleLoginResponse decide the
 * outcome. It ends by hiding progress and enabling the button again. On success the user's
 * essentials are stored, user details are fetched and cached, the session is marked as logged in,
 * and the dashboard is picked by user type.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.model.request.LoginRequest
import com.talnetro.kotlinsbalibrary.common.model.response.LoginResponse
import com.talnetro.kotlinsbalibrary.common.repository.LoginRepository
import com.talnetro.kotlinsbalibrary.common.repository.UserDetailsRepository
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userDataStore: UserDataStore,
    private val sessionDataStore: SessionDataStore,
    private val userDetailsRepository: UserDetailsRepository,
    private val userDetailsDao: UserDetailsDao
) : ViewModel() {

    /**
     * A Channel created without a capacity is a rendezvous channel: each send suspends until the
     * activity's collector takes the event, so events arrive in order, and receiveAsFlow hands
     * each one to a single collector.
     */
    private val loginEventChannel = Channel<LoginEvent>()
    val loginEventsFlow = loginEventChannel.receiveAsFlow()

    fun saveLoginDetails(userName: String, password: String) = viewModelScope.launch {
        loginEventChannel.send(LoginEvent.DisableLoginButton)
        loginEventChannel.send(LoginEvent.ShowProgressBar)
        try {
            handleLoginResponse(
                loginRepository.saveLoginDetails(
                    CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, LoginRequest(userName, password)
                )
            )
        } catch (t: Throwable) {
            // Any exception from either network call, including a failed user details fetch, ends
            // up here as one failure message; the hide and enable events below are still sent.
            loginEventChannel.send(LoginEvent.ShowFailureMessage(t.message ?: t.toString()))
        }
        loginEventChannel.send(LoginEvent.HideProgressBar)
        loginEventChannel.send(LoginEvent.EnableLoginButton)
    }

    private suspend fun handleLoginResponse(response: Response<LoginResponse>) {
        val body = response.body()
        // An HTTP error or an empty body reports the HTTP status message, not the server's own
        // text.
        if (!response.isSuccessful || body == null) {
            loginEventChannel.send(LoginEvent.ShowFailureMessage(response.message()))
            return
        }
        // A reply without status "success" or without a user id counts as refused; nothing is
        // saved, and the server's English and Marathi messages are shown.
        if (body.status != "success" || body.userId == null) {
            loginEventChannel.send(LoginEvent.ShowResponseErrorMessage(body.message, body.messageMar))
            return
        }
        // Missing ids are stored as empty strings; for example, a null userTypeId becomes "" and
        // so leads to NavigateToDashboard.
        val userTypeId = body.userTypeId ?: ""
        userDataStore.saveUserEssentials(UserEssentials(body.userId, body.employeeType ?: "", userTypeId))
        // The essentials are already saved at this point, but the session flag below is set only
        // if this call returns. A null body just skips the local copy.
        userDetailsRepository.getUserDetails(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, body.userId)
            .body()?.let { userDetailsDao.insertUserDetails(it) }
        sessionDataStore.saveUserLoginSession(true)
        loginEventChannel.send(LoginEvent.ShowResponseSuccessMessage(body.message, body.messageMar))
        loginEventChannel.send(
            if (userTypeId == CommonUtils.HOUSE_SCANIFY_USER_TYPE_ID) LoginEvent.NavigateToEmpDashboard
            else LoginEvent.NavigateToDashboard
        )
    }

    sealed class LoginEvent {
        object ShowProgressBar : LoginEvent()
        object HideProgressBar : LoginEvent()
        object DisableLoginButton : LoginEvent()
        object EnableLoginButton : LoginEvent()
        object NavigateToDashboard : LoginEvent()
        object NavigateToEmpDashboard : LoginEvent()
        data class ShowFailureMessage(val msg: String) : LoginEvent()
        data class ShowResponseSuccessMessage(val msg: String?, val msgMr: String?) : LoginEvent()
        data class ShowResponseErrorMessage(val msg: String?, val msgMr: String?) : LoginEvent()
    }
}
