/*
 * Collapses the dashboard's open floating-button menu when run as a suspend block: it animates
 * each button and label closed, rotates the main button back, slides the overlay away, re-enables
 * other views and marks the menu closed.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.view.View
import kotlinx.coroutines.CoroutineScope

class DashboardActivityShrinkFabClosure(private val activity: DashboardActivity, var employeeType : String) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.fabLanguage.startAnimation(activity.fabCloseAnim)
        activity.binding.fabLanguageText.startAnimation(activity.fabCloseAnim)
        activity.binding.fabLogout.startAnimation(activity.fabCloseAnim)
        activity.binding.fabLogoutText.startAnimation(activity.fabCloseAnim)
        // For employee types "L" and "S" the setting button and label are set to GONE instead of
        // animated; every other value animates them closed.
        if(employeeType == "L" || employeeType == "S"){
            activity.binding.fabSetting.visibility = View.GONE
            activity.binding.fabSettingText.visibility = View.GONE
        }else{
            activity.binding.fabSetting.startAnimation(activity.fabCloseAnim)
            activity.binding.fabSettingText.startAnimation(activity.fabCloseAnim)
        }
        activity.binding.fabPrivacyPolicy.startAnimation(activity.fabCloseAnim)
        activity.binding.fabPrivacyPolicyText.startAnimation(activity.fabCloseAnim)
        activity.binding.addFab.startAnimation(activity.fabAntiClockAnim)
        activity.binding.transparentWhiteBg.startAnimation(activity.fromTopToBottom)
        activity.enableClickOnOtherViews()
        // Records that the menu is closed, for later toggles to read.
        activity.isAllFabVisible = false
    }
}
