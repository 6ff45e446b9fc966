/*
 * A QR scanning screen. When it decodes a code and has a GPS fix, it pauses, saves the scan's
 * coordinates and opens a dialog. That dialog needs a QR photo and a property photo from
 * CameraActivity and a property type from the view model. On submit, both photos are
 * Base64-encoded, their files are deleted, and the data goes to viewModel.saveHouseDetails with
 * the current internet state. The view model's next EmpQrEvent shows a message and restarts
 * scanning. isScanning guards both the decode callback and onResume, so the camera stays paused
 * while a dialog or a save is open.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner

import android.Manifest
import android.content.Intent
import android.location.Location
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.databinding.ContentQrcodeScannerBinding
import com.talnetro.kotlinsbalibrary.databinding.FragmentPhotoSubmitDialogBinding
import com.talnetro.kotlinsbalibrary.databinding.PropertyTypeEachItemBinding
import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType
import com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrViewModel.EmpQrEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class EmpQrScannerActivity : Hilt_EmpQrScannerActivity() {

    private val viewModel: EmpQrViewModel by viewModels()

    private lateinit var binding: ContentQrcodeScannerBinding

    @Inject
    lateinit var userDataStore: UserDataStore

    /**
     * False from a successful decode until the dialog is cancelled or an EmpQrEvent arrives.
     */
    private var isScanning = true
    /**
     * Latest fix, or null until the first one arrives.
     */
    private var location: Location? = null
    /**
     * The open dialog's views, so that the camera result can show its preview.
     */
    private var dialogBinding: FragmentPhotoSubmitDialogBinding? = null
    /**
     * Slot 0 holds the QR photo and slot 1 the property photo; both are cleared for each new
     * dialog.
     */
    private val photoPaths = arrayOfNulls<String>(2)
    /**
     * The slot that the pending camera result fills; takePhoto sets it.
     */
    private var photoIndex = 0

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra(CameraActivity.FILE_PATH)
        // A cancelled capture or a missing path leaves the slot's earlier photo in place.
        if (result.resultCode != RESULT_OK || path == null) return@registerForActivityResult
        photoPaths[photoIndex] = path
        (if (photoIndex == 0) dialogBinding?.qrPhotoIv else dialogBinding?.propertyPhotoIv)?.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { startLocationUpdates() }

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    /**
     * Only the first fix changes what is visible, by hiding the GPS overlay; later fixes just
     * refresh location.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let {
                location = it
                binding.gpsProgressLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Copying location into a local val lets it be smart-cast after the null check. Decodes that
     * arrive while paused are dropped, and without a fix the scanner warns and keeps going.
     */
    val callback = BarcodeCallback { result ->
        val location = location
        if (!isScanning) return@BarcodeCallback
        if (location == null) {
            CustomToast.showWarningToast(this, getString(R.string.fetching_location))
            return@BarcodeCallback
        }
        // Pausing before the dialog opens stops repeated decodes of the same code.
        pauseScanner()
        lifecycleScope.launch {
            // Saves latitude, longitude and accuracy in the background, apart from the house save.
            userDataStore.saveLastHouseScanifyScanLatLong(
                UserLatLong(location.latitude.toString(), location.longitude.toString(), location.accuracy.toString())
            )
        }
        showPhotoSubmitDialog(result.text, location)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Limits decoding to QR codes.
        binding.qrScanner1.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
        binding.qrScanner1.decodeContinuous(callback)
        lifecycleScope.launch { viewModel.empQrEventsFlow.collect(::onEvent) }
        binding.gpsProgressLayout.visibility = View.VISIBLE
        if (CommonUtils.hasLocationPermission(this)) {
            startLocationUpdates()
        } else locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun onResume() {
        super.onResume()
        // Stays paused if a dialog or save is still pending.
        if (isScanning) binding.qrScanner1.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.qrScanner1.pause()
    }

    override fun onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * Here the callback itself stores each fix.
     */
    private fun startLocationUpdates() = CommonUtils.requestLocationUpdates(this, fusedLocationClient, locationCallback)

    private fun pauseScanner() {
        isScanning = false
        binding.qrScanner1.pause()
    }

    private fun resumeScanner() {
        isScanning = true
        binding.qrScanner1.resume()
    }

    /**
     * Every event, of either type, hides the progress bar and restarts scanning.
     */
    private fun onEvent(event: EmpQrEvent) {
        when (event) {
            is EmpQrEvent.ShowResponseMessage -> CustomToast.showApiMessage(this, event.msg, event.msgMr, event.isError)
            is EmpQrEvent.SavedOffline -> CustomToast.showSuccessToast(this, getString(R.string.house_saved_offline))
        }
        binding.progressBar.visibility = View.GONE
        resumeScanner()
    }

    /**
     * Photos from the previous house are cleared so they cannot be submitted again.
     */
    private fun showPhotoSubmitDialog(referenceId: String, location: Location) {
        photoPaths.fill(null)
        val dialogBinding = FragmentPhotoSubmitDialogBinding.inflate(layoutInflater).also { dialogBinding = it }
        val adapter = PropertyTypeAdapter()
        dialogBinding.txtHouseId.text = referenceId
        dialogBinding.card1.setOnClickListener { takePhoto(0) }
        dialogBinding.card2.setOnClickListener { takePhoto(1) }
        dialogBinding.propertyTypeRecyclerView.adapter = adapter
        // Property types fill in from the first emission of the view model's list.
        lifecycleScope.launch { adapter.setPropertyTypes(viewModel.propertyTypes.first()) }
        // Back or a tap outside cancels the dialog and resumes scanning; dismiss() on submit does
        // not trigger this listener.
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setOnCancelListener { resumeScanner() }.show()
        dialogBinding.nextButton.setOnClickListener {
            val (qrPhoto, propertyPhoto) = photoPaths
            val propertyType = adapter.selected
            // Both photos are checked before the property type, so missing photos are reported
            // first.
            when {
                qrPhoto == null || propertyPhoto == null ->
                    CustomToast.showWarningToast(this, getString(R.string.take_qr_and_property_photo))
                propertyType == null -> CustomToast.showWarningToast(this, getString(R.string.select_property_type))
                else -> {
                    dialog.dismiss()
                    binding.progressBar.visibility = View.VISIBLE
                    // The internet state goes along so the view model can choose between sending
                    // now and saving offline, shown by SavedOffline.
                    val isInternetOn = CommonUtils.isInternetOn(this)
                    viewModel.saveHouseDetails(
                        referenceId, propertyType.id, toBase64(qrPhoto), toBase64(propertyPhoto),
                        location.latitude, location.longitude, isInternetOn
                    )
                }
            }
        }
    }

    private fun takePhoto(index: Int) {
        photoIndex = index
        cameraLauncher.launch(Intent(this, CameraActivity::class.java))
    }

    /**
     * Reads the whole file into Base64 without line breaks, then deletes the file, so each path
     * can be encoded only once.
     */
    private fun toBase64(path: String) = File(path).run { Base64.encodeToString(readBytes(), Base64.NO_WRAP).also { delete() } }

    /**
     * Single-choice list of property types; selected holds the chosen item.
     */
    private inner class PropertyTypeAdapter : RecyclerView.Adapter<PropertyTypeAdapter.ViewHolder>() {
        private var propertyTypes = emptyList<PropertyType>()
        var selected: PropertyType? = null

        fun setPropertyTypes(list: List<PropertyType>) {
            propertyTypes = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(PropertyTypeEachItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val propertyType = propertyTypes[position]
            // The Marathi description is used only when the locale language is mr and that text is
            // not empty; otherwise the default description is shown.
            val isMarathi = resources.configuration.locales[0].language == "mr" && !propertyType.descriptionMar.isNullOrEmpty()
            holder.binding.radioBtnItem.text = if (isMarathi) propertyType.descriptionMar else propertyType.description
            // The checked state comes from selected, so recycled rows show the right state.
            holder.binding.radioBtnItem.isChecked = propertyType == selected
            holder.binding.radioBtnItem.setOnClickListener {
                // Rebinding all rows unchecks whichever row was selected before.
                selected = propertyType
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = propertyTypes.size

        inner class ViewHolder(val binding: PropertyTypeEachItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
