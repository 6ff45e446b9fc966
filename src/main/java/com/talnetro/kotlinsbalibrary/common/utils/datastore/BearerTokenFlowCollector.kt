/*
 * Turns each preference snapshot into the stored bearer token and passes it to the wrapped String
 * collector, one emission per snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class BearerTokenFlowCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[SessionDataStore.BEARER_TOKEN].also {
            // A missing key is sent as an empty string, so downstream never receives null.
            collector.emit(it ?: "")
        }
    }
}
