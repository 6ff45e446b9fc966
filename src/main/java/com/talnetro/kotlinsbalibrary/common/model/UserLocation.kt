package com.talnetro.kotlinsbalibrary.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A location of the user on duty, kept in Room until [com.talnetro.kotlinsbalibrary.common.api.LocationApi] takes it. */
@Entity(tableName = "user_location_table")
data class UserLocation(
    @PrimaryKey(autoGenerate = true)
    val offlineId: Int,
    val userId: String?,
    val latitude: String?,
    val longitude: String?,
    val distance: String?,
    val datetime: String?,
    val batteryStatus: String?,
    val empType: String?,
    val isOffline: Boolean
)
