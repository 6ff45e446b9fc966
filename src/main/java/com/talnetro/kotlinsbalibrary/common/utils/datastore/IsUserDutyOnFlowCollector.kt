/*
 * Emits, for each preference snapshot, whether the duty-on flag is set, one emission per snapshot.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class IsUserDutyOnFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[SessionDataStore.IS_USER_DUTY_ON].also {
            // An unset flag is reported as false, so downstream always gets a definite Boolean.
            collector.emit(it ?: false)
        }
    }
}
