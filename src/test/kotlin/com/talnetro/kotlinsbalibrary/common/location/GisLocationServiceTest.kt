/*
 * Runs GisLocationService the way the app does after a real login against the backend stub, and
 * feeds it positions through its locationCallback as the fused provider would. The tests check
 * what the service stores in Room and in UserDataStore, what its timer task sends to the stub, and
 * how it keeps the nearest houses not yet scanned for a gg_n user. The last test checks that
 * MyLocationActivity shows either the coordinates in its intent or the saved position.
 */
package com.talnetro.kotlinsbalibrary.common.location

import android.app.Notification
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import com.google.android.gms.location.LocationResult
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.stub
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.ui.my_location.MyLocationActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class GisLocationServiceTest {

    /**
     * Kept so tearDown can destroy the service started by onDuty. It stays null in a test that
     * starts no service.
     */
    private var controller: ServiceController<GisLocationService>? = null

    @Before
    fun setUp() {
        AppTestSupport.freshUser()
    }

    @After
    fun tearDown() {
        controller?.destroy()
    }

    /** Logs [user] in through the app, then runs the service as Android does once the dashboard starts it. */
    private fun onDuty(user: String): GisLocationService {
        val login = login(user)
        // Waiting until login has started the next screen means its answer has been handled before
        // the service is created.
        waitFor("the login") { shadowOf(login).nextStartedActivity != null }
        // create followed by startCommand mirrors a startService call, with flags 0 and start id
        // 1.
        return Robolectric.buildService(GisLocationService::class.java).create().startCommand(0, 1)
            .also { controller = it }.get()
    }

    /** What the fused location provider would hand the service on a device. */
    private fun GisLocationService.give(lat: Double, lng: Double) = locationCallback.onLocationResult(
        LocationResult.create(listOf(Location(LocationManager.FUSED_PROVIDER).apply { latitude = lat; longitude = lng }))
    )

    /**
     * Runs suspend DAO and repository calls blocking on the test thread, so they can be used
     * inside waitFor conditions.
     */
    private fun <T> q(block: suspend () -> T) = runBlocking { block() }

    @Test
    fun locationsAreRecordedWithTheirDistanceAndSentOnTheTimer() {
        val service = onDuty("gg_d")
        // The service must already be in the foreground, with the notification title from
        // gis_notification_title.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(service.getString(R.string.gis_notification_title), notification.extras.getString(Notification.EXTRA_TITLE))
        service.give(21.1458, 79.0882)
        // The service stores points asynchronously, so each test polls the row count.
        waitFor("the first point") { q { service.locationDao.getRowCount() } == 1 }
        service.give(21.1468, 79.0882)
        waitFor("the second point") { q { service.locationDao.getRowCount() } == 2 }
        // The two points are 0.001° of latitude apart, and the service records that step as
        // distance "110". The first point is recorded as "0".
        assertEquals(UserLatLong("21.1468", "79.0882", "110"), q { service.userDataStore.getUserLatLong.first() })
        assertEquals(listOf("0", "110"), q { service.locationDao.getLocationsByLimit(10) }.map { it.distance })
        assertEquals(2, q { service.userTravelLocDao.getAllUserTravelLatLong().first() }.size)
        // No nearest houses are kept for the gg_d user.
        assertEquals(0, q { service.nearestLatLngDao.getAllNearestHouses() }.size)

        // The timer's task is run directly instead of waiting for the timer. Sent rows are
        // deleted, so the count falls to 0.
        service.TimerTaskToSendGisLocation().run()
        waitFor("the points sent") { q { service.locationDao.getRowCount() } == 0 }
        // The stub is one lazily started object shared by every test in the JVM, so only the last
        // two points recorded for user "102" are compared.
        assertEquals(
            listOf("21.1458 79.0882", "21.1468 79.0882"),
            stub.userLocations("102").takeLast(2).map { it.joinToString(" ") }
        )
    }

    @Test
    fun typeNKeepsTheNearestHousesNotScannedYet() {
        val service = onDuty("gg_n")
        service.give(21.1458, 79.0882)
        // The same repository is asked directly for the houses near the first point, to learn what
        // the service should keep.
        val near = q { service.nearestLatLngRepository.getNearestHouses(APP_ID, "101", 21.1458, 79.0882) }
            .body()!!.map { it.referenceId }.sorted()
        assertTrue(near.isNotEmpty())
        val kept = { q { service.nearestLatLngDao.getAllNearestHouses() }.map { it.referenceId }.sorted() }
        // Both lists are sorted so that storage order does not matter.
        waitFor("the nearest houses") { kept() == near }

        // A scan of the first nearest house, dated now, is sent as if a collector had scanned it.
        val scanned = GarbageCollectionData(
            0, near[0], "101", "21.1459", "79.0882", "MH-31-AB-1001", "1", "1", DateTimeUtils.getScanningServerDate(),
            "80", "0", true, true, "N", null, null, null, null, null, null, null
        )
        // The stub must accept the scan for the next step to mean anything.
        assertEquals("success", q { service.garbageCollectionRepo.saveGarbageCollection(APP_ID, CONTENT_TYPE, 80, listOf(scanned)) }.body()!![0].status)
        service.TimerTaskToSendGisLocation().run()
        // After the next timer run, the kept houses are the earlier ones minus the scanned house.
        waitFor("the scanned house dropped") { kept() == near.drop(1) }
    }

    @Test
    fun myLocationShowsTheGivenOrTheSavedPosition() {
        val app = RuntimeEnvironment.getApplication()
        // The position is saved before the activity is built, so that it has something to show.
        q { UserDataStore(app).saveUserLatLong(UserLatLong("21.1468", "79.0882", "110")) }
        val saved = Robolectric.buildActivity(MyLocationActivity::class.java).setup().get()
        // The saved position appears only after the stored value is read, so the test polls. The
        // intent's extras below are asserted without waiting.
        waitFor("the saved position") { saved.requireViewById<TextView>(R.id.latitudeTv).text == "Latitude: 21.1468" }
        assertEquals("Longitude: 79.0882", saved.requireViewById<TextView>(R.id.longitudeTv).text)

        val intent = Intent(app, MyLocationActivity::class.java).putExtra("latitude", 21.15).putExtra("longitude", 79.09)
        val given = Robolectric.buildActivity(MyLocationActivity::class.java, intent).setup().get()
        assertEquals("Latitude: 21.15", given.requireViewById<TextView>(R.id.latitudeTv).text)
        assertEquals("Longitude: 79.09", given.requireViewById<TextView>(R.id.longitudeTv).text)
    }
}
