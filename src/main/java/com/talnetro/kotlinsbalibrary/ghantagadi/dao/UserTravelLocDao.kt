/*
 * Room access to the recorded travel points: insert one, watch all of them in id order as a Flow,
 * or delete every row.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.ghantagadi.model.UserTravelLoc
import kotlinx.coroutines.flow.Flow

@Dao
interface UserTravelLocDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserTravelLatLong(userTravelLoc: UserTravelLoc): Long

    @Query("SELECT * FROM user_travel_loc_table ORDER BY id")
    fun getAllUserTravelLatLong(): Flow<List<UserTravelLoc>>

    /**
     * Clears the whole table; there is no per-row delete.
     */
    @Query("DELETE FROM user_travel_loc_table")
    suspend fun deleteAllUserTravelLatLong()
}
