/*
 * Turns a garbage collection server response into UI events sent on the view model's event
 * channel. Only the first list element is inspected. Its status chooses between success events (a
 * message, a success dialog with the reference ID, and image deletion) and error events that end
 * the activity. A loading-hide event is sent at the end.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.GarbageCollectionResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class QrScannerViewModelHandleGarbageCollectionResponseClosure(
    private val response: Response<List<GarbageCollectionResponse>>,
    private val viewModel: QrScannerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val qrScannerEventChannel = viewModel.qrScannerEventChannel
        // An empty body list takes this branch, but a null body on a successful response does not:
        // it falls to the else branch, where the null-safe call skips every event except the final
        // HideLoading.
        if (!response.isSuccessful || response.body()?.isEmpty() == true) {
            qrScannerEventChannel.send(
                QrScannerViewModel.QrScannerEvent.ShowFailureMessage(response.message()))
            qrScannerEventChannel.send(
                QrScannerViewModel.QrScannerEvent.FinishActivity
            )
        }else {
            response.body()?.also {
                // A null status is handled apart from a non-success one; any other status, such as
                // "failure", sends the error message and then finishes the activity.
                if (it[0].status != null) {
                    if (it[0].status == "success") {
                        qrScannerEventChannel.send(
                            QrScannerViewModel.QrScannerEvent.ShowResponseSuccessMessage(
                                it[0].message,
                                it[0].messageMar
                            )
                        )
                        qrScannerEventChannel.send(
                            QrScannerViewModel.QrScannerEvent.ShowSuccessDialog(
                                it[0].referenceID
                            )
                        )
                        qrScannerEventChannel.send(
                            QrScannerViewModel.QrScannerEvent.DeleteImages
                        )
                    } else {
                        qrScannerEventChannel.send(
                            QrScannerViewModel.QrScannerEvent.ShowResponseErrorMessage(
                                it[0].message,
                                it[0].messageMar
                            )
                        )
                        qrScannerEventChannel.send(
                            QrScannerViewModel.QrScannerEvent.FinishActivity
                        )
                    }
                } else {
                    // Here FinishActivity is sent before the error message, the reverse of the
                    // non-success branch.
                    qrScannerEventChannel.send(
                        QrScannerViewModel.QrScannerEvent.FinishActivity
                    )
                    qrScannerEventChannel.send(
                        QrScannerViewModel.QrScannerEvent.ShowResponseErrorMessage(
                            it[0].message,
                            it[0].messageMar
                        )
                    )
                }
            }
        }
        // Sent after whichever branch ran.
        qrScannerEventChannel.send(
            QrScannerViewModel.QrScannerEvent.HideLoading
        )
    }
}
