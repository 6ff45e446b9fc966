/*
 * Receives login events from the view model and turns each one into a UI action on the wrapped
 * activity. The actions are toggling the progress bar or login button, showing a toast or message,
 * or opening one of two dashboards. Each event is handled on its own, so the order of emission
 * decides what the user sees.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login

import android.content.Intent
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardActivity
import kotlinx.coroutines.flow.FlowCollector

internal class LoginActivitySubscribeChannelEventClosure(private val activity: LoginActivity) :
    FlowCollector<LoginViewModel.LoginEvent> {

    override suspend fun emit(event: LoginViewModel.LoginEvent) {
        // Event types without a branch fall into the empty else and are ignored, so a new event
        // type needs its own branch here.
        when (event) {
            is LoginViewModel.LoginEvent.ShowProgressBar -> {
                activity.showProgressBar()
            }

            is LoginViewModel.LoginEvent.HideProgressBar -> {
                activity.hideProgressBar()
            }

            is LoginViewModel.LoginEvent.ShowFailureMessage -> {
                // Failure text goes straight into an error toast, while response messages pass
                // both msg and msgMr to the activity.
                CustomToast.showErrorToast(
                    activity,
                    event.msg
                )
            }

            is LoginViewModel.LoginEvent.ShowResponseSuccessMessage -> {
                activity.showApiSuccessMessage(event.msg, event.msgMr)
            }

            is LoginViewModel.LoginEvent.ShowResponseErrorMessage -> {
                activity.showApiErrorMessage(event.msg, event.msgMr)
            }

            is LoginViewModel.LoginEvent.NavigateToDashboard -> {
                // Both navigation branches only build an explicit intent and hand it to
                // startAnotherActivity to launch.
                val intent = Intent(activity, DashboardActivity::class.java)
                activity.startAnotherActivity(intent)
            }

            is LoginViewModel.LoginEvent.NavigateToEmpDashboard -> {
                val intent = Intent(activity, EmpDashboardActivity::class.java)
                activity.startAnotherActivity(intent)
            }

            is LoginViewModel.LoginEvent.DisableLoginButton -> {
                activity.disableLoginButton()
            }

            is LoginViewModel.LoginEvent.EnableLoginButton -> {
                activity.enableLoginButton()
            }

            else -> {}
        }
    }
}
