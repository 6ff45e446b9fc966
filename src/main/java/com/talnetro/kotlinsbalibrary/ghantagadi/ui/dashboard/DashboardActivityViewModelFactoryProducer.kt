/*
 * Returns the activity's default ViewModel factory each time it is invoked, usable wherever a
 * factory-producing function is expected.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DashboardActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
 override fun invoke(): ViewModelProvider.Factory {
  return activity.defaultViewModelProviderFactory
 }
}
