/*
 * Forwards each QrScannerEvent from the view model's flow to the matching QRScannerActivity
 * method, so the view model drives the screen without touching views. The activity collects the
 * flow in its lifecycleScope, so emit runs on the main thread and stops when the activity is
 * destroyed. The strong reference to the activity is held only while that collection runs.
 * ShowFailureMessage is the only event handled here directly, as an error toast with raw text.
 * FinishActivity ends the screen.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QrScannerViewModel.QrScannerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class QRScannerActivitySubscribeChannelEventsClosure(private val activity: QRScannerActivity) :
    FlowCollector<QrScannerEvent> {
    override suspend fun emit(event: QrScannerEvent) {
        // SubmitScanQrData passes its three fields unchanged. isDumpDirectSubmit decides whether
        // weights come from the dump-yard result.
        when (event) {
            is QrScannerEvent.PauseScanner -> activity.pauseScanner()
            is QrScannerEvent.ResumeScanner -> activity.resumeScanner()
            is QrScannerEvent.ShowAlertDialog -> activity.showAlertDialog(event.resourceId)
            is QrScannerEvent.ShowWarningMessage -> activity.showWarningMessage(event.resourceId)
            is QrScannerEvent.ShowGarbageTypeDialog -> activity.showGarbageTypeDialog()
            is QrScannerEvent.SubmitScanQrData -> activity.submitScannedQrData(
                event.garbageType,
                event.note,
                event.isDumpDirectSubmit
            )
            is QrScannerEvent.ClearImagePathFromDataStore -> activity.clearImagePathFromDataStore()
            is QrScannerEvent.OpenDumpYardWeightActivityForResults -> activity.startDumpWeightActivityForResults()
            is QrScannerEvent.HideLoading -> activity.hideLoading()
            is QrScannerEvent.ShowFailureMessage -> CustomToast.showErrorToast(
                activity,
                event.msg
            )
            is QrScannerEvent.ShowLoading -> activity.showLoading()
            is QrScannerEvent.ShowResponseErrorMessage -> activity.showApiErrorMessage(
                event.msg,
                event.msgMr
            )
            is QrScannerEvent.ShowResponseSuccessMessage -> activity.showApiSuccessMessage(
                event.msg,
                event.msgMr
            )
            is QrScannerEvent.DeleteImages -> activity.deleteImagesAfterUploaded()
            is QrScannerEvent.ShowSuccessDialog -> activity.setSuccessPopUpDialog(event.referenceId)
            is QrScannerEvent.FinishActivity -> activity.finish()
            is QrScannerEvent.ShowSuccessToast -> activity.showSuccessToast(event.resourceId)
        }
    }
}
