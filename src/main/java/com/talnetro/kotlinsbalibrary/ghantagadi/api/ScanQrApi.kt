package com.talnetro.kotlinsbalibrary.ghantagadi.api

import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.GarbageCollectionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ScanQrApi {

    /** Sends collections (one scanned now, or a batch of offline ones); one answer per record, in order. */
    @POST("api/Save/GarbageCollection")
    suspend fun saveGarbageCollection(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Header("batteryStatus") batteryStatus: Int,
        @Body garbageCollectionData: List<GarbageCollectionData>
    ): Response<List<GarbageCollectionResponse>>

    /** Of the given house ids, the ones already collected today (to drop from the not-scanned list). */
    @POST("api/Get/ScannedHouses")
    suspend fun getScannedHouses(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body referenceIds: List<String>
    ): Response<List<GarbageCollectionResponse>>
}
