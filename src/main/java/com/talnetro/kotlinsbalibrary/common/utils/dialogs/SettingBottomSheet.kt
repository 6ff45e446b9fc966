/*
 * Bottom sheet with two switches that start from the given values and report every toggle to their
 * callbacks. It also shows the version name.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.databinding.FragmentSettingBottomSheetBinding
import com.talnetro.teosa.BuildConfig

class SettingBottomSheet(
    context: Context,
    isBifurcationOn: Boolean,
    isVehicleScanOn: Boolean,
    onBifurcationChanged: (Boolean) -> Unit,
    onVehicleScanChanged: (Boolean) -> Unit
) : BottomSheetDialog(context) {
    init {
        val binding = FragmentSettingBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.switchBifurcation.isChecked = isBifurcationOn
        binding.switchVehicleScan.isChecked = isVehicleScanOn
        // The listeners are attached after the initial isChecked values are set, so setting those
        // values does not fire the callbacks.
        binding.switchBifurcation.setOnCheckedChangeListener { _, isOn -> onBifurcationChanged(isOn) }
        binding.switchVehicleScan.setOnCheckedChangeListener { _, isOn -> onVehicleScanChanged(isOn) }
        // BuildConfig here is imported from the com.talnetro.teosa package.
        binding.versionCodeTvSettings.text = context.getString(R.string.version_name, BuildConfig.VERSION_NAME)
    }
}
