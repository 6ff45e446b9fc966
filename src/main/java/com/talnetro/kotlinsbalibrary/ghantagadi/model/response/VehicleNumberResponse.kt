/*
 * One vehicle returned for a vehicle type: its id and its number.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.model.response

data class VehicleNumberResponse(
    val vehicleId: String,
    val vehicleNo: String
)
