/*
 * Returns the activity's own view model store, so view models created through it are scoped to
 * that activity.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoginActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
