/*
 * Extracts the GIS trail id from every preference snapshot and forwards it downstream, one
 * emission per snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class GisTrailIdFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[SessionDataStore.GIS_TRAIL_ID].also {
            // An absent key becomes an empty string, keeping the output non-null.
            collector.emit(it ?: "")
        }
    }
}
