/*
 * Opens the employee QR screen only while duty is on; otherwise shows a warning and stays on the
 * dashboard.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowWarningMessage

internal suspend fun EmpDashboardViewModel.onQrMenuClicked(isDutyOn: Boolean) {
    // isDutyOn is passed in by the caller rather than read from the stored session flag.
    if (isDutyOn) {
        empDashboardEventChannel.send(EmpDashboardEvent.NavigateToEmpQrScreen)
    } else {
        empDashboardEventChannel.send(ShowWarningMessage(R.string.be_no_duty))
    }
}
