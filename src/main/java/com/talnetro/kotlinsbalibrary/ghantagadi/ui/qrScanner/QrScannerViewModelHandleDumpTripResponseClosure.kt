/*
 * Decides what happens to a dump yard trip after the server replies: the reply counts as accepted
 * only when it is successful and its first element has status "success"; otherwise the trip
 * request is saved to Room through the repository.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class QrScannerViewModelHandleDumpTripResponseClosure(
    private val response: Response<List<TripResponse>>,
    private val viewModel: QrScannerViewModel,
    private val tripRequest: TripRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response.isSuccessful && response.body()?.firstOrNull()?.status == "success") {
            response.body()
        } else {
            viewModel.tripRepository.saveDumpYardTripToRoom(tripRequest)
        }
    }
}
