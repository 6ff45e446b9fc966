/*
 * Queues user locations in Room. Rows go in one at a time, are read in batches, and are deleted
 * one by one once the server confirms them.
 */
package com.talnetro.kotlinsbalibrary.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.common.model.UserLocation

@Dao
interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(userLocation: UserLocation): Long

    /**
     * Rows come back ordered by offlineId: with 250 rows and a limit of 100, the first 100 are
     * returned.
     */
    @Query("SELECT * FROM user_location_table ORDER BY offlineId LIMIT :limit")
    suspend fun getLocationsByLimit(limit: Int): List<UserLocation>

    @Query("SELECT COUNT(offlineId) FROM user_location_table")
    suspend fun getRowCount(): Int

    @Query("DELETE FROM user_location_table WHERE offlineId = :offlineId")
    suspend fun deleteLocationById(offlineId: String)
}
