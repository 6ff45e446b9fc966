/*
 * Retrofit endpoints that post the start (in-punch) and end (out-punch) of an employee's duty,
 * each with caller-supplied AppId and Content-Type headers.
 */
package com.talnetro.kotlinsbalibrary.housescanify.api

import com.talnetro.kotlinsbalibrary.common.model.response.AttendanceResponse
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpInPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpOutPunchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Returning Response lets callers read the HTTP status and body themselves; Retrofit does not
 * throw for non-2xx codes.
 */
interface EmpDutyApi {

    /**
     * The body's start time, date and coordinates record where duty began.
     */
    @POST("api/Save/QrEmployeeAttendenceIn")
    suspend fun saveInPunchDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body empInPunchRequest: EmpInPunchRequest
    ): Response<AttendanceResponse>

    /**
     * Same shape as the in-punch call, carrying end time, date and coordinates.
     */
    @POST("api/Save/QrEmployeeAttendenceOut")
    suspend fun saveOutPunchDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Body empOutPunchRequest: EmpOutPunchRequest
    ): Response<AttendanceResponse>
}
