/*
 * Body of the out punch: end time, date and coordinates as strings, plus the user and the employee
 * type.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.model.request

data class OutPunchRequest(
    val endTime: String,
    val endDate: String,
    val endLat: String,
    val endLong: String,
    val userId: String,
    val empType: String
)
