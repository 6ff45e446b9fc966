package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.model.response.AppVersionResponse
import com.talnetro.kotlinsbalibrary.databinding.FragmentUpdateDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class UpdateDialogFragment : Hilt_UpdateDialogFragment() {

    private val viewModel: UpdateViewModel by viewModels()

    private lateinit var binding: FragmentUpdateDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDialogBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.updateTxt.text = getString(R.string.new_version, requireArguments().getString(VERSION_NAME))
        return binding.root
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
