/*
 * Runs the app's repositories over real HTTP against the backend stub, building each Retrofit,
 * OkHttp client, interceptor and authenticator with the same AppModule providers the app uses.
 * setUp starts a new stub for every test, points the base-URL system property at it, empties the
 * session store and builds two Retrofit instances. One is plain. The other adds the session's
 * bearer token and recovers from a 401 through AppAuthenticator. Each test walks one flow in
 * order, and later assertions rely on what earlier calls left in the stub, such as a punch, a
 * saved collection or a trip.
 */
package com.talnetro.kotlinsbalibrary.common.repository

import androidx.room.Room
import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase
import com.talnetro.kotlinsbalibrary.common.di.AppAuthenticator
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import com.talnetro.kotlinsbalibrary.common.model.UserLocation
import com.talnetro.kotlinsbalibrary.common.model.request.GisTrailRequest
import com.talnetro.kotlinsbalibrary.common.model.request.LoginRequest
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.OutPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.DutyRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpInPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpOutPunchRequest
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpDutyRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.PropertyTypeRepository
import com.talnetro.stub.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Repositories built the way AppModule builds them, against the backend stub on a loopback port. */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {

    /**
     * Started anew in setUp and stopped in tearDown, so anything set on it, such as the latest
     * version, lasts for one test only.
     */
    private lateinit var stub: BackendStub
    private lateinit var session: SessionDataStore
    /**
     * Client without the token interceptor or authenticator; it serves login, version checks, the
     * token API and the refused-call case.
     */
    private lateinit var retrofit: Retrofit
    /**
     * Client that attaches the stored bearer token and lets AppAuthenticator fetch a new one when
     * the stub answers 401.
     */
    private lateinit var authorized: Retrofit

    private val json = CommonUtils.CONTENT_TYPE
    /**
     * Captured when the test object is made, then used both as the punch date and as the date the
     * work history is expected to report.
     */
    private val today = DateTimeUtils.yyyyMMddDate

    @Before
    fun setUp() = runBlocking {
        // The stub's address is read back with baseUrl() rather than assumed.
        stub = BackendStub.start(0)
        // Set before any provider below is called, so the clients built from it talk to this stub;
        // tearDown removes it again.
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, stub.baseUrl())

        session = AppModule.providesSessionDataStore(RuntimeEnvironment.getApplication())
        // Clearing leaves the bearer token empty, which the first test checks before its first
        // call.
        session.clearSessionDatastore()
        val logging = AppModule.provideHttpLoggingInterceptor()
        val gson = AppModule.provideConverterFactory(AppModule.provideGson())
        val scalars = AppModule.provideScalarsConverterFactory()
        retrofit = AppModule.provideRetrofit(AppModule.provideClient(logging), gson, scalars)
        // The token API rides the plain instance, so fetching a token never passes through this
        // authenticator itself.
        val authenticator = AppAuthenticator(session, AppModule.provideTokenApi(retrofit))
        val client = AppModule.provideClientAuthorize(logging, AppModule.providesOkhttpInterceptor(session), authenticator)
        authorized = AppModule.provideRetrofitAuthorize(client, gson, scalars)
    }

    @After
    fun tearDown() {
        stub.stop()
        // Removing the property keeps the stopped stub's address from leaking into whatever runs
        // next.
        System.clearProperty(CommonUtils.BASE_URL_PROPERTY)
    }

    @Test
    fun authenticatorGetsATokenOn401AndANewOneWhenItExpires() = runBlocking {
        val duty = DutyRepository(AppModule.provideDutyApi(authorized))
        // With no token stored, the first request is refused with 401, and the authenticator must
        // obtain a token before the vehicle types come back.
        assertEquals("", session.getBearerToken.first())

        val types = duty.getVehicleType(APP_ID, json)
        assertTrue(types.isSuccessful)
        assertEquals(listOf("1", "2"), types.body()!!.map { it.vtId })
        val firstToken = session.getBearerToken.first()
        assertTrue(firstToken.isNotEmpty())

        // Invalidates every token the stub has issued, so the stored one now earns a 401; a stored
        // token different from firstToken afterwards shows that a replacement was fetched.
        stub.expireTokens()
        val numbers = duty.getVehicleNumbers(APP_ID, json, "1")
        assertEquals(listOf("MH-31-AB-1001", "MH-31-AB-1002"), numbers.body()!!.map { it.vehicleNo })
        assertNotEquals(firstToken, session.getBearerToken.first())

        // without the authenticator the caller sees the refusal
        val plain = DutyRepository(AppModule.provideDutyApi(retrofit)).getVehicleType(APP_ID, json)
        assertFalse(plain.isSuccessful)
        assertEquals(401, plain.code())
    }

    @Test
    fun loginUserDetailsAndAppVersion() = runBlocking {
        val login = LoginRepository(AppModule.provideLoginApi(retrofit))
        // Bad credentials still come back as a successful HTTP answer; the refusal is carried in
        // the body's status and message.
        val wrong = login.saveLoginDetails(APP_ID, json, LoginRequest("gg_n", "nope")).body()!!
        assertEquals("error", wrong.status)
        assertEquals("Invalid user name or password", wrong.message)
        val ok = login.saveLoginDetails(APP_ID, json, LoginRequest("hs_1", "pass123")).body()!!
        // The hs_1 account maps to user id 201 and employee type HS, the id that the user-details
        // call below and the housescanify test rely on.
        assertEquals(listOf("success", "201", "1", "HS"), listOf(ok.status, ok.userId, ok.userTypeId, ok.employeeType))

        val details = UserDetailsRepository(AppModule.provideUserDetailsApi(authorized))
        assertEquals("Priya Deshmukh", details.getUserDetails(APP_ID, json, "201").body()!!.name)
        // An unknown user id comes back as an HTTP 404, not as an error body.
        val unknown = details.getUserDetails(APP_ID, json, "999")
        assertFalse(unknown.isSuccessful)
        assertEquals(404, unknown.code())

        val update = UpdateRepository(AppModule.provideUpdateApi(retrofit))
        // Asked with version 1 while the stub still holds its starting latest version, no update
        // is offered.
        assertFalse(update.checkVersionUpdate(APP_ID, 1).body()!!.isUpdateAvailable)
        // Raising the stub's latest version to 2 turns the same question into a yes, with the APK
        // URL built on the stub's base URL.
        stub.setLatestVersion(2, "1.1")
        val newer = update.checkVersionUpdate(APP_ID, 1).body()!!
        assertTrue(newer.isUpdateAvailable)
        assertEquals(stub.baseUrl() + "app/teosa-2.apk", newer.apkUrl)
    }

    @Test
    fun ghantaGadiDutyCollectionsTripAndWorkHistory() = runBlocking {
        val duty = DutyRepository(AppModule.provideDutyApi(authorized))
        val gc = GarbageCollectionRepo(AppModule.provideGcApi(authorized))
        val nearest = NearestLatLngRepository(AppModule.provideNearestLatLngApi(authorized))
        // An in-memory Room database backs the two trip DAOs, so nothing reaches disk; it is
        // closed at the end of the test.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SbaDatabase::class.java).build()
        val trips = TripRepository(
            AppModule.provideTripDao(db), AppModule.provideTripHouseDao(db), AppModule.provideDumpYardTripApi(authorized)
        )

        val inPunch = InPunchRequest(
            DateTimeUtils.serverTime, today, "21.1458", "79.0882", "101", "1", "", "N", "VHSBA1001"
        )
        // A successful in-punch answers with the vehicle number; punching in again with the same
        // request is refused with status error.
        val on = duty.saveInPunchDetails(APP_ID, json, 80, inPunch).body()!!
        assertEquals("success" to "MH-31-AB-1001", on.status to on.vehicleNumber)
        assertEquals("error", duty.saveInPunchDetails(APP_ID, json, 80, inPunch).body()!!.status)

        // Before any collection, HPSBA1001 is the nearest house to this point; once it is
        // collected it drops out, so the same query below puts HPSBA1002 first.
        assertEquals("HPSBA1001", nearest.getNearestHouses(APP_ID, "101", 21.1458, 79.0882).body()!!.first().referenceId)
        val house = collection(7, "HPSBA1001", "1", isOffline = false)
        // Collections go up as a list and come back with one answer each; offlineId 7 is echoed
        // back, which is how an answer is tied to its record.
        val saved = gc.saveGarbageCollection(APP_ID, json, 80, listOf(house)).body()!!.single()
        assertEquals(
            listOf("success", "HPSBA1001", "7", "House owner 1"),
            listOf(saved.status, saved.referenceID, saved.offlineId, saved.houseOwnerName)
        )
        // Sending the same house a second time is refused.
        assertEquals("error", gc.saveGarbageCollection(APP_ID, json, 80, listOf(house)).body()!!.single().status)
        // Only houses already collected come back, so of the two ids asked, only HPSBA1001 is
        // returned.
        val scanned = gc.getScannedHouses(APP_ID, json, listOf("HPSBA1001", "HPSBA1002")).body()!!
        assertEquals(listOf("HPSBA1001"), scanned.map { it.referenceID })
        assertEquals("HPSBA1002", nearest.getNearestHouses(APP_ID, "101", 21.1458, 79.0882).body()!!.first().referenceId)

        // The trip takes the collection's date as its first date and lists the collected house;
        // transaction id T-1 must come back in the answer.
        val trip = TripRequest(
            0, "T-1", house.gcDate!!, DateTimeUtils.getScanningServerDate(), "101", "DYSBA1001",
            arrayListOf("HPSBA1001"), 1, "MH-31-AB-1001", 10.0, 5.0, 15.0, 1
        )
        val tripAnswer = trips.saveTripDetails(APP_ID, json, listOf(trip)).body()!!.single()
        assertEquals(listOf("success", "T-1", 1), listOf(tripAnswer.status, tripAnswer.transactionId, tripAnswer.tripNumber))
        // A trip with a transaction id already saved is refused.
        assertEquals("error", trips.saveTripDetails(APP_ID, json, listOf(trip)).body()!!.single().status)

        val out = OutPunchRequest(DateTimeUtils.serverTime, today, "21.15", "79.09", "101", "N")
        // Out-punch succeeds once, and a second out-punch right after it is refused.
        assertEquals("success", duty.saveOutPunchDetails(APP_ID, json, 70, out).body()!!.status)
        assertEquals("error", duty.saveOutPunchDetails(APP_ID, json, 70, out).body()!!.status)
        // off duty: a collection made now is refused, one saved offline earlier is taken by the sync
        val late = gc.saveGarbageCollection(APP_ID, json, 70, listOf(collection(8, "SSSBA1001", "5", false)))
        assertEquals("error", late.body()!!.single().status)
        val synced = gc.saveGarbageCollection(APP_ID, json, 70, listOf(collection(9, "SSSBA1001", "5", true)))
        assertEquals("success" to "9", synced.body()!!.single().let { it.status to it.offlineId })

        val history = WorkHistoryRepository(AppModule.provideWorkHistoryApi(authorized))
        // Year and month are cut from today's date string. The day's figures hold only the
        // accepted HPSBA1001 and the synced SSSBA1001; the refused late collection is not counted.
        val day = history.getWorkHistory(APP_ID, json, "101", today.substring(0, 4), today.substring(5, 7)).body()!!.single()
        assertEquals(listOf(today, "1", "0", "1"), listOf(day.date, "${day.houseCollection}", "${day.dyCollection}", "${day.ssCollection}"))
        val records = history.getWorkHistoryDetails(APP_ID, json, "101", today).body()!!
        // The house record comes before the SSSBA1001 one and carries the vehicle number the
        // in-punch returned.
        assertEquals(listOf("HPSBA1001", "SSSBA1001"), records.map { it.referenceId })
        assertEquals("MH-31-AB-1001", records[0].vehicleNumber)
        db.close()
    }

    @Test
    fun gisTrailAndLocations() = runBlocking {
        // The GIS API is called directly, with no repository around it.
        val gis = AppModule.provideGisApi(authorized)
        val ts = DateTimeUtils.getGisServiceTimeStamp()
        val piece = GisTrailRequest("trail-1", "101", ts, ts, ts, "LINESTRING (79.0882 21.1458, 79.0883 21.1459)")
        // A two-point LINESTRING is stored with a pointCount of 2.
        assertEquals(2, gis.saveGisTrail(APP_ID, json, piece).body()!!.pointCount)
        // A second piece under the same trail id adds its single point to the stored trail: 2 + 1
        // = 3.
        val more = gis.saveGisTrail(APP_ID, json, piece.copy(geometry = "LINESTRING (79.0884 21.1460)")).body()!!
        assertEquals(Triple("success", "trail-1", 3), Triple(more.status, more.id, more.pointCount))
        // An empty geometry is refused.
        assertEquals("error", gis.saveGisTrail(APP_ID, json, piece.copy(geometry = "")).body()!!.status)

        val locations = LocationRepository(AppModule.provideLocationApi(authorized))
        // Each location in the batch is answered on its own, keyed by offlineId: 3 for user 101 is
        // accepted and 4 for user 999 is refused, and the refusal does not affect the other
        // answer.
        val answers = locations.saveUserLocation(
            APP_ID, json, 50, listOf(
                UserLocation(3, "101", "21.1", "79.1", "12", DateTimeUtils.getScanningServerDate(), "50", "N", false),
                UserLocation(4, "999", "21.1", "79.1", "0", DateTimeUtils.getScanningServerDate(), "50", "N", true)
            )
        ).body()!!
        assertEquals(listOf("success" to "3", "error" to "4"), answers.map { it.status to it.offlineId })
    }

    @Test
    fun houseScanifyDutySurveyAndHistory() = runBlocking {
        // Property type id 2 is described as Commercial; the survey record below is sent with that
        // id and read back by this description.
        val types = PropertyTypeRepository(AppModule.providePropertyTypeApi(authorized)).getPropertyType(APP_ID, json)
        assertEquals("Commercial", types.body()!!.single { it.id == 2 }.description)

        val duty = EmpDutyRepository(AppModule.provideEmpDutyApi(authorized))
        // User 101 is the user from the collection test, and this employee in-punch is refused for
        // that id; the hs_1 account's id 201 is accepted.
        val ghantaGadiUser = EmpInPunchRequest(DateTimeUtils.serverTime, today, "21.1", "79.1", "101")
        assertEquals("error", duty.saveInPunchDetails(APP_ID, json, ghantaGadiUser).body()!!.status)
        assertEquals("success", duty.saveInPunchDetails(APP_ID, json, ghantaGadiUser.copy(userId = "201")).body()!!.status)

        val now = DateTimeUtils.getScanningServerDate()
        // Three survey records in one batch are answered one each by offlineId; only record 1,
        // sent with property type 2 and both image fields, is accepted.
        val answers = EmpGcRepository(AppModule.provideEmpGcApi(authorized)).saveHouseDetails(
            APP_ID, json, listOf(
                EmpGcRequest(1, "HPSBA1003", "201", "21.1488", "79.0882", "2", "cXI=", "aG91c2U=", now, false),
                EmpGcRequest(2, "HPSBA1004", "201", "21.1498", "79.0882", "99", null, null, now, false),
                EmpGcRequest(3, "DYSBA1001", "201", "21.14", "79.15", "1", null, null, now, false)
            )
        ).body()!!
        assertEquals(listOf("success" to "1", "error" to "2", "error" to "3"), answers.map { it.status to it.offlineId })
        val out = EmpOutPunchRequest(DateTimeUtils.serverTime, today, "21.1", "79.1", "201")
        assertEquals("success", duty.saveOutPunchDetails(APP_ID, json, out).body()!!.status)

        val history = EmpWorkHistoryRepository(AppModule.provideEmpWorkHistoryApi(authorized))
        // The month's history shows today with one house, matching the single accepted survey
        // record.
        val day = history.getEmpWorkHistory(APP_ID, json, "201", today.substring(0, 4), today.substring(5, 7)).body()!!
        assertEquals(listOf(today to 1), day.map { it.date to it.houseCount })
        // The detail turns the record's property type 2 into its description, Commercial.
        val record = history.getEmpWorkHistoryDetails(APP_ID, json, "201", today).body()!!.single()
        assertEquals(listOf("HPSBA1003", "Commercial", "House owner 3"), listOf(record.referenceId, record.type, record.name))
    }

    /**
     * Builds a collection for user 101 on vehicle MH-31-AB-1001; between calls only the offline
     * id, reference id, gcType and isOffline change, and every other field stays fixed.
     */
    private fun collection(offlineId: Int, referenceId: String, gcType: String, isOffline: Boolean) =
        GarbageCollectionData(
            offlineId, referenceId, "101", "21.1468", "79.0882", "MH-31-AB-1001", gcType, "1",
            DateTimeUtils.getScanningServerDate(), "80", "10", true, isOffline, "N", "note",
            null, null, null, null, null, null
        )
}
