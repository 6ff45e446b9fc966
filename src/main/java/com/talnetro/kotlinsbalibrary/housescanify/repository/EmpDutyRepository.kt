/*
 * Hilt-injected pass-through from callers to EmpDutyApi for the duty start and end posts.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpDutyApi
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpInPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpOutPunchRequest
import javax.inject.Inject

/**
 * Holds no state; each call goes straight to the API.
 */
class EmpDutyRepository @Inject constructor(private val empDutyApi: EmpDutyApi) {

    /**
     * Returns the raw Retrofit Response; network failures still throw.
     */
    suspend fun saveInPunchDetails(appId: String, contentType: String, empInPunchRequest: EmpInPunchRequest) =
        empDutyApi.saveInPunchDetails(appId, contentType, empInPunchRequest)

    /**
     * Same as the in-punch call, for ending duty.
     */
    suspend fun saveOutPunchDetails(appId: String, contentType: String, empOutPunchRequest: EmpOutPunchRequest) =
        empDutyApi.saveOutPunchDetails(appId, contentType, empOutPunchRequest)
}
