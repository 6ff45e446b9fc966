package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Used by the property delegates to get a ViewModelStore
 */
class QRScannerActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * Looked up on each call; the view models live in the activity's own store.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore

}
