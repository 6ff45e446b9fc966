/*
 * Exposes the dump-yard trip number as an Int stream by collecting the preference stream through
 * DumpYardTripNoFlowCollector on each collection.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DumpYardTripNoFlow(private val flow: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            DumpYardTripNoFlowCollector(collector)
        )
    }
}
