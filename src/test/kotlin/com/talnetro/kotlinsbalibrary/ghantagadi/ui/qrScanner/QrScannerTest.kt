package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.di.AppAuthenticator
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.DutyRepository
import com.talnetro.stub.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The ghanta gadi scanner as the dashboard opens it, against a backend stub of its own. */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {

    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()
    private val db by lazy { AppModule.provideDatabase(app) }

    @Before
    fun setUp() {
        AppTestSupport.freshUser()
        stub = BackendStub.start(0)
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, stub.baseUrl())
        val login = login("gg_n")
        waitFor("the dashboard") { shadowOf(login).nextStartedActivity != null }
    }

    @After
    fun tearDown() {
        stub.stop()
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, AppTestSupport.stub.baseUrl())
    }

    /** Duty on as the dashboard does it: in-punch, duty flags, vehicle; then the GIS service's last location. */
    private fun dutyOn(vehicleQr: String) = runBlocking {
        val session = AppModule.providesSessionDataStore(app)
        val logging = AppModule.provideHttpLoggingInterceptor()
        val gson = AppModule.provideConverterFactory(AppModule.provideGson())
        val scalars = AppModule.provideScalarsConverterFactory()
        val auth = AppAuthenticator(session, AppModule.provideTokenApi(AppModule.provideRetrofit(AppModule.provideClient(logging), gson, scalars)))
        val client = AppModule.provideClientAuthorize(logging, AppModule.providesOkhttpInterceptor(session), auth)
        val answer = DutyRepository(AppModule.provideDutyApi(AppModule.provideRetrofitAuthorize(client, gson, scalars)))
            .saveInPunchDetails(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, 80, InPunchRequest(DateTimeUtils.serverTime,
                DateTimeUtils.yyyyMMddDate, "21.1468", "79.0882", "101", "", "", "N", vehicleQr)).body()!!
        session.saveIsUserDutyOn(true)
        session.saveUserDutyOnDate(DateTimeUtils.getServerDate())
        UserDataStore(app).saveUserVehicleDetails(UserVehicleDetails("", "", answer.vehicleNumber!!))
        UserDataStore(app).saveUserLatLong(UserLatLong("21.1468", "79.0882", "5"))
        answer
    }

    private fun scanner(bifurcation: Boolean): QRScannerActivity {
        dutyOn("VHSBA1001")
        val intent = Intent(app, QRScannerActivity::class.java).putExtra("isBifurcationOn", bifurcation)
        return Robolectric.buildActivity(QRScannerActivity::class.java, intent).setup().get()
    }

    private fun scan(scanner: QRScannerActivity, qr: String) =
        scanner.callback.barcodeResult(BarcodeResult(Result(qr, null, null, BarcodeFormat.QR_CODE), null))

    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<View>(id)

    private fun house(scanner: QRScannerActivity, qr: String) {
        scan(scanner, qr)
        waitFor("the pop-up of $qr") { (dialogView(R.id.lbl_title) as TextView?)?.text.toString() == qr }
        dialogView(R.id.done_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun collected(qr: String) = stub.collections().single { it["referenceId"].asString == qr }

    private fun dumpYard(scanner: QRScannerActivity, qr: String, photo: File) {
        scan(scanner, qr)
        val weight = next(scanner, DumpYardWeight::class.java)
        weight.requireViewById<EditText>(R.id.txt_dry_weight).setText("12.5")
        weight.requireViewById<EditText>(R.id.txt_wet_weight).setText("20")
        weight.requireViewById<View>(R.id.btn_take_dry_photo).performClick()
        shadowOf(weight).receiveResult(shadowOf(weight).nextStartedActivity, RESULT_OK, Intent().putExtra(CameraActivity.FILE_PATH, photo.path))
        weight.requireViewById<View>(R.id.btn_submit_dump).performClick()
        shadowOf(scanner).receiveResult(weight.intent, shadowOf(weight).resultCode, shadowOf(weight).resultIntent)
    }

    @Test
    fun houseWithBifurcationOnIsSentWithTheChosenType() {
        val scanner = scanner(true)
        scan(scanner, "HPSBA1001")
        waitFor("the garbage type dialog") { dialogView(R.id.rb_bifurcate_garbage) != null }
        dialogView(R.id.rb_bifurcate_garbage)!!.performClick()
        (dialogView(R.id.txt_garbage_comments) as EditText).setText("gate closed")
        dialogView(R.id.btn_garbage_submit)!!.performClick()
        waitFor("the pop-up") { (dialogView(R.id.lbl_title) as TextView).text.toString() == "HPSBA1001" }
        val gc = collected("HPSBA1001")
        assertEquals(listOf("1", "1", "gate closed", "MH-31-AB-1001", "21.1468", "101"),
            listOf("gcType", "garbageType", "note", "vehicleNumber", "latitude", "userId").map { gc[it].asString })
    }

    @Test
    fun houseWithBifurcationOffIsSentDirectly() {
        house(scanner(false), "HPSBA1002")
        assertNull(collected("HPSBA1002")["garbageType"])
    }

    @Test
    fun noGarbageTypeChosenWarnsAndSendsNothing() {
        val scanner = scanner(true)
        scan(scanner, "HPSBA1001")
        waitFor("the garbage type dialog") { dialogView(R.id.btn_garbage_submit) != null }
        dialogView(R.id.btn_garbage_submit)!!.performClick()
        waitFor("the warning") { ShadowToast.getTextOfLatestToast() == scanner.getString(R.string.select_garbage_type) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing && stub.collections().isEmpty())
    }

    @Test
    fun offlineCollectionIsSavedInRoom() {
        val scanner = scanner(false)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        scan(scanner, "HPSBA1005")
        val dao = AppModule.provideGarbageCollectionDao(db)
        waitFor("the offline collection") { runBlocking { dao.getGarbageCollectionData().first() }.any { it.referenceId == "HPSBA1005" && it.isOffline == true } }
        assertTrue(stub.collections().isEmpty())
    }

    @Test
    fun vehicleQrGoesBackToTheDashboardWhichGoesOnDuty() {
        val intent = Intent(app, QRScannerActivity::class.java).putExtra("isAttendanceRequest", true)
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, intent).setup().get()
        scan(scanner, "VHSBA1002")
        assertTrue(scanner.isFinishing && shadowOf(scanner).resultCode == RESULT_OK)
        val answer = dutyOn(shadowOf(scanner).resultIntent.getStringExtra("vehicleQrId")!!)
        assertEquals("success" to "MH-31-AB-1002", answer.status to answer.vehicleNumber)
    }

    @Test
    fun dumpYardAfterHousesSendsTheTripWithItsHousesAndWeights() {
        val scanner = scanner(false)
        house(scanner, "HPSBA1003")
        house(scanner, "HPSBA1004")
        val photo = File(app.filesDir, "dry.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        dumpYard(scanner, "DYSBA1001", photo)
        waitFor("the trip and the dump yard collection") { stub.trips().size == 1 && stub.collections().size == 3 }
        val trip = stub.trips()[0]
        assertEquals("""["HPSBA1003","HPSBA1004"]""", trip["endReferenceId"].toString())
        assertEquals(listOf("DYSBA1001", "12.5", "20.0", "32.5", "1", "2"), listOf("startReferenceId", "dryWeight",
            "wetWeight", "totalWeight", "tripNumber", "houseCount").map { trip[it].asString })
        assertEquals("AQID" to "32.5", collected("DYSBA1001").let { it["gpBeforeImage"].asString to it["totalGcWeight"].asString })
        waitFor("the photo deleted after upload") { !photo.exists() }
    }

    @Test
    fun refusedTripIsKeptInRoom() {
        val scanner = scanner(false)
        house(scanner, "HPSBA1006")
        dumpYard(scanner, "DYSBA9999", File(app.filesDir, "dry.jpg").apply { writeBytes(byteArrayOf(1)) })
        val dao = AppModule.provideTripDao(db)
        waitFor("the trip in Room") { runBlocking { dao.getTripsByLimit(10, 0) }.any { it.startReferenceId == "DYSBA9999" } }
        assertTrue(stub.trips().isEmpty())
    }
}
