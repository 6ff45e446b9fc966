/*
 * Supplies the activity's default view model factory, reading it on each call rather than when
 * this object is built.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginActivityViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
