/*
 * Body sent when an employee's duty starts.
 */
package com.talnetro.kotlinsbalibrary.housescanify.model.request

data class EmpInPunchRequest(
    val startTime: String,
    val startDate: String,
    val startLat: String,
    val startLong: String,
    val userId: String
)
