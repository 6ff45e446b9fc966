package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily supplies the CreationExtras used to create the view model. It is evaluated on every call
 * and nothing is cached.
 */
class DashboardActivityViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                      private val activity: ComponentActivity) : Function0<CreationExtras> {
 override fun invoke(): CreationExtras {
            // Falls back to the activity's default extras when no producer is given
            extrasProducer?.invoke()?.let { return it }
            return activity.defaultViewModelCreationExtras
        }
}
