package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A house collected during the current dump yard trip. */
@Entity(tableName = "trip_house_table")
data class TripHouseData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val referenceId: String?,
    val startDateTime: String?
)
