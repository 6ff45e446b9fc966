/*
 * Emits the logged-in flag from each Preferences snapshot downstream. A missing key is treated as
 * false, so collectors always receive a non-null Boolean.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsUserLoggedInFlowCollector(private val collector: FlowCollector<Boolean>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[SessionDataStore.IS_USER_LOGGED_IN] ?: false)
    }

}
