/*
 * Passes a vehicle type list response on to the dashboard as channel events. Like the other
 * response handlers, it is a suspending function of a coroutine scope that ignores its scope
 * argument.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.VehicleTypeResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.HideProgressBar
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowFailureMessage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowVehicleTypeDialog
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Shows the vehicle type dialog on success or the failure message otherwise. */
internal class DashboardViewModelHandleVehicleTypeResponseClosure(
    private val response: Response<List<VehicleTypeResponse>>,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (response.isSuccessful) {
                // When a successful response has a null body, no dialog appears, but the closing
                // HideProgressBar event is still sent.
                response.body()?.let {
                    dashboardEventChannel.send(ShowVehicleTypeDialog(it))
                }
            } else {
                // The failure message carries the HTTP reason phrase from the response.
                dashboardEventChannel.send(ShowFailureMessage(response.message()))
            }
            dashboardEventChannel.send(HideProgressBar)
        }
    }
}
