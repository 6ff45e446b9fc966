package com.talnetro.kotlinsbalibrary.common.location

import com.talnetro.kotlinsbalibrary.common.model.UserData
import kotlinx.coroutines.flow.FlowCollector

internal class GisLocationServicePrepareDataClosure1x1(private val service: GisLocationService) :
    FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        service.userData = value
    }
}
