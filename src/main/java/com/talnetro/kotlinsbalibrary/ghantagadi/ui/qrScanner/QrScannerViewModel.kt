/*
 * Handles one QR scan at a time and reports every decision to the screen as a QrScannerEvent sent
 * through a channel. onQrCodeScanned stores the scanned id in referenceId, and
 * saveGarbageCollection and updateNearestHouses read it later, so a scan must come before a save.
 * A saved house scan adds a row to tripRepository's trip house data, and that set of rows is the
 * open trip. A dump yard scan is allowed only while the open trip has rows, and saveDumpYardTrip
 * empties it after raising the trip number kept in sessionDataStore. When there is no internet or
 * the call throws, the record is stored in Room instead.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

@HiltViewModel
class QrScannerViewModel @Inject constructor(
    private val garbageCollectionRepo: GarbageCollectionRepo,
    private val garbageCollectionDao: GarbageCollectionDao,
    val tripRepository: TripRepository,
    private val sessionDataStore: SessionDataStore,
    userDataStore: UserDataStore
) : ViewModel() {

    @Inject
    lateinit var nearestLatLngRepository: NearestLatLngRepository

    @Inject
    lateinit var nearestLatLngDao: NearestLatLngDao

    /**
     * Every use of userDataStore in this class reads this injected field, because the constructor
     * parameter with the same name is not kept as a property.
     */
    @Inject
    lateinit var userDataStore: UserDataStore

    /**
     * The channel has no buffer, so each send suspends until the screen collects the event. The
     * flow from receiveAsFlow gives each event to only one collector.
     */
    val qrScannerEventChannel = Channel<QrScannerEvent>()
    val qrScannerEventsFlow = qrScannerEventChannel.receiveAsFlow()

    /**
     * Holds the last scanned id and stays empty until the first scan.
     */
    private var referenceId = ""

    fun getReferenceId() = referenceId

    fun onQrCodeScanned(qrId: String, isBifurcationOn: Boolean) = viewModelScope.launch {
        referenceId = qrId
        qrScannerEventChannel.send(QrScannerEvent.PauseScanner)
        // Branches are tried in order, and the prefix test ignores case. With bifurcation on,
        // "HP12" opens the garbage type dialog; with it off, the code is submitted at once with no
        // type or note. A scan like "dy3" shows an alert if the trip has no houses, and otherwise
        // opens the weight screen.
        when {
            isBifurcationOn && !qrId.startsWith(DUMP_YARD_PREFIX, true) ->
                qrScannerEventChannel.send(QrScannerEvent.ShowGarbageTypeDialog)
            !qrId.startsWith(DUMP_YARD_PREFIX, true) -> {
                qrScannerEventChannel.send(QrScannerEvent.SubmitScanQrData(null, null))
                qrScannerEventChannel.send(QrScannerEvent.ClearImagePathFromDataStore)
            }
            tripRepository.getAllTripHouseData().isEmpty() ->
                qrScannerEventChannel.send(QrScannerEvent.ShowAlertDialog(R.string.no_houses_in_trip))
            else -> qrScannerEventChannel.send(QrScannerEvent.OpenDumpYardWeightActivityForResults)
        }
    }

    fun garbageTypeDialogSubmitClicked(garbageType: String?, note: String?) =
        viewModelScope.launch(block = QrScannerViewModelGarbageTypeDialogSubmitClickedClosure(garbageType, this, note))

    fun clearImagePath() = viewModelScope.launch { sessionDataStore.saveBeforeImageFilePath("") }

    /** Sends the scanned house (or, with weights, the dump yard) collection, or keeps it in Room for sync. */
    fun saveGarbageCollection(
        garbageType: String?, note: String?, batteryStatus: Int, isInternetOn: Boolean,
        totalWeight: String? = null, dryWeight: String? = null, wetWeight: String? = null,
        beforeImage: String? = null, afterImage: String? = null
    ) = viewModelScope.launch {
        qrScannerEventChannel.send(QrScannerEvent.ShowLoading)
        val user = userDataStore.getUserEssentials.first()
        val latLong = userDataStore.getUserLatLong.first()
        val date = DateTimeUtils.getScanningServerDate()
        // A call without a total weight counts as a house scan. Only the dump yard path passes
        // weights.
        val isHouse = totalWeight == null
        // gcType is the position of the first matching prefix plus one: "GP7" gives "2" and "DY1"
        // gives "3". An unmatched id gives 0, which is raised to "1". The image time is the scan
        // date only when a before image exists.
        val data = GarbageCollectionData(
            0, referenceId, user.userId, latLong.latitude, latLong.longitude,
            userDataStore.getUserVehicleDetails.first().vehicleNumber,
            (GC_TYPE_PREFIXES.indexOfFirst { referenceId.startsWith(it, true) } + 1).coerceAtLeast(1).toString(), garbageType,
            date, batteryStatus.toString(), latLong.distance, latLong.latitude.isNotEmpty(), false,
            user.employeeType, note, beforeImage, afterImage, beforeImage?.let { date },
            totalWeight, dryWeight, wetWeight
        )
        // The position is saved before the upload, so it is kept whether the upload succeeds or
        // not.
        userDataStore.saveLastGhantaGadiScanLatLong(latLong)
        // Offline skips the call, and a thrown exception also gives null. An HTTP error still
        // returns a response, so it does not take the offline path.
        val response = if (!isInternetOn) null else try {
            garbageCollectionRepo.saveGarbageCollection(
                CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, batteryStatus, listOf(data)
            )
        } catch (e: Exception) {
            null
        }
        if (response == null) {
            garbageCollectionDao.insertGarbageCollection(data.copy(isOffline = true))
            // Only house scans join the open trip, so a dump yard record never counts as a trip
            // house.
            if (isHouse) tripRepository.insertTripHouseData(TripHouseData(0, referenceId, date))
            nearestLatLngDao.deleteNearestHouseById(referenceId)
            qrScannerEventChannel.send(QrScannerEvent.ShowSuccessToast(R.string.collection_saved_offline))
            qrScannerEventChannel.send(QrScannerEvent.HideLoading)
            // The early return skips the rest, so the scanner has to be resumed here.
            qrScannerEventChannel.send(QrScannerEvent.ResumeScanner)
            return@launch
        }
        // This starts a separate coroutine, so it runs alongside the trip and nearest-house
        // updates below.
        viewModelScope.launch(block = QrScannerViewModelHandleGarbageCollectionResponseClosure(response, this@QrScannerViewModel))
        // A trip row is added here only when the first answer reports "success". A failed or empty
        // answer leaves the trip unchanged and does not store the record offline.
        if (isHouse && response.body()?.firstOrNull()?.status == "success") {
            tripRepository.insertTripHouseData(TripHouseData(0, referenceId, date))
            updateNearestHouses(user.userId, latLong)
        }
    }

    /**
     * The scanned house is removed first, so it leaves the nearest list even if the coordinates
     * are not numbers or the fetch fails. The full list is replaced only when the body is not
     * null; otherwise the old list stays.
     */
    private suspend fun updateNearestHouses(userId: String, latLong: UserLatLong) {
        nearestLatLngDao.deleteNearestHouseById(referenceId)
        val lat = latLong.latitude.toDoubleOrNull() ?: return
        val lng = latLong.longitude.toDoubleOrNull() ?: return
        try {
            val houses = nearestLatLngRepository.getNearestHouses(CommonUtils.APP_ID, userId, lat, lng).body() ?: return
            nearestLatLngDao.deleteAllNearestHouses()
            houses.forEach { nearestLatLngDao.insertNearestHouse(it) }
        } catch (e: Exception) {
        }
    }

    /** Closes the trip: the houses collected since the last dump yard, with the weights entered. */
    fun saveDumpYardTrip(wetW: Double, dryW: Double, totalW: Double) = viewModelScope.launch {
        // The houses are read before they are deleted below, so the request carries the trip that
        // is now closing.
        val tempList = tripRepository.getAllTripHouseData()
        // If the stored number is 4, this trip is numbered 5.
        val tripNo = sessionDataStore.getDumpYardTripNo.first() + 1
        // Carries the request out of the child coroutine. join waits for that coroutine, and the
        // `!!` throws if it left the reference unset.
        val tripRequest = AtomicReference<TripRequest?>()
        launch(
            block = QrScannerViewModelSaveDumpYardTripClosure(
                tripRequest, UUID.randomUUID().toString(), tempList,
                userDataStore.getUserEssentials.first().userId, this@QrScannerViewModel,
                tempList.mapNotNullTo(ArrayList()) { it.referenceId }, tripNo,
                userDataStore.getUserVehicleDetails.first().vehicleNumber, wetW, dryW, totalW
            )
        ).join()
        val request = tripRequest.get()!!
        // The trip rows are cleared and the number is saved before the upload, so the next trip
        // starts empty even if the upload fails.
        tripRepository.deleteAllTripHouseData()
        sessionDataStore.saveDumpYardTripNo(tripNo)
        try {
            val response = tripRepository.saveTripDetails(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, listOf(request))
            launch(block = QrScannerViewModelHandleDumpTripResponseClosure(response, this@QrScannerViewModel, request))
        } catch (e: Exception) {
            // Only a thrown exception keeps the trip in Room. An HTTP error response goes to the
            // response handler instead.
            tripRepository.saveDumpYardTripToRoom(request)
        }
    }

    /**
     * Objects carry no data. The data classes carry a string resource id, server text, or the scan
     * details to submit.
     */
    sealed class QrScannerEvent {
        object PauseScanner : QrScannerEvent()
        object ResumeScanner : QrScannerEvent()
        object ShowGarbageTypeDialog : QrScannerEvent()
        object ClearImagePathFromDataStore : QrScannerEvent()
        object OpenDumpYardWeightActivityForResults : QrScannerEvent()
        object ShowLoading : QrScannerEvent()
        object HideLoading : QrScannerEvent()
        object DeleteImages : QrScannerEvent()
        object FinishActivity : QrScannerEvent()
        data class ShowAlertDialog(val resourceId: Int) : QrScannerEvent()
        data class ShowWarningMessage(val resourceId: Int) : QrScannerEvent()
        data class ShowSuccessToast(val resourceId: Int) : QrScannerEvent()
        data class SubmitScanQrData(
            val garbageType: String?, val note: String?, val isDumpDirectSubmit: Boolean = false
        ) : QrScannerEvent()
        data class ShowFailureMessage(val msg: String) : QrScannerEvent()
        data class ShowResponseSuccessMessage(val msg: String?, val msgMr: String?) : QrScannerEvent()
        data class ShowResponseErrorMessage(val msg: String?, val msgMr: String?) : QrScannerEvent()
        data class ShowSuccessDialog(val referenceId: String?) : QrScannerEvent()
    }

    companion object {
        /**
         * Compared ignoring case, so "dy" also marks a dump yard.
         */
        const val DUMP_YARD_PREFIX = "DY"

        /** QR id prefixes in [GarbageCollectionData.gcType] order: "1" house ... "5" street sweeping (others count as houses). */
        val GC_TYPE_PREFIXES = listOf("HP", "GP", DUMP_YARD_PREFIX, "LW", "SS")
    }
}
