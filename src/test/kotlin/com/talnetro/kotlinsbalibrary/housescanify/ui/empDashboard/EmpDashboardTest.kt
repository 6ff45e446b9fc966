package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.stub
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.location.GisLocationService
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.housescanify.model.request.EmpGcRequest
import com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrScannerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class EmpDashboardTest {

    /**
     * The fix handed to location callbacks in place of a real GPS reading.
     */
    private val here = LocationResult.create(listOf(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.1458; longitude = 79.0882 }))

    @Before
    fun setUp() = AppTestSupport.freshUser()

    private fun dashboard() = next(login("hs_1"), EmpDashboardActivity::class.java)
    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()
    private fun EmpDashboardActivity.onDuty() = requireViewById<TextView>(R.id.user_attendance_status).text == getString(R.string.on_duty)
    private fun EmpDashboardActivity.menu(position: Int) = waitFor("menu $position") {
        // performClick() returns non-null only once the row at [position] is bound, so the wait
        // ends with a click.
        requireViewById<RecyclerView>(R.id.dashboardRecyclerView).findViewHolderForAdapterPosition(position)?.itemView?.performClick() != null
    }
    private fun EmpDashboardActivity.logout() {
        click(R.id.add_fab)
        click(R.id.fab_logout)
        dialogClick(R.id.yesBtn)
    }
    /**
     * Retries until the view is in the latest dialog, then clicks it.
     */
    private fun dialogClick(id: Int) = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.performClick() != null }
    private fun toast(text: String) = waitFor("'$text'") { ShadowToast.getTextOfLatestToast() == text }

    private fun EmpDashboardActivity.duty(on: Boolean) {
        // The location comes first; duty on sends it as startLat.
        locationCallback.onLocationResult(here)
        click(R.id.user_attendance_toggle)
        // Only going off duty asks for confirmation.
        if (!on) dialogClick(R.id.yesBtn)
        waitFor("duty $on") { onDuty() == on }
    }

    /** Scans [house]; both photos as the camera screen returns them; the second property type; submit. */
    private fun EmpQrScannerActivity.scanHouse(house: String) {
        callback.barcodeResult(BarcodeResult(Result(house, null, null, BarcodeFormat.QR_CODE), null))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(house, dialog.requireViewById<TextView>(R.id.txt_houseId).text)
        // A first Next without photos only warns.
        dialogClick(R.id.nextButton)
        toast(getString(R.string.take_qr_and_property_photo))
        for (card in listOf(R.id.card1, R.id.card2)) {
            dialogClick(card)
            // Each card asks the camera screen for a photo.
            val camera = shadowOf(this).nextStartedActivityForResult.intent
            assertEquals(CameraActivity::class.java.name, camera.component!!.className)
            // Each photo holds its card id, so the sent qrImage can be matched to card1.
            val photo = File(filesDir, "$card.jpg").apply { writeText("photo $card") }
            shadowOf(this).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra(CameraActivity.FILE_PATH, photo.path))
        }
        dialogClick(R.id.nextButton)
        // A second Next without a property type only warns.
        toast(getString(R.string.select_property_type))
        waitFor("the property types") {
            // Position 1 is the second property type, which is sent as propertyTypeId "2".
            dialog.requireViewById<RecyclerView>(R.id.propertyTypeRecyclerView).findViewHolderForAdapterPosition(1)
                ?.itemView?.findViewById<View>(R.id.radioBtnItem)?.performClick() != null
        }
        dialogClick(R.id.nextButton)
    }

    @Test
    fun dutyOnAndOffAgainstTheStubWithTrackingLogoutRefusedOnDuty() {
        val d = dashboard()
        d.duty(true)
        assertEquals("21.1458", stub.dutyOf("201")["startLat"].asString)
        assertEquals(GisLocationService::class.java.name, shadowOf(getApplication()).nextStartedService.component!!.className)
        d.logout()
        // Logout on duty is refused with a warning.
        toast(d.getString(R.string.off_duty_warning))
        d.duty(false)
        // Going off duty removes the stub's duty record and stops the tracking service.
        assertNull(stub.dutyOf("201"))
        assertEquals(GisLocationService::class.java.name, shadowOf(getApplication()).nextStoppedService.component!!.className)
    }

    @Test
    fun propertyTypesArriveInRoom() {
        val dao = dashboard().viewModel.propertyTypeDao
        // The property types arrive in Room in this order.
        waitFor("the property types") { runBlocking { dao.getAllPropertyType().first().map { it.description } } ==
                listOf("Residential", "Commercial", "Industrial", "Mixed use", "Open plot") }
    }

    @Test
    fun scannedHousesReachTheStubOrRoomOfflineAndAreKeptForTheMap() {
        val d = dashboard()
        d.duty(true)
        d.menu(0)
        val scanner = next(d, EmpQrScannerActivity::class.java)
        scanner.locationCallback.onLocationResult(here)
        // Counted first, so only this scan's survey is checked.
        val before = stub.surveys().size
        scanner.scanHouse("HPSBA1001")
        toast("House details saved")
        val sent = stub.surveys().drop(before).single()
        // qrImage is the Base64 of the card1 photo's content.
        assertEquals(listOf("HPSBA1001", "201", "2", "21.1458", Base64.getEncoder().encodeToString("photo ${R.id.card1}".toByteArray())),
            listOf("referenceId", "userId", "propertyTypeId", "latitude", "qrImage").map { sent[it].asString })
        d.duty(false)

        // No active network makes the open scanner keep the next house offline.
        shadowOf(getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        scanner.scanHouse("HPSBA1002")
        toast(scanner.getString(R.string.house_saved_offline))
        // Only the offline house is in the table; the sent one is not.
        val offline = runBlocking { d.empGcDao.getEmpGcDataByLimit(10, 0) }.single()
        assertEquals(listOf("HPSBA1002", "2", true), listOf(offline.referenceId, offline.propertyTypeId, offline.isOffline))
        val map = runBlocking { d.empHouseOnMapDao.getAllHouseOnMapData().first() }
        // The map keeps both houses, the sent one and the offline one.
        assertEquals(listOf("HPSBA1001", "HPSBA1002"), map.map { it.referenceId })
        // The last scan's location is kept in the user store.
        assertEquals("79.0882", runBlocking { UserDataStore(getApplication()).getLastHouseScanifyScanLatLong.first().longitude })
    }

    @Test
    fun qrScanRefusedOffDutyLogoutRefusedWithOfflineData() {
        val d = dashboard()
        d.menu(0)
        // Off duty, the scanner menu only warns.
        toast(d.getString(R.string.be_no_duty))
        runBlocking { d.empGcDao.insertEmpGc(EmpGcRequest(0, "HPSBA1003", "201", "", "", "1", "", "", "", true)) }
        d.logout()
        // Offline rows block logout; no screen is started.
        toast(d.getString(R.string.sync_offline_data_warning))
        assertNull(shadowOf(d).nextStartedActivity)
    }
}
