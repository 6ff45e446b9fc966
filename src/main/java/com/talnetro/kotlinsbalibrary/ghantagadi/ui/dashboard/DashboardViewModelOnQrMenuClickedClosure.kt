package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Handles the QR menu: off duty it shows a warning, on duty it reads the bifurcation flag and
 * navigates to the QR screen with it.
 */
internal class DashboardViewModelOnQrMenuClickedClosure(
    private val isDutyOn: Boolean,
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isDutyOn) {
            viewModel.dashboardEventChannel.send(
                DashboardEvent.ShowWarningMessage(R.string.be_no_duty)
            )
            return
        }

        // at this point user is on duty let's check bifurcation status is on or off
        val isBifurcationOn = viewModel.userDataStore.getIsBifurcationOn.first()

        // The flag is read at click time, so a change to it takes effect on the next click, and it
        // fills isGtFeatureOn.
        viewModel.dashboardEventChannel.send(
            DashboardEvent.NavigateToQrScreen(isBifurcationOn)
        )
    }

}
