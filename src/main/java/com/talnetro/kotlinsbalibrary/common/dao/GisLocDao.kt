package com.talnetro.kotlinsbalibrary.common.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.common.model.GisLatLong

/** GIS trail points not yet sent to the server. */
@Dao
interface GisLocDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGisLocation(gisLatLong: GisLatLong): Long

    @Query("SELECT * FROM gis_location_table ORDER BY id")
    suspend fun getAllGisLocations(): List<GisLatLong>

    /** Removes the points up to [lastId] once the trail holding them was sent. */
    @Query("DELETE FROM gis_location_table WHERE id <= :lastId")
    suspend fun deleteGisLocationsUpTo(lastId: Int)

    @Query("DELETE FROM gis_location_table")
    suspend fun deleteAllGisLocations()
}
