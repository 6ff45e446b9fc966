/*
 * Room access to the offline table of scanned houses: insert, page, count and delete by offlineId.
 */
package com.talnetro.kotlinsbalibrary.housescanify.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest

/** Scanned houses saved offline, until the sync screen sends them. */
@Dao
interface EmpGcDao {

    /**
     * A row whose primary key already exists is overwritten; the returned Long is the SQLite row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmpGc(empGcRequest: EmpGcRequest): Long

    /**
     * Returns at most limit rows after skipping offset rows.
     */
    @Query("SELECT * FROM emp_gc_table LIMIT :limit OFFSET :offset")
    suspend fun getEmpGcDataByLimit(limit: Int, offset: Int): List<EmpGcRequest>

    /**
     * Counts rows whose offlineId is not null.
     */
    @Query("SELECT COUNT(offlineId) FROM emp_gc_table")
    suspend fun getRowCount(): Int

    /**
     * Removes only the row with this offlineId; an unknown id deletes nothing.
     */
    @Query("DELETE FROM emp_gc_table WHERE offlineId = :offlineId")
    suspend fun deleteEmpGcById(offlineId: String)
}
