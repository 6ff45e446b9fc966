package com.talnetro.kotlinsbalibrary.ghantagadi.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An offline record the server refused while syncing, with the server's message. */
@Entity(tableName = "archived_table")
data class ArchivedData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val referenceId: String?,
    val message: String?,
    val messageMar: String?,
    val date: String?
)
