package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used by the property delegates to get view model creation extras,
 * falling back to the activity's defaults
 */
class QRScannerActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A producer that returns null falls back to the activity's defaults, the same as passing no
     * producer.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
