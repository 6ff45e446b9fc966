/*
 * Collects strings from a flow into the service's gisStartTs, so the latest emission replaces
 * earlier ones.
 */
package com.talnetro.kotlinsbalibrary.common.location

import kotlinx.coroutines.flow.FlowCollector

internal class GisLocationServiceOnCreateClosure(private val service: GisLocationService) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        service.gisStartTs = value
    }
}
