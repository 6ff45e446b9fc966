package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData

/** Houses collected since the last dump yard trip. */
@Dao
interface TripHouseDao {

    /**
     * Returns the new rowid; an id of 0 lets Room generate one, so REPLACE only overwrites when a
     * real id is passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTripHouse(tripHouseData: TripHouseData): Long

    /**
     * Ordering by the generated id returns houses in insertion order.
     */
    @Query("SELECT * FROM trip_house_table ORDER BY id")
    suspend fun getAllTripHouse(): List<TripHouseData>

    @Query("DELETE FROM trip_house_table")
    suspend fun deleteAllTripHouse()
}
