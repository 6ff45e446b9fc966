/*
 * Tests each DAO as AppModule's provider functions return it, over an in-memory SbaDatabase that
 * is new for every test. The checks cover round-trips of whole rows, generated ids, paging by
 * limit and offset, row counts, read order and the different delete forms. One test builds
 * TripRepository with AppModule's complete Retrofit chain and checks the trip and trip-house data
 * it keeps.
 */
package com.talnetro.kotlinsbalibrary.common.database

import androidx.room.Room
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import com.talnetro.kotlinsbalibrary.common.model.GisLatLong
import com.talnetro.kotlinsbalibrary.common.model.UserData
import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import com.talnetro.kotlinsbalibrary.common.model.response.NearestLatLng
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripHouseData
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import com.talnetro.kotlinsbalibrary.ghantagadi.model.UserTravelLoc
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.housescanify.model.EmpHouseOnMap
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.response.PropertyType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs the app's screens and services rest on, as AppModule hands them out, over an in-memory SbaDatabase. */
@RunWith(RobolectricTestRunner::class)
class SbaDatabaseTest {

    private lateinit var db: SbaDatabase

    @Before
    fun setUp() {
        // Because the database is in memory and rebuilt per test, generated ids start at 1 in
        // every test, which the asserted ids rely on.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SbaDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun garbageCollectionsArePagedCountedAndDeleted() = runBlocking {
        val dao = AppModule.provideGarbageCollectionDao(db)
        // The insert returns the new row id as a Long, so five inserts give 1 through 5.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), (1..5).map { dao.insertGarbageCollection(collection("HPSBA100$it")) })
        assertEquals(5, dao.getRowCount())

        assertEquals(listOf("HPSBA1001", "HPSBA1002"), dao.getGarbageCollectionDataByLimit(2, 0).map { it.referenceId })
        // Offset 4 of five rows leaves one row, so a limit of 2 returns just the fifth.
        assertEquals(listOf("HPSBA1005"), dao.getGarbageCollectionDataByLimit(2, 4).map { it.referenceId })
        // The row read back equals the built one except for its generated offlineId, so every
        // field round-trips. Index 2 is the third insert, with id 3.
        assertEquals(collection("HPSBA1003").copy(offlineId = 3), dao.getGarbageCollectionData().first()[2])

        // The id is passed as a string. The remaining rows keep ids 1, 2, 4 and 5, so no
        // renumbering takes place.
        dao.deleteGCById("3")
        assertEquals(4, dao.getRowCount())
        assertEquals(listOf(1, 2, 4, 5), dao.getGarbageCollectionData().first().map { it.offlineId })
    }

    @Test
    fun tripAndItsHousesThroughTheRepository() = runBlocking {
        val trips = TripRepository(
            AppModule.provideTripDao(db),
            AppModule.provideTripHouseDao(db),
            AppModule.provideDumpYardTripApi(
                AppModule.provideRetrofit(
                    AppModule.provideClient(AppModule.provideHttpLoggingInterceptor()),
                    AppModule.provideConverterFactory(AppModule.provideGson()),
                    AppModule.provideScalarsConverterFactory()
                )
            )
        )
        // An id of 0 lets Room generate it.
        trips.insertTripHouseData(TripHouseData(0, "HPSBA1001", "2026-12-10 09:00:00"))
        trips.insertTripHouseData(TripHouseData(0, "HPSBA1002", "2026-12-10 09:05:00"))
        val houses = trips.getAllTripHouseData()
        assertEquals(listOf("HPSBA1001", "HPSBA1002"), houses.map { it.referenceId })

        // The trip is built from the stored houses, so its house count is 2 and its start time is
        // the first house's time.
        val trip = TripRequest(
            0, "T-1", houses[0].startDateTime!!, "2026-12-10 10:00:00", "101", "DYSBA1001",
            ArrayList(houses.map { it.referenceId!! }), 1, "MH-31-AB-1001", 1.5, 2.5, 4.0, houses.size
        )
        trips.saveDumpYardTripToRoom(trip)
        assertEquals(1, trips.getTripRowCount())
        // single() fails unless exactly one trip is stored. The copy with offlineId 1 is the first
        // generated id.
        assertEquals(trip.copy(offlineId = 1), trips.getTripsFromRoom(10, 0).single())

        // The trip is deleted by its "T-1" key, not by its offlineId.
        trips.deleteTripFromRoom("T-1")
        trips.deleteAllTripHouseData()
        assertEquals(0, trips.getTripRowCount())
        assertTrue(trips.getAllTripHouseData().isEmpty())
    }

    @Test
    fun theOtherDaosKeepWhatTheyStore() = runBlocking {
        val nearest = AppModule.provideNearestLatLongDao(db)
        nearest.insertNearestHouse(NearestLatLng("HPSBA1001", 21.1468, 79.0882, 111.2))
        nearest.insertNearestHouse(NearestLatLng("HPSBA1002", 21.1478, 79.0882, 222.4))
        // A delta of 0.0 requires the stored distance to be exact.
        assertEquals(111.2, nearest.getNearestHouseByRefId("HPSBA1001")!!.distance!!, 0.0)
        nearest.deleteNearestHouseById("HPSBA1001")
        assertNull(nearest.getNearestHouseByRefId("HPSBA1001"))
        assertEquals(listOf("HPSBA1002"), nearest.getAllNearestHouses().map { it.referenceId })

        val users = AppModule.provideUserDetailsDao(db)
        // The Devanagari name checks that non-ASCII text survives the round-trip.
        val user = UserData("101", "Ramesh Patil", "रमेश पाटील", "9800000101", "Nagpur", "EMP101", "N", "0", null)
        users.insertUserDetails(user)
        assertEquals(user, users.getUserDetails("101").first())
        // An unknown id emits null instead of throwing.
        assertNull(users.getUserDetails("102").first())

        val archived = AppModule.provideArchivedDao(db)
        archived.insertArchivedData(ArchivedData(0, "HPSBA1001", "Invalid QR code", "अवैध क्यूआर कोड", "2026-12-10"))
        assertEquals("Invalid QR code", archived.getAllArchivedData().first().single().message)
        archived.deleteAllArchivedData()
        assertTrue(archived.getAllArchivedData().first().isEmpty())

        val propertyTypes = AppModule.providePropertyTypeDao(db)
        propertyTypes.insertPropertyDao(PropertyType(2, "Commercial", "व्यावसायिक"))
        propertyTypes.insertPropertyDao(PropertyType(1, "Residential", "निवासी"))
        // Ids 2 and 1 were inserted in that order but come back as 1, 2, so this read is ordered
        // by id.
        assertEquals(listOf(1, 2), propertyTypes.getAllPropertyType().first().map { it.id })
        propertyTypes.deleteAllProperties()
        assertTrue(propertyTypes.getAllPropertyType().first().isEmpty())

        val houses = AppModule.provideEmpHouseOnMapDao(db)
        houses.insertHouseOnMap(EmpHouseOnMap("HPSBA1003", 21.1488, 79.0882, "2026-12-10"))
        assertEquals(listOf("HPSBA1003"), houses.getAllHouseOnMapData().first().map { it.referenceId })
        houses.deleteAllHouseOnMapData()
        assertTrue(houses.getAllHouseOnMapData().first().isEmpty())

        val empGc = AppModule.provideEmpGcDao(db)
        (3..5).forEach { empGc.insertEmpGc(EmpGcRequest(0, "HPSBA100$it", "201", "21.1", "79.1", "1", null, null, "2026-12-10 10:00:00", true)) }
        // The three rows get ids 1 to 3, so the first page of two holds HPSBA1003 and HPSBA1004.
        assertEquals(listOf("HPSBA1003", "HPSBA1004"), empGc.getEmpGcDataByLimit(2, 0).map { it.referenceId })
        // Id "1" is HPSBA1003.
        empGc.deleteEmpGcById("1")
        assertEquals(2, empGc.getRowCount())

        val gis = AppModule.provideGisLocationDao(db)
        (1..3).forEach { gis.insertGisLocation(GisLatLong(0, 21.0 + it / 1000.0, 79.0, "2026-12-10T09:00:00.000")) }
        // The bound is inclusive: ids 1 and 2 are deleted and id 3 stays.
        gis.deleteGisLocationsUpTo(2)
        assertEquals(listOf(3), gis.getAllGisLocations().map { it.id })

        val locations = AppModule.provideLocationDao(db)
        locations.insertLocation(UserLocation(0, "101", "21.1", "79.1", "0", "2026-12-10 09:00:00", "80", "N", false))
        locations.insertLocation(UserLocation(0, "101", "21.2", "79.2", "5", "2026-12-10 09:10:00", "79", "N", false))
        // A limit of 1 returns the row inserted first.
        assertEquals(listOf("21.1"), locations.getLocationsByLimit(1).map { it.latitude })
        locations.deleteLocationById("1")
        assertEquals(1, locations.getRowCount())

        val travel = AppModule.provideUserTravelLocDao(db)
        travel.insertUserTravelLatLong(UserTravelLoc(0, 21.1, 79.1))
        travel.insertUserTravelLatLong(UserTravelLoc(0, 21.2, 79.2))
        // Rows come back in insertion order.
        assertEquals(listOf(21.1, 21.2), travel.getAllUserTravelLatLong().first().map { it.latitude })
        travel.deleteAllUserTravelLatLong()
        assertTrue(travel.getAllUserTravelLatLong().first().isEmpty())
    }

    /**
     * A fixed collection that differs only in referenceId, with offlineId 0 so Room generates it.
     */
    private fun collection(referenceId: String) = GarbageCollectionData(
        0, referenceId, "101", "21.1458", "79.0882", "MH-31-AB-1001", "1", "0", "2026-12-10 09:30:00",
        "80", "12", true, true, "N", null, "YmVmb3Jl", "YWZ0ZXI=", "2026-12-10 09:29:00", "15", "5", "10"
    )
}
