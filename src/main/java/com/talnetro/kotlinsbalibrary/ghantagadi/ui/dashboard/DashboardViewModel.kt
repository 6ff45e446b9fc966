/*
 * Turns dashboard user actions into network calls and datastore writes, and reports every outcome
 * to the screen as DashboardEvent values sent over one channel that the UI collects through
 * dashboardEventsFlow. The closure classes receive this view model and send events into the same
 * channel themselves, so ordering across them depends only on when each send runs. Network work
 * goes through request, which turns an IOException into a failure message and resets progress bars
 * and the duty toggle. The screen must keep userLocationLiveData filled, because punch requests
 * take their coordinates from it.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.OutPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.DumpYardIds
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.VehicleTypeResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.DutyRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel.DashboardEvent.*
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

private const val TAG = "DashboardViewModel"

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dutyRepository: DutyRepository,
    val userDataStore: UserDataStore,
    val sessionDataStore: SessionDataStore,
    val archivedDao: ArchivedDao,
    private val languageDataStore: LanguageDataStore,
    private val nearestLatLngDao: NearestLatLngDao
) : ViewModel() {

    /**
     * Created with the default rendezvous capacity, so each send suspends until the collector
     * takes the event; nothing is buffered or dropped while the screen is not collecting.
     */
    val dashboardEventChannel = Channel<DashboardEvent>()
    /**
     * receiveAsFlow hands each event to exactly one collector, so a second collector would split
     * the events rather than both seeing all of them.
     */
    val dashboardEventsFlow = dashboardEventChannel.receiveAsFlow()
    val isUserDutyOnFlow = sessionDataStore.getIsUserDutyOn
    val currentLanguage = languageDataStore.currentLanguage
    /**
     * Last known position posted by the screen; punch-in reads it as is, and punch-out falls back
     * to the stored position when it is empty.
     */
    val userLocationLiveData = MutableLiveData<UserLatLong>()

    private suspend fun send(event: DashboardEvent) = dashboardEventChannel.send(event)

    /**
     * Lets non-suspending callers push an event by launching the suspending send in
     * viewModelScope.
     */
    fun sendEvent(event: DashboardEvent) = viewModelScope.launch { send(event) }

    /**
     * The vehicle-scan flag and user id are read once, at click time, and the decision is handed
     * to the closure together with this view model.
     */
    fun onDutyToggleClicked(isInternetOn: Boolean, isGpsOn: Boolean, isChecked: Boolean, batteryStatus: Int) =
        viewModelScope.launch {
            DashboardViewModelOnDutyToggleClickedClosure(
                isInternetOn, isGpsOn, this@DashboardViewModel, isChecked,
                userDataStore.getIsVehicleScanOn.first(), userDataStore.getUserEssentials.first().userId, batteryStatus
            ).invoke(this)
        }

    fun onQrMenuClicked() = viewModelScope.launch {
        DashboardViewModelOnQrMenuClickedClosure(isUserDutyOnFlow.first(), this@DashboardViewModel).invoke(this)
    }

    fun onTakePhotoMenuClicked() = viewModelScope.launch {
        DashboardViewModelOnTakePhotoMenuClickedClosure(isUserDutyOnFlow.first(), this@DashboardViewModel).invoke(this)
    }

    fun onAlertDialogYesBtnClicked(type: String, gcCount: Int, isDutyOn: Boolean) =
        viewModelScope.launch(block = DashboardViewModelOnAlertDialogYesBtnClickedClosure(type, gcCount, this, isDutyOn))

    /**
     * Only IOException is caught; on it four events restore the UI whichever progress indicators
     * were shown, and any other exception is not handled here.
     */
    private fun request(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: IOException) {
            send(ShowFailureMessage(e.message ?: e.toString()))
            send(HideDialogProgressBar)
            send(HideProgressBar)
            send(EnableDutyToggle)
        }
    }

    fun getVehicleTypeDetails() = request {
        send(ShowProgressBar)
        DashboardViewModelHandleVehicleTypeResponseClosure(
            dutyRepository.getVehicleType(APP_ID, CONTENT_TYPE), this@DashboardViewModel
        ).invoke(this)
    }

    /**
     * A successful response with a body becomes a list of vehicleNo strings; a failed response or
     * a null body shows the HTTP message instead, and the dialog progress bar is hidden in both
     * cases.
     */
    fun getVehicleNumberList(vehicleTypeId: String) = request {
        send(ShowDialogProgressBar)
        val response = dutyRepository.getVehicleNumbers(APP_ID, CONTENT_TYPE, vehicleTypeId)
        val body = response.body()
        send(
            if (response.isSuccessful && body != null) ShowVehicleNumberList(body.map { it.vehicleNo })
            else ShowFailureMessage(response.message())
        )
        send(HideDialogProgressBar)
    }

    fun getDumpYardIds() = request {
        send(ShowProgressBar)
        DashboardViewModelHandleDumpYardIdsResponseClosure(
            dutyRepository.getDumpYardIds(APP_ID, CONTENT_TYPE), this@DashboardViewModel
        ).invoke(this)
    }

    /**
     * With no posted location the latitude and longitude go out as empty strings through orEmpty,
     * rather than failing.
     */
    fun punchInWithVehicle(batteryStatus: Int, vehicle: UserVehicleDetails, referenceId: String) = viewModelScope.launch {
        val user = userDataStore.getUserEssentials.first()
        val location = userLocationLiveData.value
        saveInPunchDetails(
            APP_ID, CONTENT_TYPE, batteryStatus,
            InPunchRequest(
                DateTimeUtils.serverTime, DateTimeUtils.yyyyMMddDate, location?.latitude.orEmpty(),
                location?.longitude.orEmpty(), user.userId, vehicle.vehicleId, vehicle.vehicleNumber,
                user.employeeType, referenceId
            ),
            vehicle
        )
    }

    /**
     * Also called from the duty toggle closure; it launches its own coroutine through request, so
     * callers do not wait for the result.
     */
    fun saveInPunchDetails(
        appId: String,
        contentType: String,
        batteryStatus: Int,
        inPunchRequest: InPunchRequest,
        userVehicleDetails: UserVehicleDetails
    ) = request {
        send(ShowProgressBar)
        val response = dutyRepository.saveInPunchDetails(appId, contentType, batteryStatus, inPunchRequest)
        val body = response.body()
        // For example, a 500 response shows "500"; a 2xx response whose body status is not
        // "success", or has no body, shows the server's possibly null messages.
        when {
            !response.isSuccessful -> send(ShowFailureMessage(response.code().toString()))
            body?.status == "success" -> {
                // The vehicle number returned by the server replaces the local one unless the
                // server sends null.
                userDataStore.saveUserVehicleDetails(
                    userVehicleDetails.copy(vehicleNumber = body.vehicleNumber ?: userVehicleDetails.vehicleNumber)
                )
                // The duty flag, duty date, trail id and start timestamp are all stored before
                // StartLocationTracking is sent.
                saveUserIsDutyOn(true)
                sessionDataStore.saveUserDutyOnDate(DateTimeUtils.getServerDate())
                // A new random UUID per successful punch-in gives each duty session its own trail
                // id.
                sessionDataStore.saveGisTrailId(UUID.randomUUID().toString())
                sessionDataStore.saveGisStartTs(DateTimeUtils.getGisServiceTimeStamp())
                send(ShowResponseSuccessMessage(body.message, body.messageMar))
                send(StartLocationTracking)
            }
            else -> send(ShowResponseErrorMessage(body?.message, body?.messageMar))
        }
        // These three events run after every outcome of the when, but are skipped if an
        // IOException ends the block early.
        send(EnableDutyToggle)
        send(HideProgressBar)
        send(MakeDutyToggleClickedFalse)
    }

    fun saveOutPunchDetails(batteryStatus: Int) = request {
        send(ShowProgressBar)
        val user = userDataStore.getUserEssentials.first()
        // Uses the stored position from the user datastore when the screen has not posted one.
        val location = userLocationLiveData.value ?: userDataStore.getUserLatLong.first()
        val response = dutyRepository.saveOutPunchDetails(
            APP_ID, CONTENT_TYPE, batteryStatus,
            OutPunchRequest(
                DateTimeUtils.serverTime, DateTimeUtils.yyyyMMddDate, location.latitude, location.longitude,
                user.userId, user.employeeType
            )
        )
        // Unlike punch-in, this method sends no closing events itself; hiding the progress bar is
        // left to the response handler.
        DashboardViewModelHandleAttendanceOffResponseClosure(response, this@DashboardViewModel).invoke(this)
    }

    suspend fun saveUserIsDutyOn(isDutyOn: Boolean) = sessionDataStore.saveIsUserDutyOn(isDutyOn)

    /**
     * Sends StartLocationTracking only when duty is on and the service is not already running, so
     * a running service is not started twice.
     */
    fun shouldStartLocationService(isServiceRunning: Boolean) = viewModelScope.launch {
        if (!isServiceRunning && isUserDutyOnFlow.first()) send(StartLocationTracking)
    }

    fun saveIsBifurcationOn(isOn: Boolean) = viewModelScope.launch { userDataStore.saveIsBifurcationOn(isOn) }

    fun saveIsVehicleScanOn(isOn: Boolean) = viewModelScope.launch { userDataStore.saveIsVehicleScanOn(isOn) }

    /**
     * The language is saved before the dialog is dismissed and the restart is requested.
     */
    fun saveLanguage(appLanguage: AppLanguage) = viewModelScope.launch {
        languageDataStore.savePreferredLanguage(appLanguage)
        send(DismissLanguageDialog)
        send(RestartDashboardActivity)
    }

    /**
     * Every message from the view model and its closures to the screen; data classes carry string
     * resource ids or server lists, and objects carry nothing.
     */
    sealed class DashboardEvent {
        data class NavigateToQrScreen(val isGtFeatureOn: Boolean) : DashboardEvent()
        object NavigateToProfileScreen : DashboardEvent()
        object NavigateToSyncOfflineScreen : DashboardEvent()
        object NavigateToTakePhotoScreen : DashboardEvent()
        object NavigateToWorkHistoryScreen : DashboardEvent()
        object NavigateToLoginScreen : DashboardEvent()
        object NavigateToPrivacyPolicyScreen : DashboardEvent()
        object NavigateToMyLocationScreen : DashboardEvent()
        data class ShowWarningMessage(val resourceId: Int) : DashboardEvent()
        object TurnGpsOn : DashboardEvent()
        object EnableDutyToggle : DashboardEvent()
        object TurnDutyOff : DashboardEvent()
        object ShowSettingScreen : DashboardEvent()
        object ShowChangeLanguageScreen : DashboardEvent()
        data class ShowAlertDialog(val titleResourceId: Int, val messageResourceId: Int, val dialogType: String) :
            DashboardEvent()
        object DismissAlertDialogFrag : DashboardEvent()
        object RestartDashboardActivity : DashboardEvent()
        object DismissLanguageDialog : DashboardEvent()
        object GetVehiclesData : DashboardEvent()
        object ShowProgressBar : DashboardEvent()
        object HideProgressBar : DashboardEvent()
        data class ShowVehicleTypeDialog(val vehicleTypeList: List<VehicleTypeResponse>) : DashboardEvent()
        data class ShowVehicleNumberList(val vehicleNumberList: List<String>) : DashboardEvent()
        data class ShowFailureMessage(val msg: String) : DashboardEvent()
        object SaveVehicleDetails : DashboardEvent()
        data class ShowResponseErrorMessage(val msg: String?, val msgMr: String?) : DashboardEvent()
        data class ShowResponseSuccessMessage(val msg: String?, val msgMr: String?) : DashboardEvent()
        object StartLocationTracking : DashboardEvent()
        object StopLocationTracking : DashboardEvent()
        object MakeDutyToggleClickedFalse : DashboardEvent()
        object CheckIfServiceIsRunning : DashboardEvent()
        object HitGisServer : DashboardEvent()
        object HideDialogProgressBar : DashboardEvent()
        object ShowDialogProgressBar : DashboardEvent()
        object StartVehicleQrScanner : DashboardEvent()
        data class ShowDumpYardIdsDialog(val dumpYardIdsList: List<DumpYardIds>) : DashboardEvent()
    }
}
