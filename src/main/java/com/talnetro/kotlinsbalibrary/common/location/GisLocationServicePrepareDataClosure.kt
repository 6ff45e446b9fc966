/*
 * Collects UserData from a flow and keeps only the latest emission in the service's userData
 * field.
 */
package com.talnetro.kotlinsbalibrary.common.location

import com.talnetro.kotlinsbalibrary.common.model.UserData
import kotlinx.coroutines.flow.FlowCollector

internal class GisLocationServicePrepareDataClosure(private val service: GisLocationService) :
    FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        service.userData = value
    }
}
