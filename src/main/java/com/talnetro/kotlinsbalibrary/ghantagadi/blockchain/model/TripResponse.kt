package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model

/** Answer for one sent [TripRequest], by its [transactionId]. */
data class TripResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val transactionId: String?,
    val tripNumber: Int?
)
