/*
 * Declares the app's single Room database: every entity table it holds and the DAO accessors Room
 * implements for them. AppModule opens it once under DATABASE_NAME and hands each DAO to Hilt.
 * Column types Room cannot store directly go through Converters. The schema is at version 1 and is
 * not exported. Because AppModule enables destructive fallback, a version change without a
 * migration drops every table, including queued locations and GIS points.
 */
package com.talnetro.kotlinsbalibrary.common.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao
import com.talnetro.kotlinsbalibrary.common.dao.LocationDao
import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao
import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao
import com.talnetro.kotlinsbalibrary.common.model.GisLatLong
import com.talnetro.kotlinsbalibrary.common.model.UserData
import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import com.talnetro.kotlinsbalibrary.common.model.response.NearestLatLng
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripHouseDao
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import com.talnetro.kotlinsbalibrary.ghantagadi.model.UserTravelLoc
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao
import com.talnetro.kotlinsbalibrary.housescanify.model.EmpHouseOnMap
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType

/**
 * Each class listed here becomes a table. If any of their fields change without raising version,
 * Room refuses to open the existing database file.
 */
@Database(
    entities = [
        GarbageCollectionData::class,
        ArchivedData::class,
        UserLocation::class,
        GisLatLong::class,
        NearestLatLng::class,
        UserData::class,
        UserTravelLoc::class,
        TripRequest::class,
        TripHouseData::class,
        EmpGcRequest::class,
        EmpHouseOnMap::class,
        PropertyType::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Registering Converters on the database makes its conversions available to every entity and DAO
 * listed here.
 */
@TypeConverters(Converters::class)
abstract class SbaDatabase : RoomDatabase() {

    abstract fun garbageCollectionDao(): GarbageCollectionDao
    abstract fun archivedDao(): ArchivedDao
    abstract fun locationDao(): LocationDao
    abstract fun gisLocDao(): GisLocDao
    abstract fun nearestLatLngDao(): NearestLatLngDao
    abstract fun userDetailsDao(): UserDetailsDao
    abstract fun userTravelLocDao(): UserTravelLocDao
    abstract fun tripDao(): TripDao
    abstract fun tripHouseDao(): TripHouseDao
    abstract fun empGcDao(): EmpGcDao
    abstract fun empHouseOnMapDao(): EmpHouseOnMapDao
    abstract fun propertyTypeDao(): PropertyTypeDao

    companion object {
        /**
         * The file name that AppModule passes to Room.databaseBuilder. Changing it makes the app
         * start with a new, empty database file.
         */
        const val DATABASE_NAME = "sba_database"
    }
}
