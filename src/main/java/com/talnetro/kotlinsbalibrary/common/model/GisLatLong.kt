package com.talnetro.kotlinsbalibrary.common.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One point of the GIS trail recorded while on duty; [startTs] is the trail's start time stamp. */
@Entity(tableName = "gis_location_table")
data class GisLatLong(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val startTs: String
)
