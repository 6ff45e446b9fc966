package com.talnetro.kotlinsbalibrary.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The logged-in user's details as the server sends them (UserDetailsApi); kept in Room for the
 * dashboard, the user details screen and the GIS service.
 */
@Entity(tableName = "user_details_table")
data class UserData(
    @PrimaryKey
    val userId: String,
    val name: String?,
    val nameMar: String?,
    val mobileNumber: String?,
    val address: String?,
    val empId: String?,
    val employeeType: String?,
    val userTypeId: String?,
    val profileImage: String?
)
