/*
 * Hands out the activity's default ViewModel factory when invoked, for any caller that expects a
 * factory-producing function.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DashboardActivityUserDetailsViewModelFactoryProducer(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
 override fun invoke(): ViewModelProvider.Factory {
  return activity.defaultViewModelProviderFactory
 }
}
