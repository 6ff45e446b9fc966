package com.talnetro.kotlinsbalibrary.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.talnetro.kotlinsbalibrary.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Build check until a job's test covers it: a committed binding with Material views inflates through the aapt-built resources.
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun dashboardBindingInflatesWithMaterialViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Teosa)
        val binding = ActivityDashboardBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.userAttendanceToggle)
        assertNotNull(binding.homeCard)
    }
}
