/*
 * Drives the employee dashboard: it sends in- and out-punch attendance requests, loads property
 * types once at creation, saves duty, GIS trail and language settings, and tells the screen what
 * to do through one-shot events. Every instruction, including those sent by the click-handler
 * extensions, goes into empDashboardEventChannel and reaches the screen through
 * empDashboardEventsFlow. Network calls run inside request, which turns an IOException into a
 * failure message, a re-enabled duty toggle and a hidden progress bar.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.api.GisApi
import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpInPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpOutPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpDutyRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.PropertyTypeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

private const val TAG = "EmpDashboardViewModel"

@HiltViewModel
class EmpDashboardViewModel @Inject constructor(
    private val empDutyRepository: EmpDutyRepository,
    val sessionDataStore: SessionDataStore,
    val userDataStore: UserDataStore,
    private val languageDataStore: LanguageDataStore,
    val archivedDao: ArchivedDao,
    val houseOnMapDao: EmpHouseOnMapDao,
    private val gisLocDao: GisLocDao,
    private val gisApi: GisApi,
    val propertyTypeDao: PropertyTypeDao,
    private val propertyTypeRepository: PropertyTypeRepository
) : ViewModel() {

    /**
     * Default capacity gives no buffer: each send suspends until the screen collects the event, so
     * events arrive in the order sent, and with no collector the sender waits.
     */
    val empDashboardEventChannel = Channel<EmpDashboardEvent>()
    /**
     * Each event goes to a single collector and is not replayed to later ones.
     */
    val empDashboardEventsFlow = empDashboardEventChannel.receiveAsFlow()
    val currentLanguage = languageDataStore.currentLanguage

    init {
        // Runs once per ViewModel instance, inside request, so a network IOException becomes a
        // failure event.
        request { handlePropertyTypeResponse(propertyTypeRepository.getPropertyType(APP_ID, CONTENT_TYPE)) }
    }

    fun isUserDutyOnFlow() = sessionDataStore.getIsUserDutyOn

    /**
     * Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared. Only
     * IOException is caught; any other exception propagates out of the launched coroutine.
     */
    private fun request(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: IOException) {
            empDashboardEventChannel.send(EmpDashboardEvent.ShowFailureMessage(e.message ?: e.toString()))
            empDashboardEventChannel.send(EmpDashboardEvent.EnableDutyToggle)
            empDashboardEventChannel.send(EmpDashboardEvent.HideProgressBar)
        }
    }

    /**
     * Shows the progress bar before any I/O, takes userId from the first emission of the user
     * essentials flow, and sends it with DateTimeUtils.serverTime, yyyyMMddDate and the given
     * coordinates; handleAttendanceOnResponse receives the result.
     */
    fun saveInPunchDetails(latitude: String, longitude: String) = request {
        empDashboardEventChannel.send(EmpDashboardEvent.ShowProgressBar)
        val userId = userDataStore.getUserEssentials.first().userId
        handleAttendanceOnResponse(empDutyRepository.saveInPunchDetails(APP_ID, CONTENT_TYPE,
            EmpInPunchRequest(DateTimeUtils.serverTime, DateTimeUtils.yyyyMMddDate, latitude, longitude, userId)))
    }

    /**
     * Same steps as the in-punch, sent to the out-punch endpoint, with the result handled by
     * handleAttendanceOffResponse.
     */
    fun saveOutPunchDetails(latitude: String, longitude: String) = request {
        empDashboardEventChannel.send(EmpDashboardEvent.ShowProgressBar)
        val userId = userDataStore.getUserEssentials.first().userId
        handleAttendanceOffResponse(empDutyRepository.saveOutPunchDetails(APP_ID, CONTENT_TYPE,
            EmpOutPunchRequest(DateTimeUtils.serverTime, DateTimeUtils.yyyyMMddDate, latitude, longitude, userId)))
    }

    /**
     * These suspend until the session write finishes, so callers need a coroutine.
     */
    suspend fun saveUserIsDutyOn(isDutyOn: Boolean) = sessionDataStore.saveIsUserDutyOn(isDutyOn)

    suspend fun saveUserDutyOnDate(date: String) = sessionDataStore.saveUserDutyOnDate(date)

    suspend fun saveGisTrailId(gisTrailId: String) = sessionDataStore.saveGisTrailId(gisTrailId)

    suspend fun saveGisStartTs(gisStartTs: String) = sessionDataStore.saveGisStartTs(gisStartTs)

    /**
     * Not wrapped in request, so a failed write propagates instead of becoming a failure event.
     * The restart event is sent only after the save completes, so the restart always follows the
     * stored language change.
     */
    fun saveLanguage(appLanguage: AppLanguage) = viewModelScope.launch {
        languageDataStore.savePreferredLanguage(appLanguage)
        empDashboardEventChannel.send(EmpDashboardEvent.RestartDashboardActivity)
    }

    sealed class EmpDashboardEvent {
        object NavigateToEmpQrScreen : EmpDashboardEvent()
        object NavigateToLoginScreen : EmpDashboardEvent()
        data class ShowWarningMessage(val resourceId: Int) : EmpDashboardEvent()
        object TurnGpsOn : EmpDashboardEvent()
        object TurnDutyOn : EmpDashboardEvent()
        object TurnDutyOff : EmpDashboardEvent()
        object EnableDutyToggle : EmpDashboardEvent()
        /**
         * dialogType comes back to onAlertDialogYesBtnClicked, which acts only on "confirmLogout"
         * and "confirmOffDuty".
         */
        data class ShowAlertDialog(val titleResourceId: Int, val messageResourceId: Int, val dialogType: String) :
            EmpDashboardEvent()
        object DismissAlertDialogFrag : EmpDashboardEvent()
        object RestartDashboardActivity : EmpDashboardEvent()
        object ShowProgressBar : EmpDashboardEvent()
        object HideProgressBar : EmpDashboardEvent()
        data class ShowFailureMessage(val msg: String) : EmpDashboardEvent()
        data class ShowResponseErrorMessage(val msg: String?, val msgMr: String?) : EmpDashboardEvent()
        data class ShowResponseSuccessMessage(val msg: String?, val msgMr: String?) : EmpDashboardEvent()
        object StartLocationTracking : EmpDashboardEvent()
        object StopLocationTracking : EmpDashboardEvent()
    }
}
