/*
 * Body sent when an employee's duty ends.
 */
package com.talnetro.kotlinsbalibrary.housescanify.model.request

data class EmpOutPunchRequest(
    val endTime: String,
    val endDate: String,
    val endLat: String,
    val endLong: String,
    val userId: String
)
