/*
 * Turns the server's reply to a duty-on attendance request into channel events, following the same
 * branching as the duty-off handler. On a "success" status it shows the message and asks for
 * background location tracking to start. It then stores the duty-on flag and date, a new trail id
 * and a start timestamp for the session. Error bodies and HTTP failures only show a message and
 * store nothing. Every path ends by re-enabling the duty toggle and hiding the progress bar.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.common.model.response.AttendanceResponse
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.EnableDutyToggle
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.HideProgressBar
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowFailureMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowResponseErrorMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowResponseSuccessMessage
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.StartLocationTracking
import retrofit2.Response
import java.util.UUID

suspend fun EmpDashboardViewModel.handleAttendanceOnResponse(response: Response<AttendanceResponse>) {
    if (response.isSuccessful) {
        response.body()?.let {
            // The status must equal "success" exactly, so any other value, including a different
            // letter case, takes the error branch.
            if (it.status == "success") {

                empDashboardEventChannel.send(
                    ShowResponseSuccessMessage(
                        it.message,
                        it.messageMar
                    )
                )

                //Initialize Background Location Tracking Services
                empDashboardEventChannel.send(StartLocationTracking)

                /*Saving Duty ON Status & User Duty ON Date*/
                saveUserIsDutyOn(true)
                // The duty-on date comes from DateTimeUtils.getServerDate, not from a value in the
                // response body.
                saveUserDutyOnDate(DateTimeUtils.getServerDate())

                // Saving Trail id
                val gisTrailID : String = UUID.randomUUID().toString()
                // Each successful duty-on generates a fresh random UUID rather than reusing an
                // earlier trail id.
                saveGisTrailId(gisTrailID)

                // Save current gis start time stamp.
                saveGisStartTs(DateTimeUtils.getGisServiceTimeStamp())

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
        // Only the HTTP status text is shown, and none of the duty or trail values are saved.
        empDashboardEventChannel.send(ShowFailureMessage(response.message()))
    }

    // These run after all branches, so the UI is unlocked even when duty-on fails.
    empDashboardEventChannel.send(EnableDutyToggle)
    empDashboardEventChannel.send(HideProgressBar)
}
