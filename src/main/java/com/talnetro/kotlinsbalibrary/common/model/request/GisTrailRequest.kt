package com.talnetro.kotlinsbalibrary.common.model.request

/**
 * A piece of the GIS trail: [id] is the trail id saved at duty on, [geometry] a WKT
 * `LINESTRING (lng lat, lng lat, ...)` of the points recorded between [startTs] and [endTs].
 */
data class GisTrailRequest(
    val id: String,
    val userId: String,
    val startTs: String,
    val endTs: String,
    val createTs: String,
    val geometry: String
)
