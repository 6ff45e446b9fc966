package com.talnetro.kotlinsbalibrary.ghantagadi.model.response

/**
 * Counts of one day's collections by [com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData.gcType]:
 * house, ds (garbage point), dy (dump yard), lwc (liquid waste cleaning), ss (street sweeping). [date] is yyyy-MM-dd.
 */
data class WorkHistoryResponse(
    val date: String,
    val houseCollection: Int,
    val dsCollection: Int,
    val dyCollection: Int,
    val lwcCollection: Int,
    val ssCollection: Int
)
