package com.talnetro.kotlinsbalibrary.common.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A house near the vehicle that has not been scanned yet today; [distance] in metres from where it was asked. */
@Entity(tableName = "nearest_lat_lng_table")
data class NearestLatLng(
    @PrimaryKey
    val referenceId: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Double?
)
