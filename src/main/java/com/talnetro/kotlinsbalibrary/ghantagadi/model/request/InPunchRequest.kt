package com.talnetro.kotlinsbalibrary.ghantagadi.model.request

/** Duty on: [referenceId] is the scanned vehicle QR id, or "" when the vehicle was picked from the list. */
data class InPunchRequest(
    val startTime: String,
    val startDate: String,
    val startLat: String,
    val startLong: String,
    val userId: String,
    val vtId: String,
    val vehicleNumber: String,
    val empType: String,
    val referenceId: String
)
