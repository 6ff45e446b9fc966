/*
 * Room access to the archive of records the server refused: insert one, watch all of them as a
 * Flow with the highest id first, or clear the table.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import kotlinx.coroutines.flow.Flow

@Dao
interface ArchivedDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArchivedData(archivedData: ArchivedData): Long

    @Query("SELECT * FROM archived_table ORDER BY id DESC")
    fun getAllArchivedData(): Flow<List<ArchivedData>>

    @Query("DELETE FROM archived_table")
    suspend fun deleteAllArchivedData()
}
