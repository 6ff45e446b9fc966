/*
 * Drives DashboardActivity under Robolectric for the gg_l, gg_n and gg_d users, each logged in
 * through AppTestSupport, and checks what each tap leads to. The results checked are started
 * activities and services, toasts, dialogs, fragment pop-ups, the duty record held by the shared
 * AppTestSupport stub, and the saved data stores. Small extension helpers read views, click menu
 * rows and floating-button entries, and feed one fixed GPS fix into the activity's location
 * callback. Every test starts from freshUser in setUp. tearDown restores English and an empty
 * app-wide locale list, so the Marathi test leaves no locale behind.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationResult
import com.google.android.material.switchmaterial.SwitchMaterial
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.stub
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.location.GisLocationService
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.AppLanguage
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline.SyncOfflineActivity
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto.TakePhotoActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric holds for
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppTestSupport.freshUser()

    /**
     * Runs after every test, not only languageChanged, so each following test starts with the
     * English preference saved and no app-wide locale set.
     */
    @After
    fun tearDown() = runBlocking {
        LanguageDataStore(app).savePreferredLanguage(AppLanguage("en", "English"))
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /**
     * Logs the user in and takes the DashboardActivity that login starts. It returns only once the
     * full-name field has text, so later reads of the user's details do not race the loading.
     */
    private fun dashboard(user: String) = next(login(user), DashboardActivity::class.java).also { d ->
        waitFor("the user's details") { d.text(R.id.user_full_name).isNotEmpty() }
    }

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * The switch's checked state is the duty state the tests assert on.
     */
    private fun DashboardActivity.onDuty() = requireViewById<SwitchMaterial>(R.id.user_attendance_toggle).isChecked
    private fun DashboardActivity.toggle() = requireViewById<View>(R.id.user_attendance_toggle).performClick()
    /**
     * Hands a single GPS fix at latitude 21.1458, longitude 79.0882 straight to the activity's
     * locationCallback, so no real location client is needed. The same latitude later shows up in
     * a started intent and in the stub's duty record.
     */
    private fun DashboardActivity.locate() = locationCallback.onLocationResult(
        LocationResult.create(listOf(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.1458; longitude = 79.0882 }))
    )

    /**
     * Clicks the add button and then the entry with the given id, the two-step path to every
     * floating action used here.
     */
    private fun DashboardActivity.fab(id: Int) {
        requireViewById<View>(R.id.add_fab).performClick()
        requireViewById<View>(id).performClick()
    }

    /**
     * Looks up a holder for the adapter position and clicks its row. The condition is true only
     * once a holder existed and was clicked, so a row not yet laid out just makes waitFor try
     * again.
     */
    private fun View.item(id: Int, position: Int) = waitFor("item $position") {
        requireViewById<RecyclerView>(id).findViewHolderForAdapterPosition(position)?.itemView?.performClick() != null
    }

    private fun DashboardActivity.menu(position: Int) = binding.root.item(R.id.dashboardRecyclerView, position)
    /**
     * Returns the root view of the fragment with that tag, or null while none is attached; the
     * tags used are dumpYardDialog and vehicleDialog.
     */
    private fun DashboardActivity.popUp(tag: String) = supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * Clicks the view with the id in the most recent dialog, retrying while that dialog or view is
     * missing.
     */
    private fun dialogClick(id: Int) = waitFor("the dialog") {
        ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.performClick() != null
    }

    /**
     * Passes only when the latest toast's text equals the string resource, so an earlier toast
     * with other text does not count.
     */
    private fun toast(id: Int) = waitFor("a message") { ShadowToast.getTextOfLatestToast() == app.getString(id) }

    /**
     * Pops the next activity started from the given one, or null if none; each call consumes one
     * intent, so checks must follow the order of the taps.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Takes intents from the given source, started or stopped services, until one names
     * GisLocationService; intents for other services are consumed on the way.
     */
    private fun service(next: () -> Intent?) =
        waitFor("the service") { next()?.component?.className == GisLocationService::class.java.name }

    /**
     * Going off duty needs a confirmation: the toggle opens a dialog, yes confirms it, and the
     * switch is unchecked only after that.
     */
    private fun DashboardActivity.goOffDuty() {
        toggle()
        dialogClick(R.id.yesBtn)
        waitFor("duty off") { !onDuty() }
    }

    @Test
    fun detailsAndMenus() {
        val d = dashboard("gg_l")
        // Employee id and type joined with a space; for gg_l this reads EMP103 L.
        assertEquals("EMP103 L", d.text(R.id.user_emp_id) + " " + d.text(R.id.userEmployeeTypeTv))
        // Row 0 while off duty shows be_no_duty and starts nothing, which the null check below
        // confirms.
        d.menu(0)
        toast(R.string.be_no_duty)
        assertNull(started(d))
        d.menu(2)
        assertEquals(SyncOfflineActivity::class.java.name, started(d).component!!.className)
        // The fix is fed before row 4, so its started intent carries latitude 21.1458 instead of
        // the 0.0 default.
        d.locate()
        d.menu(4)
        assertEquals(21.1458, started(d).getDoubleExtra("latitude", 0.0), 0.0)
        d.menu(5)
        // Row 5 opens the dumpYardDialog fragment, whose list is expected to hold two entries.
        waitFor("the dump yards") { d.popUp("dumpYardDialog") != null }
        assertEquals(2, d.popUp("dumpYardDialog")!!.requireViewById<RecyclerView>(R.id.dialogRecyclerView).adapter!!.itemCount)
        d.fab(R.id.fab_privacy_policy)
        // The privacy-policy entry opens the stub's base URL followed by privacy-policy.
        assertEquals(stub.baseUrl() + "privacy-policy", started(d).dataString)
    }

    @Test
    fun typeLDutyOnDirectlyLogoutRefusedThenDutyOff() {
        val d = dashboard("gg_l")
        // Locating before the toggle makes the duty start sent to the stub carry startLat 21.1458
        // under employee 103.
        d.locate()
        d.toggle()
        waitFor("duty on") { d.onDuty() }
        assertEquals("21.1458", stub.dutyOf("103")["startLat"].asString)
        service { shadowOf(app).nextStartedService }
        // On duty, row 0 starts TakePhotoActivity with IS_BIFURCATION_ON true, instead of the
        // toast seen off duty.
        d.menu(0)
        assertEquals(true, started(d).getBooleanExtra(TakePhotoActivity.IS_BIFURCATION_ON, false))
        // Logout is refused while on duty: confirming it only shows off_duty_warning.
        d.fab(R.id.fab_logout)
        dialogClick(R.id.yesBtn)
        toast(R.string.off_duty_warning)
        // Going off duty removes the stub's record for 103 and stops the location service.
        d.goOffDuty()
        assertNull(stub.dutyOf("103"))
        service { shadowOf(app).nextStoppedService }
    }

    @Test
    fun typeNDutyOnWithScannedVehicle() {
        val d = dashboard("gg_n")
        d.locate()
        // For gg_n the toggle first opens a scanner for a result, flagged with
        // isAttendanceRequest.
        d.toggle()
        val scan = shadowOf(d).nextStartedActivityForResult.intent
        assertEquals(true, scan.getBooleanExtra("isAttendanceRequest", false))
        // The scanner's result is faked with vehicleQrId VHSBA1001; the dashboard is then expected
        // to show vehicle MH-31-AB-1001.
        shadowOf(d).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("vehicleQrId", "VHSBA1001"))
        waitFor("duty on") { d.onDuty() }
        assertEquals("MH-31-AB-1001", d.text(R.id.user_vehicle_type))
        d.goOffDuty()
    }

    @Test
    fun vehicleScanSettingOffThenTypeDPicksVehicle() {
        val d = dashboard("gg_d")
        // Switching vehicle scan off in settings is saved in UserDataStore; the wait reads the
        // flag until it is false.
        d.fab(R.id.fab_setting)
        dialogClick(R.id.switch_vehicle_scan)
        waitFor("the setting saved") { runBlocking { !UserDataStore(app).getIsVehicleScanOn.first() } }
        // Reopening settings shows the switch unchecked, read back from the store.
        d.fab(R.id.fab_setting)
        waitFor("the setting read back") {
            ShadowDialog.getLatestDialog()?.findViewById<SwitchMaterial>(R.id.switch_vehicle_scan)?.isChecked == false
        }
        ShadowDialog.getLatestDialog().dismiss()
        d.locate()
        d.toggle()
        // With scanning off, the toggle opens the vehicleDialog fragment instead of the scanner.
        waitFor("the vehicle types") { d.popUp("vehicleDialog") != null }
        val dialog = d.popUp("vehicleDialog")!!
        // Row 1 picks a vehicle type, after which the number dropdown is expected to offer exactly
        // one number.
        dialog.item(R.id.dialogRecyclerView, 1)
        val number = dialog.requireViewById<AutoCompleteTextView>(R.id.etVehicleNumber)
        waitFor("the vehicle numbers") { number.adapter?.count == 1 }
        // Copies that single offered number into the field as if it had been chosen.
        number.setText(number.adapter.getItem(0).toString())
        dialog.requireViewById<View>(R.id.btn_submit).performClick()
        waitFor("duty on") { d.onDuty() }
        // The duty record for 102 stores vtId 2 and the number, and the dashboard shows the type
        // name Tractor with that number.
        assertEquals("2 MH-31-TR-2001", stub.dutyOf("102").let { it["vtId"].asString + " " + it["vehicleNumber"].asString })
        assertEquals("Tractor MH-31-TR-2001", d.text(R.id.user_vehicle_type))
        d.goOffDuty()
    }

    @Test
    fun languageChanged() {
        val d = dashboard("gg_l")
        d.fab(R.id.fab_language)
        // Choosing Marathi and submitting sets mr as the app-wide locale and in LanguageDataStore.
        dialogClick(R.id.marathiLang)
        dialogClick(R.id.submitBtn)
        waitFor("the app's locale") { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "mr" }
        assertEquals("mr", runBlocking { LanguageDataStore(app).currentLanguage.first().languageId })
        // Adding the mr qualifier and building a fresh DashboardActivity makes its resources
        // resolve in Marathi, so its status text is checked against the Marathi string.
        RuntimeEnvironment.setQualifiers("+mr")
        val restarted = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitFor("Marathi") { restarted.text(R.id.user_attendance_status) == "ड्युटी बंद" }
    }

    @Test
    fun logoutAllowed() {
        val d = dashboard("gg_l")
        d.fab(R.id.fab_logout)
        dialogClick(R.id.yesBtn)
        // Logging out while off duty starts LoginActivity and clears both the saved user id and
        // the logged-in flag.
        waitFor("login") { started(d)?.component?.className == LoginActivity::class.java.name }
        assertEquals("", runBlocking { UserDataStore(app).getUserEssentials.first().userId })
        assertEquals(false, runBlocking { SessionDataStore(app).getIsUserLoggedIn.first() })
    }

    @Test
    fun dutyOnRefusedWithoutInternetOrGpsIgnoredWhenOn() {
        val d = dashboard("gg_l")
        d.locate()
        // With no active network the toggle refuses with no_internet_error; the toast count is
        // recorded right after.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        d.toggle()
        toast(R.string.no_internet_error)
        val toasts = ShadowToast.shownToastCount()
        // With GPS disabled, a second toggle is expected to add no toast.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        d.toggle()
        // With duty already marked on in SessionDataStore, a direct call to the view model must
        // add no toast, dialog or duty record either.
        runBlocking { SessionDataStore(app).saveIsUserDutyOn(true) }
        d.viewModel.onDutyToggleClicked(true, true, true, 50)
        // The sleep and a wait that is always true give work started by those calls time to run
        // before the counts are compared.
        Thread.sleep(500)
        waitFor("the dashboard") { true }
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(stub.dutyOf("103"))
    }
}
