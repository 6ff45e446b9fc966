/*
 * Each collection subscribes to the upstream preference stream and routes every snapshot through
 * BeforeImageFilePathFlowCollector, which supplies the String values emitted downstream.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BeforeImageFilePathFlow(private val upstream: Flow<Preferences>): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BeforeImageFilePathFlowCollector(collector))
    }

}
