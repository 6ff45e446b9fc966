/*
 * Adapts a flow of stored preferences into a flow of UserLatLong by wrapping each downstream
 * collector in LastHouseScanifyScanLatLongFlowCollector.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore

import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastHouseScanifyScanLatLongFlow(private val flow: Flow<Preferences>) : Flow<UserLatLong> {
    override suspend fun collect(collector: FlowCollector<UserLatLong>) {
        // The upstream flow is collected afresh for every collector, so separate collectors do not
        // share one subscription.
        flow.collect(LastHouseScanifyScanLatLongFlowCollector(collector))
    }
}
