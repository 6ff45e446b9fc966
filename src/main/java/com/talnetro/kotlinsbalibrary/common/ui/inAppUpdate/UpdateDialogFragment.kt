/*
 * Shows a dialog the user cannot dismiss that offers the newer version and drives its download
 * through UpdateViewModel. It must be built with newInstance, because onCreateView reads the
 * version name and APK URL from the arguments set there. Tapping update starts the download. The
 * progress StateFlow, collected for the view's lifetime, then toggles the button, bar and
 * percentage.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.model.response.AppVersionResponse
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.databinding.FragmentUpdateDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class UpdateDialogFragment : Hilt_UpdateDialogFragment() {

    private val viewModel: UpdateViewModel by viewModels()

    private lateinit var binding: FragmentUpdateDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDialogBinding.inflate(inflater, container, false)
        // Back presses and touches outside do not close the dialog.
        isCancelable = false
        binding.updateTxt.text = getString(R.string.new_version, requireArguments().getString(VERSION_NAME))
        // Every tap starts a new download; the button is disabled as soon as the first progress
        // value arrives.
        binding.updateBtn.setOnClickListener { viewModel.downloadApk(requireArguments().getString(APK_URL)!!) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The initial null means no download has started, so it is skipped. Because the source
            // is a StateFlow, a recreated view gets the latest value again at once.
            viewModel.downloadProgress.collect { progress -> progress?.let(::showProgress) }
        }
    }

    private fun showProgress(progress: Long) {
        // A failed download re-enables the button for a retry and hides the bar and text. Any
        // other value disables the button and shows the value as a percentage; for example, 42
        // sets the bar to 42 and the text to "42%".
        val failed = progress == DOWNLOAD_FAILED
        if (failed) CustomToast.showErrorToast(requireContext(), getString(R.string.download_failed))
        binding.updateBtn.isEnabled = failed
        binding.linearProgressBar.isVisible = !failed
        binding.progressPercentTv.isVisible = !failed
        binding.linearProgressBar.progress = progress.toInt()
        binding.progressPercentTv.text = "$progress%"
    }

    companion object {
        const val TAG = "UpdateDialogFragment"
        const val VERSION_NAME = "versionName"
        const val APK_URL = "apkUrl"

        fun newInstance(appVersion: AppVersionResponse) = UpdateDialogFragment().apply {
            arguments = bundleOf(VERSION_NAME to appVersion.latestVersionName, APK_URL to appVersion.apkUrl)
        }
    }
}
