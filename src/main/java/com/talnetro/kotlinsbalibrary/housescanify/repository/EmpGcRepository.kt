/*
 * Hilt-injected pass-through that posts scanned houses through EmpGcApi.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpGcApi
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import javax.inject.Inject

class EmpGcRepository @Inject constructor(private val empGcApi: EmpGcApi) {

    /**
     * Sends the whole list in one request and returns the raw Response.
     */
    suspend fun saveHouseDetails(appId: String, contentType: String, empGcRequest: List<EmpGcRequest>) =
        empGcApi.saveHouseDetails(appId, contentType, empGcRequest)
}
