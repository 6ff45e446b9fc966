package com.talnetro.kotlinsbalibrary.housescanify.model.response

/** Answer for one sent [com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest], by its [offlineId]. */
data class EmpGcResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val referenceId: String?,
    val offlineId: String?
)
