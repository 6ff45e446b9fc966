/*
 * Keeps a local copy of nearby houses fetched from the server, looked up and removed by
 * referenceId. GisLocationService reads all their ids to ask the server which houses were scanned.
 */
package com.talnetro.kotlinsbalibrary.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.common.model.response.NearestLatLng

/** Nearby houses not yet scanned (employee type N). */
@Dao
interface NearestLatLngDao {

    /**
     * REPLACE overwrites a row that clashes on its key, so storing the same house a second time
     * does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNearestHouse(nearestLatLng: NearestLatLng)

    @Query("SELECT * FROM nearest_lat_lng_table WHERE referenceId = :referenceId")
    suspend fun getNearestHouseByRefId(referenceId: String): NearestLatLng?

    @Query("SELECT * FROM nearest_lat_lng_table")
    suspend fun getAllNearestHouses(): List<NearestLatLng>

    @Query("DELETE FROM nearest_lat_lng_table WHERE referenceId = :referenceId")
    suspend fun deleteNearestHouseById(referenceId: String)

    @Query("DELETE FROM nearest_lat_lng_table")
    suspend fun deleteAllNearestHouses()
}
