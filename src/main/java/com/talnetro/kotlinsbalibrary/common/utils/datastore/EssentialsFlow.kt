/*
 * Turns each Preferences snapshot from the upstream flow into a UserEssentials value by collecting
 * it through an EssentialsFlowCollector wrapped around the downstream collector, so the mapping
 * runs once per emission.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EssentialsFlow(private val upstream: Flow<Preferences>) : Flow<UserEssentials> {

    override suspend fun collect(collector: FlowCollector<UserEssentials>) {
        upstream.collect(EssentialsFlowCollector(collector))
    }
}
