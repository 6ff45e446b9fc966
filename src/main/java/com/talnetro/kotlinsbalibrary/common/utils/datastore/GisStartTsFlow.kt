/*
 * Maps a preference stream to GIS start-timestamp strings by collecting the upstream through
 * GisStartTsFlowCollector whenever collected.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GisStartTsFlow(private val flow: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            GisStartTsFlowCollector(collector)
        )
    }
}
