/*
 * Handles the garbage type dialog's submit by sending events on the view model's channel: a
 * warning when no type was chosen, otherwise a submit event with type and note, then a request to
 * clear the stored image path.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import com.talnetro.kotlinsbalibrary.R
import kotlinx.coroutines.CoroutineScope

internal class QrScannerViewModelGarbageTypeDialogSubmitClickedClosure(
    private val garbageType: String?,
    private val viewModel: QrScannerViewModel,
    private val note: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (garbageType == null) {
            viewModel.qrScannerEventChannel.send(
                QrScannerViewModel.QrScannerEvent.ShowWarningMessage(
                    R.string.select_garbage_type
                )
            )
            // Returning here means neither the submit nor the clear event is sent.
            return
        }
        viewModel.qrScannerEventChannel.send(
            QrScannerViewModel.QrScannerEvent.SubmitScanQrData(
                garbageType,
                note
            )
        )
        viewModel.qrScannerEventChannel.send(
            QrScannerViewModel.QrScannerEvent.ClearImagePathFromDataStore
        )
    }
}
