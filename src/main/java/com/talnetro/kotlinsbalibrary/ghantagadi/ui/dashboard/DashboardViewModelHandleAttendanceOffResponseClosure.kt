/*
 * Turns a finished duty-off request into dashboard events sent on the view model's channel, as a
 * suspending function of a coroutine scope whose argument goes unused. The messages depend first
 * on HTTP success and then on the body's status text, and the toggle and progress bar events
 * follow on every branch.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.common.model.response.AttendanceResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.EnableDutyToggle
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.HideProgressBar
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowFailureMessage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowResponseErrorMessage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowResponseSuccessMessage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.StopLocationTracking
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Handles the server's answer to turning duty off: reports the result,
 * stops tracking on success, then re-enables the toggle and hides the progress bar.
 */
internal class DashboardViewModelHandleAttendanceOffResponseClosure(
    private val response: Response<AttendanceResponse>,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (response.isSuccessful) {
                // A successful response with a null body sends no message at all; only the two
                // closing events below follow.
                response.body()?.let {
                    // Only the exact text "success" counts, so any other status reaches the error
                    // branch and leaves the duty state untouched.
                    if (it.status == "success") {
                        dashboardEventChannel.send(
                            ShowResponseSuccessMessage(
                                it.message,
                                it.messageMar
                            )
                        )
                        dashboardEventChannel.send(StopLocationTracking)
                        // The stored duty flag is cleared only on this branch, after the
                        // stop-tracking event has been sent.
                        saveUserIsDutyOn(false)
                    } else {
                        dashboardEventChannel.send(
                            ShowResponseErrorMessage(
                                it.message,
                                it.messageMar
                            )
                        )
                    }
                }
            } else {
                // The HTTP status code is shown as text, so a 500 answer produces the message
                // "500".
                dashboardEventChannel.send(ShowFailureMessage(response.code().toString()))
            }
            dashboardEventChannel.send(EnableDutyToggle)
            dashboardEventChannel.send(HideProgressBar)
        }
    }
}
