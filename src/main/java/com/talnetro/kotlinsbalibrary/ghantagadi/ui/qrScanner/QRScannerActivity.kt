/*
 * Runs a continuous QR scanner and either hands the scanned text straight back to the caller or
 * passes it to the view model. It then carries out the UI and upload steps that the view model
 * sends through its event flow. The isScanning flag keeps the decode callback and the camera in
 * step: pauseScanner and resumeScanner set both, and every dialog resumes the scanner when it
 * closes. On the dump-yard path, the weight screen's result is kept in dumpYardData.
 * submitScannedQrData then reads weights and images from that result, and
 * deleteImagesAfterUploaded deletes its files and clears it.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.databinding.ContentQrcodeScannerBinding
import com.talnetro.kotlinsbalibrary.databinding.FragmentGarbageTypeDialogBinding
import com.talnetro.kotlinsbalibrary.databinding.LayoutQrResultBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File

private const val TAG = "QRScannerActivity"

@AndroidEntryPoint(AppCompatActivity::class)
class QRScannerActivity : Hilt_QRScannerActivity() {

    /**
     * Set in onCreate before the scanner starts. The callback and every lifecycle method depend on
     * it.
     */
    private lateinit var binding: ContentQrcodeScannerBinding

    /**
     * Scoped to this activity's ViewModelStore. The null extras producer makes it fall back to the
     * activity's default creation extras.
     */
    private val viewModel: QrScannerViewModel by ViewModelLazy(
        QrScannerViewModel::class,
        QRScannerActivityViewModelStoreProducer(this),
        QRScannerActivityViewModelFactoryProducer(this),
        QRScannerActivityViewModelExtrasProducer(null, this)
    )

    /**
     * While false, decoded results are dropped and onResume does not restart the camera.
     */
    private var isScanning = true
    private var garbageTypeDialog: AlertDialog? = null
    /**
     * The result intent from the weight screen. It stays set until deleteImagesAfterUploaded
     * clears it.
     */
    private var dumpYardData: Intent? = null

    /**
     * A cancelled result or one with no data only resumes scanning. Otherwise the data is stored,
     * submitted with weights, and recorded as a trip. Missing weight extras read as 0.0.
     */
    private val dumpYardWeightLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode != RESULT_OK || data == null) {
            resumeScanner()
            return@registerForActivityResult
        }
        // Must be assigned before submitScannedQrData, which reads it through takeIf.
        dumpYardData = data
        submitScannedQrData(null, null, true)
        viewModel.saveDumpYardTrip(
            data.getDoubleExtra(DumpYardWeight.WET_WEIGHT, 0.0),
            data.getDoubleExtra(DumpYardWeight.DRY_WEIGHT, 0.0),
            data.getDoubleExtra(DumpYardWeight.TOTAL_WEIGHT, 0.0)
        )
    }

    /**
     * In attendance mode, isScanning is cleared first so later decodes are ignored while the
     * activity finishes. The text is returned as vehicleQrId. The other branch leaves isScanning
     * unchanged.
     */
    val callback = BarcodeCallback { result ->
        if (!isScanning) return@BarcodeCallback
        if (intent.getBooleanExtra("isAttendanceRequest", false)) {
            isScanning = false
            setResult(RESULT_OK, Intent().putExtra("vehicleQrId", result.text))
            finish()
        } else {
            viewModel.onQrCodeScanned(result.text, intent.getBooleanExtra(TakePhotoActivity.IS_BIFURCATION_ON, false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only QR codes are decoded.
        binding.qrScanner1.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        binding.qrScanner1.decodeContinuous(callback)
        // Events are collected in lifecycleScope, so collection ends with the activity. The
        // closure maps each event to one of the methods below.
        lifecycleScope.launch {
            viewModel.qrScannerEventsFlow.collect(QRScannerActivitySubscribeChannelEventsClosure(this@QRScannerActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // Does not restart the camera if it was paused for a dialog or an event.
        if (isScanning) binding.qrScanner1.resume()
    }

    override fun onPause() {
        super.onPause()
        // isScanning is left untouched, so onResume restores whatever state was in place before
        // the pause.
        binding.qrScanner1.pause()
    }

    fun pauseScanner() {
        isScanning = false
        binding.qrScanner1.pause()
    }

    fun resumeScanner() {
        isScanning = true
        binding.qrScanner1.resume()
    }

    /**
     * The submit button does not close the dialog. submitScannedQrData dismisses it. A cancel
     * resumes the scanner.
     */
    fun showGarbageTypeDialog() {
        val dialogBinding = FragmentGarbageTypeDialogBinding.inflate(layoutInflater)
        garbageTypeDialog = AlertDialog.Builder(this).setView(dialogBinding.root)
            .setOnCancelListener { resumeScanner() }.show()
        dialogBinding.btnGarbageSubmit.setOnClickListener {
            // The codes are "0" for mixed, "1" for bifurcated and "2" for no garbage. The value is
            // null when no button is checked.
            val garbageType = when (dialogBinding.radioGroup.checkedRadioButtonId) {
                R.id.rb_mixed_garbage -> "0"
                R.id.rb_bifurcate_garbage -> "1"
                R.id.rb_no_garbage -> "2"
                else -> null
            }
            viewModel.garbageTypeDialogSubmitClicked(garbageType, dialogBinding.txtGarbageComments.text?.toString())
        }
    }

    /**
     * Weights and dump images are used only when isDumpDirectSubmit is true and dumpYardData is
     * set. Otherwise the weights are null and the images come from the launching intent's before
     * and after paths. A note of "" becomes null through ifEmpty, so the intent's COMMENT extra is
     * used instead.
     */
    fun submitScannedQrData(garbageType: String?, note: String?, isDumpDirectSubmit: Boolean) {
        garbageTypeDialog?.dismiss()
        // With false, any stale dumpYardData is ignored.
        val data = dumpYardData.takeIf { isDumpDirectSubmit }
        viewModel.saveGarbageCollection(
            garbageType, note?.ifEmpty { null } ?: intent.getStringExtra(TakePhotoActivity.COMMENT),
            CommonUtils.batteryLevel(this),
            CommonUtils.isInternetOn(this),
            data?.getDoubleExtra(DumpYardWeight.TOTAL_WEIGHT, 0.0)?.toString(),
            data?.getDoubleExtra(DumpYardWeight.DRY_WEIGHT, 0.0)?.toString(),
            data?.getDoubleExtra(DumpYardWeight.WET_WEIGHT, 0.0)?.toString(),
            (data?.getStringExtra(DumpYardWeight.DRY_IMAGE) ?: intent.getStringExtra(TakePhotoActivity.BEFORE_IMAGE_FILE_PATH))
                ?.let { toBase64(it) },
            (data?.getStringExtra(DumpYardWeight.WET_IMAGE) ?: intent.getStringExtra(TakePhotoActivity.AFTER_IMAGE_FILE_PATH))
                ?.let { toBase64(it) }
        )
    }

    /**
     * Reads the whole file on the calling thread. NO_WRAP keeps the output on one line. readBytes
     * throws if the file cannot be read.
     */
    private fun toBase64(path: String) = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    fun clearImagePathFromDataStore() = viewModel.clearImagePath()

    /**
     * The weight screen receives the view model's reference id. Its result arrives in
     * dumpYardWeightLauncher.
     */
    fun startDumpWeightActivityForResults() = dumpYardWeightLauncher.launch(
        Intent(this, DumpYardWeight::class.java).putExtra(DumpYardWeight.REFERENCE_ID, viewModel.getReferenceId())
    )

    /**
     * Prefers the weight result over the launching intent. Keys absent from the chosen intent are
     * skipped.
     */
    fun deleteImagesAfterUploaded() {
        val data = dumpYardData ?: intent
        listOf(
            DumpYardWeight.DRY_IMAGE, DumpYardWeight.WET_IMAGE,
            TakePhotoActivity.BEFORE_IMAGE_FILE_PATH, TakePhotoActivity.AFTER_IMAGE_FILE_PATH
        ).forEach { key ->
            data.getStringExtra(key)?.let { File(it).delete() }
        }
        // Cleared so a later submission reads from the launching intent again.
        dumpYardData = null
    }

    /**
     * Any dismissal, including the OK button, resumes scanning.
     */
    fun showAlertDialog(resourceId: Int) {
        AlertDialog.Builder(this).setMessage(resourceId).setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { resumeScanner() }.show()
    }

    /**
     * Shows referenceId as the title. The done button dismisses the popup, which resumes scanning.
     */
    fun setSuccessPopUpDialog(referenceId: String?) {
        val popUpBinding = LayoutQrResultBinding.inflate(layoutInflater)
        popUpBinding.lblTitle.text = referenceId
        val dialog = AlertDialog.Builder(this).setView(popUpBinding.root)
            .setOnDismissListener { resumeScanner() }.show()
        popUpBinding.doneBtn.setOnClickListener { dialog.dismiss() }
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.transparentWhiteBg.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.transparentWhiteBg.visibility = View.GONE
    }

    fun showWarningMessage(resourceId: Int) = CustomToast.showWarningToast(this, getString(resourceId))

    fun showSuccessToast(resourceId: Int) = CustomToast.showSuccessToast(this, getString(resourceId))

    /**
     * The success and error variants differ only in the final flag passed to showApiMessage.
     */
    fun showApiSuccessMessage(msg: String?, msgMr: String?) = CustomToast.showApiMessage(this, msg, msgMr, false)

    fun showApiErrorMessage(msg: String?, msgMr: String?) = CustomToast.showApiMessage(this, msg, msgMr, true)
}
