/*
 * Activity that reads dry and wet weights as text and keeps a running total. It can take a photo
 * for each through CameraActivity. On submit it returns the numbers and photo paths to its caller
 * as result extras. photoKey records which photo was requested, so the single camera launcher
 * knows where to store the returned path.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.databinding.ActivityDumpYardWeightBinding

/** Weights (kg) and photos of the garbage brought to the dump yard; returns them to the scanner. */
class DumpYardWeight : AppCompatActivity() {

    private lateinit var binding: ActivityDumpYardWeightBinding
    private var dryImagePath: String? = null
    private var wetImagePath: String? = null
    private var photoKey = DRY_IMAGE

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled camera, or a result without a path, leaves both stored paths unchanged.
        val path = it.data?.getStringExtra(CameraActivity.FILE_PATH) ?: return@registerForActivityResult
        if (photoKey == DRY_IMAGE) dryImagePath = path else wetImagePath = path
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDumpYardWeightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtHouseId.text = intent.getStringExtra(REFERENCE_ID)
        binding.txtDryWeight.doAfterTextChanged { showTotal() }
        binding.txtWetWeight.doAfterTextChanged { showTotal() }
        binding.btnTakeDryPhoto.setOnClickListener { takePhoto(DRY_IMAGE) }
        binding.btnTakeWetPhoto.setOnClickListener { takePhoto(WET_IMAGE) }
        binding.btnSubmitDump.setOnClickListener { submit() }
    }

    /**
     * Returns null for empty or non-numeric text: "12.5" gives 12.5, while "" and "abc" give null.
     */
    private fun weight(text: CharSequence?) = text?.toString()?.toDoubleOrNull()

    private fun showTotal() {
        // An unparsable field counts as 0 here, so a dry weight of "3" with an empty wet weight
        // shows 3.0.
        binding.txtTotalWeight.text =
            ((weight(binding.txtDryWeight.text) ?: 0.0) + (weight(binding.txtWetWeight.text) ?: 0.0)).toString()
    }

    private fun takePhoto(key: String) {
        photoKey = key
        cameraLauncher.launch(Intent(this, CameraActivity::class.java))
    }

    private fun submit() {
        val dry = weight(binding.txtDryWeight.text)
        val wet = weight(binding.txtWetWeight.text)
        // Unlike the running total, submitting needs both weights to parse. The photos stay
        // optional and may go out as null extras.
        if (dry == null || wet == null) {
            CustomToast.showWarningToast(this, getString(R.string.enter_weights_in_kg))
            return
        }
        // The total is recomputed from the parsed values instead of being read back from the
        // displayed text.
        setResult(
            RESULT_OK, Intent().putExtra(DRY_WEIGHT, dry).putExtra(WET_WEIGHT, wet).putExtra(TOTAL_WEIGHT, dry + wet)
                .putExtra(DRY_IMAGE, dryImagePath).putExtra(WET_IMAGE, wetImagePath)
        )
        finish()
    }

    companion object {
        const val REFERENCE_ID = "referenceId"
        const val DRY_WEIGHT = "dryWeight"
        const val WET_WEIGHT = "wetWeight"
        const val TOTAL_WEIGHT = "totalWeight"
        /**
         * These keys are also the photoKey values, so DRY_IMAGE and WET_IMAGE must stay distinct.
         */
        const val DRY_IMAGE = "dryImagePath"
        const val WET_IMAGE = "wetImagePath"
    }
}
