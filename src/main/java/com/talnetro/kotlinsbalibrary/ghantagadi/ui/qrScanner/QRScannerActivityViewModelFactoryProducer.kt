package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Used by the property delegates to get the activity's default ViewModel factory
 */
class QRScannerActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * Looked up on each call rather than kept, so it reflects the activity when first asked.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
