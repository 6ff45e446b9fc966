package com.talnetro.kotlinsbalibrary.housescanify.api

import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.response.EmpGcResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EmpGcApi {

    /** Sends scanned houses (one now, or a batch of offline ones); one answer per record, in order. */
    @POST("api/Save/QrHouseDetails")
    suspend fun saveHouseDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body empGcRequest: List<EmpGcRequest>
    ): Response<List<EmpGcResponse>>
}
