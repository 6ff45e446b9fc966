/*
 * Retrofit endpoints for going on and off duty: vehicle types, the vehicle numbers of one type,
 * dump yard ids, and saving the in and out punches. Every call sends the AppId and Content-Type
 * headers, and the two punch saves also send the battery level in a batteryStatus header. All of
 * them return the raw Response, so callers check the status and body themselves.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.api

import com.talnetro.kotlinsbalibrary.common.model.response.AttendanceResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.OutPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.DumpYardIds
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.VehicleNumberResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.VehicleTypeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DutyApi {

    @GET("api/Get/VehicleType")
    suspend fun getVehicleType(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String
    ): Response<List<VehicleTypeResponse>>

    /**
     * The vtId query parameter carries a vtId field from VehicleTypeResponse.
     */
    @GET("api/Get/VehicleNumbers")
    suspend fun getVehicleNumbers(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Query("vtId") vehicleTypeId: String
    ): Response<List<VehicleNumberResponse>>

    /**
     * The path spelling "Attendence" must match the server route exactly.
     */
    @POST("api/Save/UserAttendenceIn")
    suspend fun saveInPunchDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Header("batteryStatus") batteryStatus: Int,
        @Body inPunchRequest: InPunchRequest
    ): Response<AttendanceResponse>

    @POST("api/Save/UserAttendenceOut")
    suspend fun saveOutPunchDetails(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String,
        @Header("batteryStatus") batteryStatus: Int,
        @Body outPunchRequest: OutPunchRequest
    ): Response<AttendanceResponse>

    @GET("api/Get/DumpYardIds")
    suspend fun getDumpYardIds(
        @Header("AppId") appId: String,
        @Header("Content-Type") contentType: String
    ): Response<List<DumpYardIds>>
}
