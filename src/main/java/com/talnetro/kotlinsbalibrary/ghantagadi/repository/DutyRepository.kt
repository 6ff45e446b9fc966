/*
 * Forwards every call to DutyApi with its arguments unchanged and returns the Retrofit Response as
 * is, leaving error handling to the caller.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository

import com.talnetro.kotlinsbalibrary.ghantagadi.api.DutyApi
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.OutPunchRequest
import javax.inject.Inject

/**
 * The constructor is injectable, so the DI graph supplies the DutyApi.
 */
class DutyRepository @Inject constructor(private val dutyApi: DutyApi) {

    suspend fun getVehicleType(appId: String, contentType: String) =
        dutyApi.getVehicleType(appId, contentType)

    suspend fun getVehicleNumbers(appId: String, contentType: String, vehicleTypeId: String) =
        dutyApi.getVehicleNumbers(appId, contentType, vehicleTypeId)

    /**
     * batteryStatus is an Int sent as a header, and nothing here checks its range.
     */
    suspend fun saveInPunchDetails(
        appId: String,
        contentType: String,
        batteryStatus: Int,
        inPunchRequest: InPunchRequest
    ) = dutyApi.saveInPunchDetails(appId, contentType, batteryStatus, inPunchRequest)

    suspend fun saveOutPunchDetails(
        appId: String,
        contentType: String,
        batteryStatus: Int,
        outPunchRequest: OutPunchRequest
    ) = dutyApi.saveOutPunchDetails(appId, contentType, batteryStatus, outPunchRequest)

    suspend fun getDumpYardIds(appId: String, contentType: String) =
        dutyApi.getDumpYardIds(appId, contentType)
}
