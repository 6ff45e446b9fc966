/*
 * Maps one Preferences snapshot to a UserEssentials and forwards it to the wrapped collector;
 * EssentialsFlow installs a new instance on every collect call.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials

import kotlinx.coroutines.flow.FlowCollector

class EssentialsFlowCollector(
    private val collector: FlowCollector<UserEssentials>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Any missing key becomes an empty string, so a snapshot with no stored user still emits a
        // UserEssentials instead of being skipped.
        collector.emit(
            UserEssentials(
                value[UserDataStore.USER_ID_KEY] ?: "",
                value[UserDataStore.EMP_TYPE_KEY] ?: "",
                value[UserDataStore.USER_TYPE_ID] ?: ""
            )
        )
    }
}
