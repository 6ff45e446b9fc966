package com.talnetro.kotlinsbalibrary.common.location

import kotlinx.coroutines.flow.FlowCollector

internal class GisLocationServiceOnCreateClosure2x1(private val service: GisLocationService) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        service.gisStartTs = value
    }
}
