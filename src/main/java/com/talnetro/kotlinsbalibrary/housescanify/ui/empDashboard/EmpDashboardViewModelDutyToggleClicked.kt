/*
 * Decides what a tap on the duty switch triggers, given internet, GPS and the switch's new checked
 * value. With both available it compares that value against the stored duty flag: switching on
 * while off sends TurnDutyOn, switching off while on asks for confirmation with type
 * "confirmOffDuty", and a matching state sends nothing.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowWarningMessage
import kotlinx.coroutines.flow.first

internal suspend fun EmpDashboardViewModel.onDutyToggleClicked(
    isInternetOn: Boolean,
    isGpsOn: Boolean,
    isChecked: Boolean
) {

    if (isInternetOn && isGpsOn) {
        val isUserDutyOn = isUserDutyOnFlow().first()

        if (isChecked) {
            if (!isUserDutyOn) {
                empDashboardEventChannel.send(EmpDashboardEvent.TurnDutyOn)
            }
        } else if (isUserDutyOn) {
            empDashboardEventChannel.send(
                EmpDashboardEvent.ShowAlertDialog(
                    R.string.offduty_confirmation_title,
                    R.string.offduty_confirmation_msg,
                    "confirmOffDuty"
                )
            )
        }

    } else {
        // The two checks are independent: with both off, the screen gets the no-internet warning,
        // the toggle re-enable, then the GPS request, in that order.
        if (!isInternetOn) {
            empDashboardEventChannel.send(ShowWarningMessage(R.string.no_internet_error))
            empDashboardEventChannel.send(EmpDashboardEvent.EnableDutyToggle)
        }
        if (!isGpsOn) {
            empDashboardEventChannel.send(EmpDashboardEvent.TurnGpsOn)
        }
    }

}
