/*
 * Groups a user's id, employee type and user type id as strings.
 */
package com.talnetro.kotlinsbalibrary.common.utils.datastore.model

data class UserEssentials(
    val userId: String,
    val employeeType: String,
    val userTypeId: String
)
