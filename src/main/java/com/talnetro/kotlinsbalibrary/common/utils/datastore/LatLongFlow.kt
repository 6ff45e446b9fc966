/*
 * Exposes a preferences flow as a flow of UserLatLong by wrapping each downstream collector in a
 * LatLongFlowCollector that receives every preferences emission.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatLongFlow(private val flow: Flow<Preferences>) : Flow<UserLatLong> {
    override suspend fun collect(collector: FlowCollector<UserLatLong>) {
        flow.collect(LatLongFlowCollector(collector))
    }
}
