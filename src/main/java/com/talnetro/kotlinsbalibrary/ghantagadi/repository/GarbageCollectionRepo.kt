/*
 * Forwards collection saves and scanned-house lookups to ScanQrApi unchanged, returning the raw
 * Response.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository

import com.talnetro.kotlinsbalibrary.ghantagadi.api.ScanQrApi
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import javax.inject.Inject

class GarbageCollectionRepo @Inject constructor(private val scanQrApi: ScanQrApi) {

    /**
     * Takes a list even for a single record; SyncOfflineActivity sends pages of up to five.
     */
    suspend fun saveGarbageCollection(
        appId: String,
        contentType: String,
        batteryStatus: Int,
        garbageCollectionData: List<GarbageCollectionData>
    ) = scanQrApi.saveGarbageCollection(appId, contentType, batteryStatus, garbageCollectionData)

    suspend fun getScannedHouses(appId: String, contentType: String, referenceIds: List<String>) =
        scanQrApi.getScannedHouses(appId, contentType, referenceIds)
}
