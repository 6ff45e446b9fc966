package com.talnetro.kotlinsbalibrary.common.model.response

/** One record of a work history day (a collection or a scanned house). */
data class WorkHistoryDetailsResponse(
    val time: String?,
    val referenceId: String?,
    val name: String?,
    val nameMar: String?,
    val area: String?,
    val vehicleNumber: String?,
    val type: String?
)
