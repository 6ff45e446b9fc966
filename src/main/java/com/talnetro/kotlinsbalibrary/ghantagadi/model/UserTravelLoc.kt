package com.talnetro.kotlinsbalibrary.ghantagadi.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Where the user went while on duty (my location screen). */
@Entity(tableName = "user_travel_loc_table")
data class UserTravelLoc(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val latitude: Double,
    val longitude: Double
)
