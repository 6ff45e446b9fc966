/*
 * Forwards a dump yard id list response to the dashboard as events on the view model's channel.
 * The class is a suspending function of a coroutine scope, and the scope argument is not used.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.DumpYardIds
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.HideProgressBar
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowDumpYardIdsDialog
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.ShowFailureMessage
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Shows the dump yard id dialog on success or the failure message otherwise. */
internal class DashboardViewModelHandleDumpYardIdsResponseClosure(
    private val response: Response<List<DumpYardIds>>,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (response.isSuccessful) {
                // A successful response with a null body shows no dialog, yet the progress bar is
                // still hidden below.
                response.body()?.let {
                    dashboardEventChannel.send(ShowDumpYardIdsDialog(it))
                }
            } else {
                // Uses the HTTP reason phrase rather than the status code that the duty-off
                // handler shows.
                dashboardEventChannel.send(ShowFailureMessage(response.message()))
            }
            dashboardEventChannel.send(HideProgressBar)
        }
    }
}
