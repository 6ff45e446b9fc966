/*
 * Acts on the confirmation dialog's positive answer according to the dialog type string, sending
 * events on the view model's channel. For an allowed logout, it also clears stored user, session
 * and archived data. Each branch returns right after its events, and any type other than the two
 * checked ones does nothing.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.DismissAlertDialogFrag
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.NavigateToLoginScreen
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowWarningMessage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.TurnDutyOff
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the "yes" answer of the confirmation dialog: logout is refused while
 * offline data is pending or duty is on, otherwise all local data is cleared.
 */
internal class DashboardViewModelOnAlertDialogYesBtnClickedClosure(
    private val type: String,
    private val gcCount: Int,
    private val viewModel: DashboardViewModel,
    private val isDutyOn: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {

            if (type == "confirmLogout") {
                // The pending-data check comes first, so with gcCount 3 and duty on, only the sync
                // warning is shown.
                if (gcCount > 0) {
                    dashboardEventChannel.send(ShowWarningMessage(R.string.sync_offline_data_warning))
                    dashboardEventChannel.send(DismissAlertDialogFrag)
                    return
                }

                if (isDutyOn) {
                    dashboardEventChannel.send(ShowWarningMessage(R.string.off_duty_warning))
                    dashboardEventChannel.send(DismissAlertDialogFrag)
                    return
                }

                // Navigation is sent only after all three clear calls have returned.
                userDataStore.clearUserDatastore()
                sessionDataStore.clearSessionDatastore()
                archivedDao.deleteAllArchivedData()
                dashboardEventChannel.send(NavigateToLoginScreen)
                return
            }

            if (type == "confirmOffDuty") {
                // This branch only sends TurnDutyOff and dismisses the dialog; no stored state
                // changes here.
                dashboardEventChannel.send(TurnDutyOff)
                dashboardEventChannel.send(DismissAlertDialogFrag)
                return
            }

        }
    }
}
