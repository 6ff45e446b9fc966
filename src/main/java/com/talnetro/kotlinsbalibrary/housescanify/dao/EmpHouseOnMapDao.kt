/*
 * Room access to the scanned-houses table, keyed by referenceId. An insert replaces any row with
 * the same id, the read is a Flow that emits again whenever the table changes, and deletes remove
 * one id or every row.
 */
package com.talnetro.kotlinsbalibrary.housescanify.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.housescanify.model.EmpHouseOnMap
import kotlinx.coroutines.flow.Flow

@Dao
interface EmpHouseOnMapDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHouseOnMap(empHouseOnMap: EmpHouseOnMap)

    @Query("SELECT * FROM emp_house_on_map_table")
    fun getAllHouseOnMapData(): Flow<List<EmpHouseOnMap>>

    @Query("DELETE FROM emp_house_on_map_table")
    suspend fun deleteAllHouseOnMapData()

    /**
     * With a null id the SQL comparison matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM emp_house_on_map_table WHERE referenceId = :referenceId")
    suspend fun deleteHouseOnMapById(referenceId: String?)
}
