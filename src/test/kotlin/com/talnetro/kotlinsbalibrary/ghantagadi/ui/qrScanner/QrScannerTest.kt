/*
 * Exercises QRScannerActivity under Robolectric against a BackendStub of its own. setUp starts
 * that stub and sets it as the base URL, and tearDown points the URL back at the shared
 * AppTestSupport stub. setUp logs in gg_n. Every scanner except the attendance one first goes
 * through dutyOn, which posts an in-punch through a DutyRepository built from AppModule's
 * providers and saves the duty flags, vehicle and location in the data stores. Scans go straight
 * to the scanner's barcode callback. Results are read from the stub's collections and trips, the
 * confirmation dialog, toasts and the Room tables.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.di.AppAuthenticator
import com.talnetro.kotlinsbalibrary.common.di.AppModule
import com.talnetro.kotlinsbalibrary.common.ui.camera.CameraActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.DateTimeUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserLatLong
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserVehicleDetails
import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.InPunchRequest
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.DutyRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryActivity
import com.talnetro.stub.BackendStub
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.File

/** The scanner as the dashboard opens it, against a backend stub of its own. */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {

    /**
     * Created anew in each setUp, so the collections and trips a test asserts on come only from
     * that test.
     */
    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the database is built only when a test first reads Room, which is always after
     * setUp.
     */
    private val db by lazy { AppModule.provideDatabase(app) }

    @Before
    fun setUp() {
        AppTestSupport.freshUser()
        stub = BackendStub.start(0)
        // Set before login so every request of the test, login included, goes to this stub.
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, stub.baseUrl())
        val login = AppTestSupport.login("gg_n")
        // Waits only until login starts its next activity; the dashboard itself is never built
        // here.
        waitFor("the dashboard") { shadowOf(login).nextStartedActivity != null }
    }

    @After
    fun tearDown() {
        stub.stop()
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, AppTestSupport.stub.baseUrl())
    }

    // as the dashboard: in-punch, duty flags, vehicle; then the GIS service's last location
    private fun dutyOn(vehicleQr: String) = runBlocking {
        // Assembles the authorized Retrofit in dependency order: the AppAuthenticator needs the
        // token API on the plain client, and the authorized client takes the session interceptor
        // and that authenticator.
        with(AppModule) {
            val session = providesSessionDataStore(app)
            val log = provideHttpLoggingInterceptor()
            val gson = provideConverterFactory(provideGson())
            val sc = provideScalarsConverterFactory()
            val auth = AppAuthenticator(session, provideTokenApi(provideRetrofit(provideClient(log), gson, sc)))
            val retrofit = provideRetrofitAuthorize(provideClientAuthorize(log, providesOkhttpInterceptor(session), auth), gson, sc)
            // The body must be present; its vehicleNumber is saved as the user's vehicle, and the
            // whole answer is returned to the caller.
            val answer = DutyRepository(provideDutyApi(retrofit)).saveInPunchDetails(CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, 80,
                InPunchRequest("10:00:00", DateTimeUtils.yyyyMMddDate, "21.1", "79.1", "101", "", "", "N", vehicleQr)).body()!!
            // The house test later expects vehicleNumber MH-31-AB-1001 and latitude 21.1468, both
            // saved here after the in-punch.
            session.saveIsUserDutyOn(true)
            session.saveUserDutyOnDate(DateTimeUtils.getServerDate())
            provideUserDataStore(app).saveUserVehicleDetails(UserVehicleDetails("", "", answer.vehicleNumber!!))
            provideUserDataStore(app).saveUserLatLong(UserLatLong("21.1468", "79.0882", "5"))
            answer
        }
    }

    /**
     * Any extra other than isAttendanceRequest needs the user on duty with vehicle VHSBA1001
     * first. The attendance scan comes before duty starts, so it skips dutyOn.
     */
    private fun scanner(extra: String, value: Boolean = true): QRScannerActivity {
        if (extra != "isAttendanceRequest") dutyOn("VHSBA1001")
        val intent = Intent(app, QRScannerActivity::class.java).putExtra(extra, value)
        return Robolectric.buildActivity(QRScannerActivity::class.java, intent).setup().get()
    }

    /**
     * Skips the camera by handing a QR_CODE result with the given text straight to the activity's
     * callback.
     */
    private fun scan(scanner: QRScannerActivity, qr: String) =
        scanner.callback.barcodeResult(BarcodeResult(Result(qr, null, null, BarcodeFormat.QR_CODE), null))

    private fun view(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<View>(id)

    /**
     * Waits for the confirmation whose title is the scanned code, then clicks done. It idles the
     * main looper so work posted by that click runs before the next step.
     */
    private fun popUp(qr: String) {
        waitFor("the pop-up of $qr") { (view(R.id.lbl_title) as TextView?)?.text.toString() == qr }
        view(R.id.done_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single fails unless exactly one collection with that referenceId reached the stub, so a
     * repeated send also fails.
     */
    private fun collected(qr: String) = stub.collections().single { it["referenceId"].asString == qr }

    /**
     * A dump-yard scan opens DumpYardWeight, where dry 12.5 and wet 20 are typed in. The dry-photo
     * button's started activity is answered with the photo's path. After submit, the weight
     * screen's result code and intent are handed back to the scanner by hand.
     */
    private fun dumpYard(scanner: QRScannerActivity, qr: String, photo: File) {
        scan(scanner, qr)
        val weight = AppTestSupport.next(scanner, DumpYardWeight::class.java)
        weight.requireViewById<EditText>(R.id.txt_dry_weight).setText("12.5")
        weight.requireViewById<EditText>(R.id.txt_wet_weight).setText("20")
        weight.requireViewById<View>(R.id.btn_take_dry_photo).performClick()
        shadowOf(weight).receiveResult(shadowOf(weight).nextStartedActivity, RESULT_OK, Intent().putExtra(CameraActivity.FILE_PATH, photo.path))
        weight.requireViewById<View>(R.id.btn_submit_dump).performClick()
        shadowOf(scanner).receiveResult(weight.intent, shadowOf(weight).resultCode, shadowOf(weight).resultIntent)
    }

    @Test
    fun houseWithBifurcationOnIsSentOnceATypeIsChosen() {
        // With bifurcation on, the scan waits on a garbage-type dialog; submitting with no type
        // chosen only warns and sends nothing.
        scan(scanner(TakePhotoActivity.IS_BIFURCATION_ON), "HPSBA1001")
        waitFor("the garbage type dialog") { view(R.id.btn_garbage_submit) != null }
        view(R.id.btn_garbage_submit)!!.performClick()
        waitFor("the warning") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.select_garbage_type) }
        assertTrue(stub.collections().isEmpty())
        // Choosing the bifurcate option sends one collection with gcType 1, garbageType 1 and the
        // vehicle and latitude saved by dutyOn.
        view(R.id.rb_bifurcate_garbage)!!.performClick()
        view(R.id.btn_garbage_submit)!!.performClick()
        popUp("HPSBA1001")
        val gc = collected("HPSBA1001")
        assertEquals(listOf("1", "1", "MH-31-AB-1001", "21.1468"),
            listOf("gcType", "garbageType", "vehicleNumber", "latitude").map { gc[it].asString })
    }

    @Test
    fun liquidWasteAndGarbagePointAreSentWithTheirTypeAndCountedInTheirColumns() {
        // With bifurcation off, each scan is sent at once; the two codes are expected as gcType 4
        // and 2.
        val scanner = scanner(TakePhotoActivity.IS_BIFURCATION_ON, false)
        listOf("LWSBA1001", "GPSBA1001").forEach { scan(scanner, it); popUp(it) }
        assertEquals(listOf("4", "2"), listOf("LWSBA1001", "GPSBA1001").map { collected(it)["gcType"].asString })
        // WorkHistoryActivity reads today's counts back in one row: 0 in the house column and 1
        // each in the lwc and ds columns.
        val history = Robolectric.buildActivity(WorkHistoryActivity::class.java).setup().get()
        val list = history.requireViewById<RecyclerView>(R.id.workHistoryRecyclerView)
        waitFor("today's counts") { list.childCount == 1 }
        assertEquals(listOf("0", "1", "1"), listOf(R.id.house_collection, R.id.lwc_collection, R.id.ds_collection)
            .map { list.getChildAt(0).requireViewById<TextView>(it).text.toString() })
    }

    @Test
    fun emptyAnswerToACollectionSaysSoAndClosesTheScanner() {
        val scanner = scanner(TakePhotoActivity.IS_BIFURCATION_ON, false)
        // Calls the view model's response handling directly with an empty successful list; the
        // scanner is expected to finish and toast OK.
        val viewModel = ViewModelProvider(scanner)[QrScannerViewModel::class.java]
        viewModel.viewModelScope.launch(block = QrScannerViewModelHandleGarbageCollectionResponseClosure(Response.success(emptyList()), viewModel))
        waitFor("the scanner to close") { scanner.isFinishing }
        assertEquals("OK", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineCollectionIsSavedInRoom() {
        val scanner = scanner(TakePhotoActivity.IS_BIFURCATION_ON, false)
        // Without a network the scan lands in Room as offline with gcType 5, and nothing reaches
        // the stub.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        scan(scanner, "SSSBA1001")
        val dao = AppModule.provideGarbageCollectionDao(db)
        waitFor("the collection in Room") { runBlocking { dao.getGarbageCollectionDataByLimit(9, 0) }.any { it.isOffline == true } }
        assertEquals("5", runBlocking { dao.getGarbageCollectionDataByLimit(9, 0) }.single().gcType)
        assertTrue(stub.collections().isEmpty())
    }

    @Test
    fun vehicleQrGoesBackToTheDashboardWhichGoesOnDuty() {
        // The attendance scanner finishes at once with RESULT_OK. Its vehicleQrId then drives an
        // in-punch, which is answered with success and MH-31-AB-1002.
        val scanner = scanner("isAttendanceRequest")
        scan(scanner, "VHSBA1002")
        assertTrue(scanner.isFinishing && shadowOf(scanner).resultCode == RESULT_OK)
        val answer = dutyOn(shadowOf(scanner).resultIntent.getStringExtra("vehicleQrId")!!)
        assertEquals("success" to "MH-31-AB-1002", answer.status to answer.vehicleNumber)
    }

    @Test
    fun dumpYardSendsTheTripWithItsHousesAndWeightsOrKeepsARefusedOne() {
        val scanner = scanner(TakePhotoActivity.IS_BIFURCATION_ON, false)
        // Two houses, then the dump yard. The trip lists both codes as endReferenceId, with dry
        // 12.5, wet 20.0, total 32.5 (12.5 + 20) and trip number 1, and the photo file is gone
        // once the trip is sent.
        listOf("HPSBA1003", "HPSBA1004").forEach { scan(scanner, it); popUp(it) }
        val photo = File(app.filesDir, "dry.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        dumpYard(scanner, "DYSBA1001", photo)
        waitFor("the trip, the photo deleted") { stub.trips().size == 1 && !photo.exists() }
        popUp("DYSBA1001")
        val trip = stub.trips()[0]
        assertEquals("""["HPSBA1003","HPSBA1004"]""", trip["endReferenceId"].toString())
        assertEquals(listOf("DYSBA1001", "12.5", "20.0", "32.5", "1"),
            listOf("startReferenceId", "dryWeight", "wetWeight", "totalWeight", "tripNumber").map { trip[it].asString })
        // The photo bytes 1, 2, 3 are sent Base64-encoded as AQID, together with the same 32.5
        // total.
        assertEquals("AQID 32.5", collected("DYSBA1001").let { it["gpBeforeImage"].asString + " " + it["totalGcWeight"].asString })
        // With bifurcation off, the house collection carries no garbageType.
        assertEquals(null, collected("HPSBA1003")["garbageType"])

        // Second round: one house, then DYSBA9999, which is refused; the trip is kept in Room as
        // number 2 holding only HPSBA1006.
        popUp("HPSBA1006".also { scan(scanner, it) })
        dumpYard(scanner, "DYSBA9999", photo.apply { writeBytes(byteArrayOf(1)) })
        val dao = AppModule.provideTripDao(db)
        waitFor("the refused trip in Room") { runBlocking { dao.getTripsByLimit(9, 0) }.any { it.endReferenceId == listOf("HPSBA1006") && it.tripNumber == 2 } }
    }
}
