/*
 * Room access to offline garbage collections: insert, delete by offlineId, a live Flow of all
 * rows, a page query and a count.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import kotlinx.coroutines.flow.Flow

/** Collections saved offline, until the sync screen sends them. */
@Dao
interface GarbageCollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGarbageCollection(garbageCollectionData: GarbageCollectionData): Long

    /**
     * offlineId is compared as a String, so the caller passes offlineId.toString().
     */
    @Query("DELETE FROM garbage_collection_table WHERE offlineId = :offlineId")
    suspend fun deleteGCById(offlineId: String)

    @Query("SELECT * FROM garbage_collection_table")
    fun getGarbageCollectionData(): Flow<List<GarbageCollectionData>>

    /**
     * With no ORDER BY, page rows follow SQLite's order. Repeated reads at offset 0, with deletes
     * between them, still reach every row.
     */
    @Query("SELECT * FROM garbage_collection_table LIMIT :limit OFFSET :offset")
    suspend fun getGarbageCollectionDataByLimit(limit: Int, offset: Int): List<GarbageCollectionData>

    @Query("SELECT COUNT(offlineId) FROM garbage_collection_table")
    suspend fun getRowCount(): Int
}
