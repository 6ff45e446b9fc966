package com.talnetro.kotlinsbalibrary.common.model.response

/** Answer to a GIS trail piece: the trail [id] and how many points the server now holds for it. */
data class GisTrailResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val id: String?,
    val pointCount: Int?
)
