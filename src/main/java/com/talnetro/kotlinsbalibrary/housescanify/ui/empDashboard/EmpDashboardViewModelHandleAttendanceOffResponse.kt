/*
 * Turns the server's reply to a duty-off attendance request into events on the view model's event
 * channel. When the body's status is "success", it shows the message, asks for location tracking
 * to stop and records duty as off. Any other outcome shows an error or failure message instead.
 * The duty toggle and progress bar events are sent last on every path.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.common.model.response.AttendanceResponse
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.EnableDutyToggle
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.HideProgressBar
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowFailureMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowResponseErrorMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowResponseSuccessMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.StopLocationTracking
import retrofit2.Response

suspend fun EmpDashboardViewModel.handleAttendanceOffResponse(response: Response<AttendanceResponse>) {
    if (response.isSuccessful) {
        // A successful response with a null body sends no message at all, only the closing toggle
        // and progress events.
        response.body()?.let {
            if (it.status == "success") {
                empDashboardEventChannel.send(
                    ShowResponseSuccessMessage(
                        it.message,
                        it.messageMar
                    )
                )

                //Stop Background Location Tracking
                empDashboardEventChannel.send(StopLocationTracking)

                // Duty is cleared only in this branch, so a rejected or failed request leaves the
                // stored duty state as it was.
                saveUserIsDutyOn(false)
            } else {
                empDashboardEventChannel.send(
                    ShowResponseErrorMessage(
                        it.message,
                        it.messageMar
                    )
                )
            }
        }
    } else {
        // A non-2xx HTTP response shows the transport status text, not the body's own message
        // fields.
        empDashboardEventChannel.send(ShowFailureMessage(response.message()))
    }

    // These two events run after every branch, so the toggle and progress bar are restored
    // whatever the outcome.
    empDashboardEventChannel.send(EnableDutyToggle)
    empDashboardEventChannel.send(HideProgressBar)
}
