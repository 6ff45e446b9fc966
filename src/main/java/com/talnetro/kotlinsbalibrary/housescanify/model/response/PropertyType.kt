package com.talnetro.kotlinsbalibrary.housescanify.model.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A property type the surveyor picks for a scanned house; refreshed from the server into Room. */
@Entity(tableName = "property_type_table")
data class PropertyType(
    @PrimaryKey
    val id: Int,
    val description: String?,
    val descriptionMar: String?
)
