/*
 * Room access to the cached property types: upsert one, observe all, clear all.
 */
package com.talnetro.kotlinsbalibrary.housescanify.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyTypeDao {

    /**
     * Replaces any stored row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPropertyDao(propertyType: PropertyType)

    /**
     * The Flow emits again whenever the table changes, always sorted by id.
     */
    @Query("SELECT * FROM property_type_table ORDER BY id")
    fun getAllPropertyType(): Flow<List<PropertyType>>

    /**
     * Empties the whole table.
     */
    @Query("DELETE FROM property_type_table")
    suspend fun deleteAllProperties()
}
