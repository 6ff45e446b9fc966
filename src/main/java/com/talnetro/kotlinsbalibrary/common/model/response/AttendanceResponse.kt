package com.talnetro.kotlinsbalibrary.common.model.response

/** Answer to a duty on / duty off punch; [status] is "success" or "error". */
data class AttendanceResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val userId: String?,
    val vehicleNumber: String?
)
