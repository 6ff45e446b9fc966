package com.talnetro.kotlinsbalibrary.housescanify.model.response

/** Houses scanned on one day ([date] yyyy-MM-dd). */
data class EmpWorkHistoryResponse(
    val date: String,
    val houseCount: Int
)
