package com.talnetro.kotlinsbalibrary.common.model.response

/** Answer for one sent [com.talnetro.kotlinsbalibrary.common.model.UserLocation], by its [offlineId]. */
data class LocationResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val offlineId: String?
)
