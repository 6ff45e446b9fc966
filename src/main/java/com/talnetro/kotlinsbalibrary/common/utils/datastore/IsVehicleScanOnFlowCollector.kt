/*
 * Reads IS_VEHICLE_SCAN_ON from each snapshot and emits it; an absent key counts as true, so the
 * flag reads as on until false is stored.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsVehicleScanOnFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserDataStore.IS_VEHICLE_SCAN_ON] ?: true)
    }
}
