/*
 * Passes month and day work history requests straight to WorkHistoryApi and returns the Response
 * for the caller to check.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository

import com.talnetro.kotlinsbalibrary.ghantagadi.api.WorkHistoryApi
import javax.inject.Inject

class WorkHistoryRepository @Inject constructor(private val workHistoryApi: WorkHistoryApi) {

    /**
     * year and month are strings that the caller formats.
     */
    suspend fun getWorkHistory(
        appId: String,
        contentType: String,
        userId: String,
        year: String,
        month: String
    ) = workHistoryApi.getWorkHistory(appId, contentType, userId, year, month)

    suspend fun getWorkHistoryDetails(appId: String, contentType: String, userId: String, date: String) =
        workHistoryApi.getWorkHistoryDetails(appId, contentType, userId, date)
}
