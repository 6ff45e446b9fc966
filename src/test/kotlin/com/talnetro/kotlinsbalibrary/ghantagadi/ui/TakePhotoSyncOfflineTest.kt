/*
 * Runs Ghanta Gadi screens end to end against the stub, logged in as gg_l and starting from the
 * dashboard. One test takes a before and an after photo across two TakePhoto screens, scans a
 * house, picks a garbage type, and checks what reached the stub and that the photos are gone.
 * Another writes collections and a trip straight into Room and lets SyncOffline send them; the
 * last runs a sync with nothing saved. Screens are followed from the previous one with next or
 * built fresh with open, and camera results and QR scans are fed in by hand.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationResult
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.stub
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedActivity
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils.getScanningServerDate
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.model.TripRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QRScannerActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline.SyncOfflineActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TakePhotoSyncOfflineTest {

    @Before
    fun setUp() = AppTestSupport.freshUser()

    /**
     * Logs in as gg_l and follows the started activity to the dashboard.
     */
    private fun dashboard() = next(login("gg_l"), DashboardActivity::class.java)

    /**
     * Builds the screen through create, start and resume, using an intent whose caller is the
     * given activity.
     */
    private fun <T : Activity> open(from: Activity, screen: Class<T>) =
        Robolectric.buildActivity(screen, Intent(from, screen)).setup().get()

    /** The camera screen hands back the picture file a device would write. */
    private fun takePicture(screen: Activity, card: Int, name: String): String {
        // A 4×4 PNG is written first, so the path handed back points at a real image the screen
        // can decode.
        val file = File(screen.filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.requireViewById<View>(card).performClick()
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // Delivers the camera's result to the screen as if CameraActivity had finished with the
        // picture's path.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra(CameraActivity.FILE_PATH, file.path))
        return file.path
    }

    /**
     * True once the ImageView holds a decoded bitmap, that is, once the photo has been loaded.
     */
    private fun shown(screen: Activity, view: Int) = screen.requireViewById<ImageView>(view).drawable is BitmapDrawable

    @Test
    fun photoPairWithCommentIsSentWithTheScannedHouseAndThePhotosDeleted() {
        val dashboard = dashboard()
        // Feeds the dashboard a GPS fix by hand before duty is switched on.
        dashboard.locationCallback.onLocationResult(
            LocationResult.create(listOf(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.15; longitude = 79.09 }))
        )
        val toggle = dashboard.requireViewById<SwitchMaterial>(R.id.user_attendance_toggle)
        toggle.performClick()
        waitFor("duty on") { toggle.isChecked }
        val first = open(dashboard, TakePhotoActivity::class.java)
        val before = takePicture(first, R.id.card1, "before.png")
        waitFor("the before photo") { shown(first, R.id.beforeIv) }
        // Scanning with only the before photo is refused with the take_both_photos warning.
        first.requireViewById<View>(R.id.scannerCard).performClick()
        waitFor("the warning") { ShadowToast.getTextOfLatestToast() == first.getString(R.string.take_both_photos) }

        // A second TakePhoto screen still shows the before photo; its path stays in the session
        // store until the collection is sent.
        val takePhoto = open(dashboard, TakePhotoActivity::class.java)
        waitFor("the kept before photo") { shown(takePhoto, R.id.beforeIv) }
        val after = takePicture(takePhoto, R.id.card2, "after.png")
        takePhoto.requireViewById<EditText>(R.id.commentEt).setText("Point cleaned")
        takePhoto.requireViewById<View>(R.id.scannerCard).performClick()
        val scanner = next(takePhoto, QRScannerActivity::class.java)
        // The scan result is handed straight to the scanner's callback.
        scanner.callback.barcodeResult(BarcodeResult(Result("HPSBA1005", null, null, BarcodeFormat.QR_CODE), null))
        waitFor("the garbage type dialog, its comment left empty") {
            // performClick returns a Boolean only when the radio button exists, so this clicks
            // mixed garbage as soon as the dialog is up and ends the wait.
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rb_mixed_garbage)?.performClick() != null
        }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_garbage_submit).performClick()
        waitFor("the collection at the stub") { stub.collections().any { it["referenceId"].asString == "HPSBA1005" } }
        val sent = stub.collections().single { it["referenceId"].asString == "HPSBA1005" }
        // The comment typed on the photo screen arrives as the collection's note, and both image
        // fields are non-empty.
        assertEquals("Point cleaned", sent["note"].asString)
        assertEquals(true, sent["gpBeforeImage"].asString.isNotEmpty() && sent["gpAfterImage"].asString.isNotEmpty())
        waitFor("the photos deleted") { !File(before).exists() && !File(after).exists() }
        // The stored before-photo path is emptied along with the files.
        runBlocking { assertEquals("", SessionDataStore(dashboard).getBeforeImageFilePath.first()) }
        toggle.performClick()
        // Going off duty asks for confirmation; the same click-when-present wait presses yes.
        waitFor("the off duty confirmation") {
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yesBtn)?.performClick() != null
        }
        waitFor("duty off") { !toggle.isChecked }
    }

    @Test
    fun syncSendsSavedCollectionsAndTripsAndArchivesTheRefusedOne() {
        val dashboard = dashboard()
        val houses = listOf("HPSBA1006", "HPSBA1007", "HPSBA1008", "HPSBA1009", "HPSBA1010", "HPSBA0000")
        val now = getScanningServerDate()
        // nanoTime makes the transaction id unique, because a trip id the stub has already seen is
        // refused as already saved, as checked at the end.
        val trip = TripRequest(0, "T-${System.nanoTime()}", now, now, "103", "DYSBA1002", arrayListOf("HPSBA1006"), 1, "", 4.0, 2.0, 6.0, 1)
        runBlocking {
            houses.forEach {
                // Six rows go straight into Room marked offline; the last house, HPSBA0000, is the
                // one the stub refuses.
                dashboard.garbageCollectionDao.insertGarbageCollection(GarbageCollectionData(
                    0, it, "103", "21.15", "79.09", "", "1", "0", now, "80", "0", true, true, "L", "", null, null, null, null, null, null
                ))
            }
            dashboard.tripRepository.saveDumpYardTripToRoom(trip)
        }
        // Opening the sync screen ends on the archive screen, which is followed here.
        val archived = next(open(dashboard, SyncOfflineActivity::class.java), ArchivedActivity::class.java)

        val list = archived.requireViewById<RecyclerView>(R.id.archivedRecyclerView)
        waitFor("the refused record") { list.childCount == 1 }
        val row = listOf(R.id.house_id_archived, R.id.error_archived).map { list.getChildAt(0).requireViewById<TextView>(it).text.toString() }
        assertEquals(listOf("HPSBA0000", "Invalid QR code"), row)
        runBlocking {
            // The sync empties both Room tables, the refused collection included; the archive list
            // is where that record is still shown.
            assertEquals(0, dashboard.garbageCollectionDao.getRowCount() + dashboard.tripRepository.getTripRowCount())
            val scanned = dashboard.garbageCollectionRepo.getScannedHouses(APP_ID, CONTENT_TYPE, houses).body()!!
            // The stub holds every house except HPSBA0000.
            assertEquals(houses.dropLast(1), scanned.map { it.referenceID })
            val again = dashboard.tripRepository.saveTripDetails(APP_ID, CONTENT_TYPE, listOf(trip)).body()!!
            assertEquals("Trip already saved", again.single().message)
        }
    }

    @Test
    fun emptySyncSaysSoAndTheArchiveShowsItsEmptyState() {
        val dashboard = dashboard()
        val sync = open(dashboard, SyncOfflineActivity::class.java)
        // With nothing saved, the sync screen finishes by itself and says so in a toast.
        waitFor("the sync to end") { sync.isFinishing }
        assertEquals(sync.getString(R.string.no_offline_data), ShadowToast.getTextOfLatestToast())
        val archived = open(dashboard, ArchivedActivity::class.java)
        // The archive then shows its empty-state view instead of a list.
        waitFor("the empty state") { archived.requireViewById<View>(R.id.show_error_offline_data).visibility == View.VISIBLE }
    }
}
