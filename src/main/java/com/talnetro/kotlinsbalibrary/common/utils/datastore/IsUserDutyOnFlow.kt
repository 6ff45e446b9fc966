/*
 * Exposes a Boolean flow by collecting the upstream Preferences with an IsUserDutyOnFlowCollector
 * wrapped around the downstream collector; the upstream is collected anew on each collect call.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsUserDutyOnFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            IsUserDutyOnFlowCollector(collector)
        )
    }
}
