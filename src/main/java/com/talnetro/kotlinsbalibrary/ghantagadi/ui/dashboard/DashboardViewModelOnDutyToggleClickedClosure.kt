/*
 * Decides what a click on the duty toggle does from connectivity, GPS, the stored duty flag and
 * the employee type, and reports the decision as events sent into the view model's channel. The
 * checks run in a fixed order (connectivity, switching off, already on, employee type), and each
 * branch returns after its event. Only the last branch starts network work, by building an
 * in-punch request and calling saveInPunchDetails.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DashboardViewModelOnDutyToggleClickedClosure(
    private val isInternetOn: Boolean,
    private val isGpsOn: Boolean,
    private val viewModel: DashboardViewModel,
    private val isChecked: Boolean,
    private val isVehicleScanOn: Boolean,
    private val userId: String?,
    private val batteryStatus: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The duty flag is read only when both internet and GPS are on; for example, internet off
        // with GPS on gives a warning and re-enables the toggle, while GPS off sends TurnGpsOn
        // whatever the internet state.
        val isDutyOn: Boolean = if (isInternetOn && isGpsOn) {
            viewModel.isUserDutyOnFlow.first()
        } else {
            if (isGpsOn) {
                viewModel.dashboardEventChannel.send(
                    DashboardEvent.ShowWarningMessage(
                        R.string.no_internet_error
                    )
                )
                viewModel.dashboardEventChannel.send(
                    DashboardEvent.EnableDutyToggle
                )
            } else {
                viewModel.dashboardEventChannel.send(
                    DashboardEvent.TurnGpsOn
                )
            }
            return
        }

        // going off duty
        if (!isChecked) {
            // Switching off asks for confirmation only when duty is actually on; otherwise the
            // click does nothing.
            if (isDutyOn) {
                viewModel.dashboardEventChannel.send(
                    DashboardEvent.ShowAlertDialog(
                        R.string.offduty_confirmation_title,
                        R.string.offduty_confirmation_msg,
                        "confirmOffDuty"
                    )
                )
            }
            return
        }

        // if on duty no work to be done
        if (isDutyOn) return

        // at this point user is off duty now going on
        val employeeType = viewModel.userDataStore.getUserEssentials
            .first()
            .employeeType

        // Type "N" always goes to the QR scanner; type "D" goes to the scanner only when vehicle
        // scan is on and otherwise asks for vehicle data.
        if (employeeType == "N") {
            viewModel.dashboardEventChannel.send(
                DashboardEvent.StartVehicleQrScanner
            )
            return
        }

        if (employeeType == "D") {
            if (!isVehicleScanOn) {
                viewModel.dashboardEventChannel.send(
                    DashboardEvent.GetVehiclesData
                )
                return
            }
            viewModel.dashboardEventChannel.send(
                DashboardEvent.StartVehicleQrScanner
            )
            return
        }

        // any other employee type punches in without scanning a vehicle
        val userVehicleDetails = UserVehicleDetails("1", "", "1")

        // Both coordinates are taken from whatever position the screen last posted.
        val lat = viewModel.userLocationLiveData.value?.latitude
        val lng = viewModel.userLocationLiveData.value?.longitude

        // The request is built only when a user id was read at click time.
        val inPunchRequest = userId?.let {
            InPunchRequest(
                DateTimeUtils.serverTime,
                DateTimeUtils.yyyyMMddDate,
                lat!!,
                lng!!,
                it,
                "1",
                "1",
                employeeType,
                "",
            )
        }

        // saveInPunchDetails launches its own request, so this returns before the server answers.
        viewModel.saveInPunchDetails(
            CommonUtils.APP_ID,
            CommonUtils.CONTENT_TYPE,
            batteryStatus,
            inPunchRequest!!,
            userVehicleDetails,
        )
    }

}
