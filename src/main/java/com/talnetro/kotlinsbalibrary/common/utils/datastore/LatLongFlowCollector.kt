/*
 * Builds a UserLatLong from each Preferences snapshot and emits it downstream, reading the same
 * three keys that UserDataStoreSaveUserLatLongClosure writes.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong

import kotlinx.coroutines.flow.FlowCollector

class LatLongFlowCollector(
    private val collector: FlowCollector<UserLatLong>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Latitude and longitude are kept as strings and fall back to empty, so a caller parsing
        // them as numbers has to allow for "".
        collector.emit(
            UserLatLong(
                value[UserDataStore.LAST_LATITUDE_KEY] ?: "",
                value[UserDataStore.LAST_LONGITUDE_KEY] ?: "",
                // Distance defaults to "0" when nothing has been stored yet
                value[UserDataStore.LAST_DISTANCE_KEY] ?: "0"
            )
        )
    }
}
