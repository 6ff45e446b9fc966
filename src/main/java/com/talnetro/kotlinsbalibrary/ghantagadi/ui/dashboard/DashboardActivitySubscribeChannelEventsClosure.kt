/*
 * Each emitted DashboardEvent is mapped to a call on the wrapped DashboardActivity: navigation,
 * toasts, bottom sheets, dialogs, progress bars, duty state and location tracking. The collector
 * keeps no state of its own; it reads and writes activity members such as isDutyOnToggleClicked,
 * dialog, latitude and longitude, so those must be ready before events arrive. Some branches feed
 * results back, as CheckIfServiceIsRunning does into the view model and StartVehicleQrScanner does
 * through the activity's result launcher.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.content.Intent
import com.talnetro.kotlinsbalibrary.common.location.GisLocationService
import com.talnetro.kotlinsbalibrary.common.ui.my_location.MyLocationActivity
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.TurnOnGps
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QRScannerActivity
import kotlinx.coroutines.flow.FlowCollector

// Dispatches the view model's one-off dashboard events to the activity.
internal class DashboardActivitySubscribeChannelEventsClosure(private val activity: DashboardActivity) :
    FlowCollector<DashboardEvent> {
    /**
     * The flow calls this once per event and suspends the flow until it returns. No branch
     * suspends, so each event is handled completely before the next one.
     */
    override suspend fun emit(event: DashboardEvent) {
        when (event) {
            is DashboardEvent.NavigateToQrScreen -> activity.navigateToQrScreen(
                event.isGtFeatureOn
            )
            is DashboardEvent.NavigateToProfileScreen -> activity.navigateToProfileScreen()
            is DashboardEvent.NavigateToSyncOfflineScreen -> activity.navigateToSyncOfflineScreen()
            is DashboardEvent.NavigateToTakePhotoScreen -> activity.navigateToTakePhotoScreen()
            is DashboardEvent.NavigateToWorkHistoryScreen -> activity.navigateToWorkHistoryScreen()
            is DashboardEvent.NavigateToLoginScreen -> activity.navigateToLoginScreen()
            is DashboardEvent.ShowWarningMessage -> CustomToast.showWarningToast(activity,
                activity.resources.getString(event.resourceId))
            is DashboardEvent.NavigateToPrivacyPolicyScreen -> activity.navigateToPrivacyPolicyScreen()
            is DashboardEvent.TurnGpsOn -> TurnOnGps.gpsStatusCheck(activity,
                activity.resolutionForResult)
            is DashboardEvent.EnableDutyToggle -> activity.enableDutyToggle()
            is DashboardEvent.TurnDutyOff -> activity.turnDutyOff()
            is DashboardEvent.ShowSettingScreen -> activity.showSettingsBottomSheet()
            is DashboardEvent.ShowChangeLanguageScreen -> activity.showChangeLanguageBottomSheet()
            is DashboardEvent.ShowAlertDialog -> activity.showAlertDialog(
                event.titleResourceId,
                event.messageResourceId,
                event.dialogType
            )
            is DashboardEvent.DismissAlertDialogFrag -> activity.dismissAlertDialog()
            is DashboardEvent.RestartDashboardActivity -> activity.restartActivity()
            is DashboardEvent.DismissLanguageDialog -> activity.languageBottomSheet.dismiss()
            is DashboardEvent.GetVehiclesData -> {
                // Marks the vehicle fetch as started from the duty toggle before requesting
                // vehicle types. MakeDutyToggleClickedFalse clears the flag again.
                activity.isDutyOnToggleClicked = true
                activity.getVehicleTypeDetails()
            }
            is DashboardEvent.ShowProgressBar -> activity.showProgressBar()
            is DashboardEvent.ShowVehicleTypeDialog -> activity.showVehicleTypeDialog(event.vehicleTypeList)
            is DashboardEvent.ShowFailureMessage -> CustomToast.showErrorToast(
                activity, event.msg)
            is DashboardEvent.ShowVehicleNumberList -> {
                // The list is pushed only while the dialog fragment is not detached; otherwise
                // this event is dropped.
                if (!activity.dialog.isDetached) {
                    activity.dialog.setVehicleNumberList(event.vehicleNumberList)
                }
            }
            is DashboardEvent.HideProgressBar -> activity.hideProgressBar()
            is DashboardEvent.SaveVehicleDetails -> activity.saveUserVehicleDetails()
            is DashboardEvent.ShowResponseErrorMessage -> activity.showApiErrorMessage(
                event.msg, event.msgMr)
            is DashboardEvent.ShowResponseSuccessMessage -> activity.showApiSuccessMessage(
                event.msg, event.msgMr)
            is DashboardEvent.StartLocationTracking -> activity.startLocationTracking()
            is DashboardEvent.StopLocationTracking -> activity.stopLocationTracking()
            is DashboardEvent.MakeDutyToggleClickedFalse -> {
                activity.isDutyOnToggleClicked = false
            }
            is DashboardEvent.CheckIfServiceIsRunning -> {
                // Checks whether GisLocationService is running now and passes that boolean to
                // shouldStartLocationService, so the view model decides on a fresh status.
                activity.viewModel.shouldStartLocationService(activity.isMyServiceRunning(
                    GisLocationService::class.java))
            }
            is DashboardEvent.HitGisServer -> {
            }
            is DashboardEvent.HideDialogProgressBar -> {
                // Skipped when the dialog fragment is not added, so progress changes sent while it
                // is closed are ignored.
                if (activity.dialog.isAdded) {
                    activity.dialog.hideProgressBar()
                }
            }
            is DashboardEvent.ShowDialogProgressBar -> {
                // Same isAdded guard as above; a show request for a dialog that isn't added does
                // nothing.
                if (activity.dialog.isAdded) {
                    activity.dialog.showProgressBar()
                }
            }
            is DashboardEvent.StartVehicleQrScanner -> {
                // The extra flags this scan as an attendance request for QRScannerActivity.
                val intent = Intent(activity, QRScannerActivity::class.java).apply {
                    putExtra("isAttendanceRequest", true)
                }
                // Starting through the registered launcher returns the scan result to the
                // activity's callback instead of discarding it.
                activity.vehicleQrLauncher.launch(intent)
            }
            is DashboardEvent.ShowDumpYardIdsDialog -> {
                activity.showDumpYardIdsDialog(event.dumpYardIdsList)
            }
            is DashboardEvent.NavigateToMyLocationScreen -> {
                val intent = Intent(activity, MyLocationActivity::class.java)
                if (activity.latitude.isNullOrEmpty().not()) {
                    intent.putExtra("latitude",
                        activity.latitude?.toDouble())
                    intent.putExtra("longitude",
                        activity.longitude?.toDouble())
                }
                // The screen opens even without coordinates, just without the latitude and
                // longitude extras.
                activity.startActivity(intent)
            }
        }
    }
}
