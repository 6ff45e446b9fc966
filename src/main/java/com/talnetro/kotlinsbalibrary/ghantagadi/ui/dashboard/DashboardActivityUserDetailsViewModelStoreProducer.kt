/*
 * Returns the activity's own ViewModelStore when invoked, so ViewModels kept through it are scoped
 * to that activity.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DashboardActivityUserDetailsViewModelStoreProducer(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
 override fun invoke(): ViewModelStore {
  return activity.viewModelStore
 }
}
