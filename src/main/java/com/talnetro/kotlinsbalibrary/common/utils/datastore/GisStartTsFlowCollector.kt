/*
 * Pulls the GIS start timestamp out of each preference snapshot and emits it to the wrapped
 * collector, one value per snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class GisStartTsFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[SessionDataStore.GIS_START_TS].also {
            // An unset key is emitted as an empty string.
            collector.emit(it ?: "")
        }
    }
}
