/*
 * Reads the dump-yard trip number from each preference snapshot and forwards it downstream, one
 * emission per snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class DumpYardTripNoFlowCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[SessionDataStore.DUMP_YARD_TRIP_NO].also {
            // An unset key is emitted as 0 rather than null.
            collector.emit(it ?: 0)
        }
    }
}
