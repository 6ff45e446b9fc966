/*
 * Retrofit endpoints for a user's work history: a month summary and the detail of one day. Both
 * are keyed by userId and sent with the AppId and Content-Type headers.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.api

import com.talnetro.kotlinsbalibrary.common.model.response.WorkHistoryDetailsResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.WorkHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Year, month and date go as strings, so the caller formats them; nothing here checks their range.
 */
interface WorkHistoryApi {

    /** Per-day counts of the user's collections in [month] (1-12) of [year]. */
    @GET("api/Get/WorkHistory")
    suspend fun getWorkHistory(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("userId") userId: String,
        @Query("year") year: String,
        @Query("month") month: String
    ): Response<List<WorkHistoryResponse>>

    /** The user's collections on [date] (yyyy-MM-dd). */
    @GET("api/Get/WorkHistoryDetails")
    suspend fun getWorkHistoryDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("userId") userId: String,
        @Query("date") date: String
    ): Response<List<WorkHistoryDetailsResponse>>
}
