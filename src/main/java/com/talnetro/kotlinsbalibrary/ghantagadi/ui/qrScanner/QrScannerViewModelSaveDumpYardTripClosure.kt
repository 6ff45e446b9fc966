/*
 * Stores a finished dump yard trip's request into a shared AtomicReference, so code holding the
 * same reference can read it after this suspend block runs.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/*
 * Builds the trip request for the finished dump yard trip.
 */
internal class QrScannerViewModelSaveDumpYardTripClosure(
    private val tripRequest: AtomicReference<TripRequest?>,
    private val transId: String,
    private val tempList: List<TripHouseData>,
    private val userId: String,
    private val viewModel: QrScannerViewModel,
    private val tempIdentifierList: ArrayList<String>,
    private val tripNo: Int,
    private val vehicleNo: String,
    private val wetW: Double,
    private val dryW: Double,
    private val totalW: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The start time comes from the first house in tempList, so an empty list throws
        // IndexOutOfBoundsException and a null startDateTime throws NullPointerException. The end
        // time is taken when this runs, 0 is passed as the first argument, and houseCount is the
        // number of houses in tempList.
        tripRequest.set(
            TripRequest(
                0,
                transactionId = transId,
                startDateTime = tempList[0].startDateTime!!,
                endDateTime = DateTimeUtils.getScanningServerDate(),
                vehicalTokenNumber = userId,
                startReferenceId = viewModel.getReferenceId(),
                endReferenceId = tempIdentifierList,
                tripNumber = tripNo,
                vehicleNumber = vehicleNo,
                wetWeight = wetW,
                dryWeight = dryW,
                totalWeight = totalW,
                houseCount = tempList.size
            )
        )
    }
}
