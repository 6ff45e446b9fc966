package com.talnetro.kotlinsbalibrary.housescanify.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A house the surveyor scanned, kept for the map of scanned houses. */
@Entity(tableName = "emp_house_on_map_table")
data class EmpHouseOnMap(
    @PrimaryKey
    val referenceId: String,
    val latitude: Double,
    val longitude: Double,
    val date: String?
)
