package com.talnetro.kotlinsbalibrary.common.model.response

/**
 * Answer to a login: [userTypeId] "0" is a ghanta gadi user, "1" a house scanify user;
 * [employeeType] e.g. "N", "D", "L", "S" (ghanta gadi) or "HS" (house scanify).
 */
data class LoginResponse(
    val status: String?,
    val message: String?,
    val messageMar: String?,
    val userId: String?,
    val userTypeId: String?,
    val employeeType: String?
)
