/*
 * Reads the before-image file path from each Preferences snapshot and passes it on, emitting an
 * empty string when the key is absent.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BeforeImageFilePathFlowCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[SessionDataStore.BEFORE_IMAGE_FILE_PATH] ?: "")
    }

}
