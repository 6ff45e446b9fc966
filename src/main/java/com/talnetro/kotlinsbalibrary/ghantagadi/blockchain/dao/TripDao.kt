/*
 * Room queries for the offline trip table: insert, page, count, and delete by transactionId.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest

/** Dump yard trips whose sending failed, until the sync screen sends them. */
@Dao
interface TripDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrip(tripRequest: TripRequest): Long

    /**
     * With no ORDER BY, the order of rows within a page is left to SQLite.
     */
    @Query("SELECT * FROM trip_table LIMIT :limit OFFSET :offset")
    suspend fun getTripsByLimit(limit: Int, offset: Int): List<TripRequest>

    @Query("SELECT COUNT(offlineId) FROM trip_table")
    suspend fun getTripRowCount(): Int

    @Query("DELETE FROM trip_table WHERE transactionId = :transactionId")
    suspend fun deleteTripByTransactionId(transactionId: String)
}
