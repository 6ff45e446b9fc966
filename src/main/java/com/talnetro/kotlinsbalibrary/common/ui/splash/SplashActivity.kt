/*
 * Starts the update check and session lookup, then acts on the single SplashEvent that comes back
 * by opening login, one of the two dashboards or the update dialog. The collector is launched
 * before the check begins and lives as long as the activity. Each navigation starts the target
 * screen and closes the splash.
 */
package com.talnetro.kotlinsbalibrary.common.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate.UpdateDialogFragment
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardActivity
import com.talnetro.teosa.BuildConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        lifecycleScope.launch {
            viewModel.splashEventsFlow.collect { event ->
                when (event) {
                    is SplashViewModel.SplashEvent.NavigateToLogin -> navigate(LoginActivity::class.java)
                    is SplashViewModel.SplashEvent.NavigateToDashboard -> navigate(DashboardActivity::class.java)
                    is SplashViewModel.SplashEvent.NavigateToEmpDashboard -> navigate(EmpDashboardActivity::class.java)
                    is SplashViewModel.SplashEvent.ShowUpdateDialog ->
                        UpdateDialogFragment.newInstance(event.appVersion)
                            .show(supportFragmentManager, UpdateDialogFragment.TAG)
                }
            }
        }
        // Only a fresh start runs the check. After recreation, a send still waiting in the
        // surviving view model reaches the new collector, and no second check starts.
        if (savedInstanceState == null) viewModel.checkForUpdateAndSession(BuildConfig.VERSION_CODE)
    }

    private fun navigate(activity: Class<*>) {
        // Finishing the splash keeps the back button from returning to it.
        startActivity(Intent(this, activity))
        finish()
    }
}
