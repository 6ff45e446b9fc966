/*
 * Acts on the Yes button of the dashboard's confirmation dialogs, chosen by the dialog type
 * string. Logout is refused while gcCount is above zero or while the employee is on duty;
 * otherwise all stored user and session data and the archived, house-on-map and property type
 * tables are wiped. Confirming off duty only asks the screen to turn duty off and close the
 * dialog; any other type does nothing.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel.EmpDashboardEvent.ShowWarningMessage

internal suspend fun EmpDashboardViewModel.onAlertDialogYesBtnClicked(type: String, gcCount: Int, isDutyOn: Boolean) {

    if (type == "confirmLogout") {
        if (gcCount > 0) {
            empDashboardEventChannel.send(ShowWarningMessage(R.string.sync_offline_data_warning))
            empDashboardEventChannel.send(EmpDashboardEvent.DismissAlertDialogFrag)
        } else {
            if (isDutyOn) { // Emp is on duty
                empDashboardEventChannel.send(ShowWarningMessage(R.string.off_duty_warning))
                empDashboardEventChannel.send(EmpDashboardEvent.DismissAlertDialogFrag)
            } else {
                // The wipe finishes before NavigateToLoginScreen is sent, so the login screen
                // opens with the stores already empty.
                userDataStore.clearUserDatastore()
                sessionDataStore.clearSessionDatastore()
                archivedDao.deleteAllArchivedData()               // Delete All Archived Data
                houseOnMapDao.deleteAllHouseOnMapData()           // Delete All House on Map Data
                propertyTypeDao.deleteAllProperties()             // Delete All Property Type Data

                empDashboardEventChannel.send(EmpDashboardEvent.NavigateToLoginScreen)
            }
        }
    } else if (type == "confirmOffDuty") {

        empDashboardEventChannel.send(EmpDashboardEvent.TurnDutyOff)

        empDashboardEventChannel.send(EmpDashboardEvent.DismissAlertDialogFrag)

    }
}
