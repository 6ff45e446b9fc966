/*
 * Hilt-injected pass-through to EmpWorkHistoryApi for the month summary and for one day's details.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpWorkHistoryApi
import javax.inject.Inject

class EmpWorkHistoryRepository @Inject constructor(private val empHistoryApi: EmpWorkHistoryApi) {

    /**
     * Arguments are forwarded unchanged, in the same order, and the raw Response is returned.
     */
    suspend fun getEmpWorkHistory(
        appId: String,
        contentType: String,
        userId: String,
        year: String,
        month: String
    ) = empHistoryApi.getEmpWorkHistory(appId, contentType, userId, year, month)

    /**
     * The date string goes to the server exactly as given.
     */
    suspend fun getEmpWorkHistoryDetails(appId: String, contentType: String, userId: String, date: String) =
        empHistoryApi.getEmpWorkHistoryDetails(appId, contentType, userId, date)
}
