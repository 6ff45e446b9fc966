package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A dump yard trip: [startReferenceId] is the dump yard QR id, [endReferenceId] the houses
 * collected on the trip, [transactionId] identifies the trip; weights in kg.
 */
@Entity(tableName = "trip_table")
data class TripRequest(
    @PrimaryKey(autoGenerate = true)
    val offlineId: Int,
    val transactionId: String,
    val startDateTime: String,
    val endDateTime: String,
    val vehicalTokenNumber: String,
    val startReferenceId: String,
    val endReferenceId: ArrayList<String>,
    val tripNumber: Int,
    val vehicleNumber: String,
    val wetWeight: Double,
    val dryWeight: Double,
    val totalWeight: Double,
    val houseCount: Int
)
