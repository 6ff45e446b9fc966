package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the take-photo menu with the same duty check as the QR menu: on duty it navigates to the
 * photo screen, otherwise it shows the same warning.
 */
internal class DashboardViewModelOnTakePhotoMenuClickedClosure(
    private val isDutyOn: Boolean,
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The duty flag was read by the caller before invoke, so a change made after the click is
        // not seen here.
        if (isDutyOn) {
            viewModel.dashboardEventChannel.send(
                DashboardEvent.NavigateToTakePhotoScreen
            )
        } else {
            viewModel.dashboardEventChannel.send(
                DashboardEvent.ShowWarningMessage(R.string.be_no_duty)
            )
        }
    }

}
