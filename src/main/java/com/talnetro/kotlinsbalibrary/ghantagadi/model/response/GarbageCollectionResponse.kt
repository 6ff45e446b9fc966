package com.talnetro.kotlinsbalibrary.ghantagadi.model.response

/**
 * Answer for one sent [com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData]:
 * [offlineId] is the one it was sent with, [referenceID] the house / point QR id.
 */
data class GarbageCollectionResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val referenceID: String?,
    val offlineId: String?,
    val houseOwnerName: String?,
    val houseOwnerMobile: String?
)
