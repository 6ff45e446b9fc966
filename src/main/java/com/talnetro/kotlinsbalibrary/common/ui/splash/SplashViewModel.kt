/*
 * Decides where the app goes after the splash screen and sends that decision as one SplashEvent
 * through a rendezvous channel the activity collects. The update check runs first. Only when it
 * yields no update do the session and user type from the data stores choose login or a dashboard.
 */
package com.talnetro.kotlinsbalibrary.common.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.model.response.AppVersionResponse
import com.talnetro.kotlinsbalibrary.common.repository.UpdateRepository
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val sessionDataStore: SessionDataStore,
    private val userDataStore: UserDataStore,
    private val updateRepository: UpdateRepository
) : ViewModel() {

    private val splashEventChannel = Channel<SplashEvent>()
    val splashEventsFlow = splashEventChannel.receiveAsFlow()

    /** A newer version on the server brings up the update dialog; otherwise the user goes where his session says. */
    fun checkForUpdateAndSession(versionCode: Int) = viewModelScope.launch {
        // A thrown error and a missing body both become null, so a failed check never holds the
        // user on the splash.
        val appVersion = try {
            updateRepository.checkVersionUpdate(CommonUtils.APP_ID, versionCode).body()
        } catch (t: Throwable) {
            null
        }
        if (appVersion != null && appVersion.isUpdateAvailable) {
            splashEventChannel.send(SplashEvent.ShowUpdateDialog(appVersion))
            // With an update available, no navigation is sent and the splash stays under the
            // update dialog.
            return@launch
        }
        splashEventChannel.send(
            when {
                // first() reads each stored value once. A logged-out user goes to login whatever
                // the stored type. A logged-in user whose userTypeId equals
                // HOUSE_SCANIFY_USER_TYPE_ID goes to the employee dashboard, and any other to the
                // main dashboard.
                !sessionDataStore.getIsUserLoggedIn.first() -> SplashEvent.NavigateToLogin
                userDataStore.getUserEssentials.first().userTypeId == CommonUtils.HOUSE_SCANIFY_USER_TYPE_ID ->
                    SplashEvent.NavigateToEmpDashboard
                else -> SplashEvent.NavigateToDashboard
            }
        )
    }

    sealed class SplashEvent {
        object NavigateToLogin : SplashEvent()
        object NavigateToDashboard : SplashEvent()
        object NavigateToEmpDashboard : SplashEvent()
        data class ShowUpdateDialog(val appVersion: AppVersionResponse) : SplashEvent()
    }
}
