/*
 * Retrofit GET endpoints for the scanning user's work history: a month summary of days, then the
 * houses of one chosen day.
 */
package com.talnetro.kotlinsbalibrary.housescanify.api

import com.talnetro.kotlinsbalibrary.common.model.response.WorkHistoryDetailsResponse
import com.talnetro.kotlinsbalibrary.housescanify.model.response.EmpWorkHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * All parameters travel as strings, so year and month are sent exactly as the caller formats them.
 */
interface EmpWorkHistoryApi {

    /** Per-day counts of the houses the user scanned in [month] (1-12) of [year]. */
    @GET("api/Get/QrWorkHistory")
    suspend fun getEmpWorkHistory(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("userId") userId: String,
        @Query("year") year: String,
        @Query("month") month: String
    ): Response<List<EmpWorkHistoryResponse>>

    /** The houses the user scanned on [date] (yyyy-MM-dd). */
    @GET("api/Get/QrWorkHistoryDetails")
    suspend fun getEmpWorkHistoryDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("userId") userId: String,
        @Query("date") date: String
    ): Response<List<WorkHistoryDetailsResponse>>
}
