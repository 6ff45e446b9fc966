package com.talnetro.kotlinsbalibrary.ghantagadi.model.request

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A garbage collection: sent at once ([isOffline] false) or kept in Room and sent by the sync
 * screen ([isOffline] true). [gcType]: "1" house, "2" ds (garbage point), "3" dump yard,
 * "4" lwc (liquid waste cleaning), "5" ss (street sweeping); [garbageType]: "0" mixed,
 * "1" segregated (bifurcated), "2" no garbage. Dates are [com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils.getScanningServerDate].
 */
@Entity(tableName = "garbage_collection_table")
data class GarbageCollectionData(
    @PrimaryKey(autoGenerate = true)
    val offlineId: Int,
    val referenceId: String?,
    val userId: String?,
    val latitude: String?,
    val longitude: String?,
    val vehicleNumber: String?,
    val gcType: String?,
    val garbageType: String?,
    val gcDate: String?,
    val batteryStatus: String?,
    val distance: String?,
    val isLocation: Boolean,
    val isOffline: Boolean?,
    val empType: String?,
    val note: String?,
    val gpBeforeImage: String?,
    val gpAfterImage: String?,
    val gpBeforeImageTime: String?,
    val totalGcWeight: String?,
    val totalDryWeight: String?,
    val totalWetWeight: String?
)
