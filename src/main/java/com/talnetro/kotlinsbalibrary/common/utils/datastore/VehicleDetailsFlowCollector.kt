/*
 * Converts each Preferences snapshot into UserVehicleDetails for the wrapped collector, reading
 * the keys written by UserDataStoreSaveUserVehicleDetailsClosure.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails

import kotlinx.coroutines.flow.FlowCollector

class VehicleDetailsFlowCollector(
    private val collector: FlowCollector<UserVehicleDetails>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Missing keys become empty strings, so before any vehicle is saved the collector still
        // receives a UserVehicleDetails with all three fields "".
        collector.emit(
            UserVehicleDetails(
                value[UserDataStore.USER_VEHICLE_TYPE_ID] ?: "",
                value[UserDataStore.USER_VEHICLE_TYPE] ?: "",
                value[UserDataStore.USER_VEHICLE_NUMBER] ?: ""
            )
        )
    }
}
