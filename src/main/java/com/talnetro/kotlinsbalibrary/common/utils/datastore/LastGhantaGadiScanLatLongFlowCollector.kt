/*
 * Turns each preferences snapshot into one UserLatLong built from the GhantaGadi scan keys and
 * forwards it downstream, so each upstream emission yields exactly one downstream emission.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the last vehicle scan location; missing accuracy defaults to "0".
class LastGhantaGadiScanLatLongFlowCollector(
    private val collector: FlowCollector<UserLatLong>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing latitude or longitude becomes an empty string rather than null. The stored
        // accuracy is placed in UserLatLong's distance field.
        collector.emit(UserLatLong(
            value[UserDataStore.LAST_GHANTA_GADI_SCAN_LAT] ?: "",
            value[UserDataStore.LAST_GHANTA_GADI_SCAN_LONG] ?: "",
            value[UserDataStore.LAST_GHANTA_GADI_SCAN_ACCURACY] ?: "0"
        ))
    }
}
