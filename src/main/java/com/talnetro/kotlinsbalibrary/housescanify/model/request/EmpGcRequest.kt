package com.talnetro.kotlinsbalibrary.housescanify.model.request

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned house with its property type and photos (Base64 JPEG): sent at once, or kept in Room
 * ([isOffline] true) for the sync screen.
 */
@Entity(tableName = "emp_gc_table")
data class EmpGcRequest(
    @PrimaryKey(autoGenerate = true)
    val offlineId: Int,
    val referenceId: String?,
    val userId: String?,
    val latitude: String?,
    val longitude: String?,
    val propertyTypeId: String?,
    val qrImage: String?,
    val propertyImage: String?,
    val date: String?,
    val isOffline: Boolean
)
