/*
 * Activity where the user takes a before and an after photo through CameraActivity and adds a
 * comment. It then opens QRScannerActivity with both paths, the comment and the bifurcation
 * setting, and closes itself. The before path is written to SessionDataStore and shown by
 * collecting its flow. The after path lives only in a field, so a new instance starts with the
 * before photo but without the after one. Opening the scanner is refused until both paths exist.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityTakePhotoBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QRScannerActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Before and after photos with a comment; the QR scanner submits them with the scanned point.
 * The before photo's path stays in [SessionDataStore] until the scanner has submitted it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TakePhotoActivity : Hilt_TakePhotoActivity() {

    private lateinit var binding: ActivityTakePhotoBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    @Inject
    lateinit var userDataStore: UserDataStore

    /**
     * Null until the after camera returns RESULT_OK with a path.
     */
    private var afterImagePath: String? = null

    /**
     * The before path is only saved here. The collector started in onCreate redraws the image when
     * the stored value changes.
     */
    private val beforePhotoLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        photoPath(result)?.let { lifecycleScope.launch { sessionDataStore.saveBeforeImageFilePath(it) } }
    }

    private val afterPhotoLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        photoPath(result)?.let {
            afterImagePath = it
            showPhoto(binding.afterIv, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // This collector runs for the activity's lifetime. An empty stored path means there is
            // no before photo yet.
            sessionDataStore.getBeforeImageFilePath.collect { if (it.isNotEmpty()) showPhoto(binding.beforeIv, it) }
        }
        binding.card1.setOnClickListener { beforePhotoLauncher.launch(Intent(this, CameraActivity::class.java)) }
        binding.card2.setOnClickListener { afterPhotoLauncher.launch(Intent(this, CameraActivity::class.java)) }
        // openScanner suspends to read the stores, so it runs in a coroutine.
        binding.scannerCard.setOnClickListener { lifecycleScope.launch { openScanner() } }
    }

    /**
     * Any result other than RESULT_OK, or one without the path extra, yields null and is ignored.
     */
    private fun photoPath(result: ActivityResult) =
        if (result.resultCode == RESULT_OK) result.data?.getStringExtra(CameraActivity.FILE_PATH) else null

    /**
     * decodeFile returns null for an unreadable file, which clears the image view.
     */
    private fun showPhoto(imageView: ImageView, path: String) = imageView.setImageBitmap(BitmapFactory.decodeFile(path))

    private suspend fun openScanner() {
        // first() reads the current stored value once instead of subscribing.
        val beforeImagePath = sessionDataStore.getBeforeImageFilePath.first()
        if (beforeImagePath.isEmpty() || afterImagePath == null) {
            CustomToast.showWarningToast(this, getString(R.string.take_both_photos))
            return
        }
        startActivity(
            Intent(this, QRScannerActivity::class.java)
                .putExtra(BEFORE_IMAGE_FILE_PATH, beforeImagePath)
                .putExtra(AFTER_IMAGE_FILE_PATH, afterImagePath)
                .putExtra(COMMENT, binding.commentEt.text.toString().trim())
                .putExtra(IS_BIFURCATION_ON, userDataStore.getIsBifurcationOn.first())
        )
        finish()
    }

    companion object {
        const val BEFORE_IMAGE_FILE_PATH = "beforeImageFilePath"
        const val AFTER_IMAGE_FILE_PATH = "afterImageFilePath"
        const val COMMENT = "comment"
        const val IS_BIFURCATION_ON = "isBifurcationOn"
    }
}
