/*
 * Saves one scanned house. It builds a request with the stored user id and uploads it when online;
 * if no answer comes back, it keeps the request in Room marked offline. The house is also stored
 * for the map unless the server answered with a status other than success. The outcome reaches the
 * screen as a one-shot event sent through a channel.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao
import com.talnetro.kotlinsbalibrary.housescanify.model.EmpHouseOnMap
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class EmpQrViewModel @Inject constructor(
    private val houseOnMapDao: EmpHouseOnMapDao,
    private val empGcRepository: EmpGcRepository,
    private val empGcDao: EmpGcDao,
    private val propertyTypeDao: PropertyTypeDao,
    private val userDataStore: UserDataStore
) : ViewModel() {

    val propertyTypes = propertyTypeDao.getAllPropertyType()
    /**
     * A default Channel has no buffer, so send suspends until a collector receives it, and each
     * event is delivered once to one collector.
     */
    private val empQrEventChannel = Channel<EmpQrEvent>()
    val empQrEventsFlow = empQrEventChannel.receiveAsFlow()

    /** Sends the scanned house, or keeps it in Room when there is no internet or no answer; kept for the map. */
    fun saveHouseDetails(
        referenceId: String, propertyTypeId: Int, qrImage: String, propertyImage: String,
        latitude: Double, longitude: Double, isInternetOn: Boolean
    ) = viewModelScope.launch {
        val date = DateTimeUtils.getScanningServerDate()
        val request = EmpGcRequest(
            0, referenceId, userDataStore.getUserEssentials.first().userId, latitude.toString(), longitude.toString(),
            propertyTypeId.toString(), qrImage, propertyImage, date, false
        )
        // answer is null when offline, on an IOException, when the body is null (Retrofit gives a
        // null body for non-2xx responses), or when the server returns an empty list; all four
        // cases are handled as saved offline.
        val answer = if (!isInternetOn) null else try {
            empGcRepository.saveHouseDetails(APP_ID, CONTENT_TYPE, listOf(request)).body()?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        // Only a request with no answer is queued locally; a request the server answered is not
        // kept, whatever its status.
        if (answer == null) empGcDao.insertEmpGc(request.copy(isOffline = true))
        // A house goes on the map when it is queued or accepted; an answer with any other status
        // is neither mapped nor queued.
        if (answer == null || answer.status == "success") {
            houseOnMapDao.insertHouseOnMap(EmpHouseOnMap(referenceId, latitude, longitude, date))
        }
        // isError is true for every status except exactly "success"; SavedOffline carries no
        // message, so the screen chooses its own text.
        empQrEventChannel.send(
            if (answer == null) EmpQrEvent.SavedOffline
            else EmpQrEvent.ShowResponseMessage(answer.message, answer.messageMar, answer.status != "success")
        )
    }

    sealed class EmpQrEvent {
        data class ShowResponseMessage(val msg: String?, val msgMr: String?, val isError: Boolean) : EmpQrEvent()
        object SavedOffline : EmpQrEvent()
    }
}
