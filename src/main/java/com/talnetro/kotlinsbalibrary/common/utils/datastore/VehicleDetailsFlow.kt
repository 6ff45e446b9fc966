/*
 * Wraps a Preferences flow as a flow of UserVehicleDetails; each collect call collects the
 * upstream through a fresh VehicleDetailsFlowCollector that maps every snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleDetailsFlow(private val upstream: Flow<Preferences>) : Flow<UserVehicleDetails> {

    override suspend fun collect(collector: FlowCollector<UserVehicleDetails>) {
        upstream.collect(VehicleDetailsFlowCollector(collector))
    }
}
