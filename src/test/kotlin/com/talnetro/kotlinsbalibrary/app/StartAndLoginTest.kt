/*
 * Checks start-up and login end to end against the backend stub, beginning each test from cleared
 * data stores. The tests cover that each user type reaches its own dashboard, that a wrong
 * password keeps the login screen with the server's message, that an empty field is refused on the
 * device, and that a saved session skips login.
 */
package com.talnetro.kotlinsbalibrary.app

import android.widget.Button
import android.widget.TextView
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.launchApp
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.login
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.next
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.model.UserEssentials
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardActivity
import com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    /**
     * Needed before every test because the data stores outlive one test's Application.
     */
    @Before
    fun setUp() = AppTestSupport.freshUser()

    @Test
    fun ghantaGadiUserLogsInToHisDashboard() {
        val dashboard = next(login("gg_d", "pass123"), DashboardActivity::class.java)
        val name = dashboard.requireViewById<TextView>(R.id.user_full_name)
        // The name is filled in after start-up, so the test polls for it. The expected names are
        // the ones the stub's answers are expected to carry.
        waitFor("the user's name") { name.text.toString() == "Suresh Wankhede" }
    }

    @Test
    fun houseScanifyUserLogsInToHisDashboard() {
        val dashboard = next(login("hs_1", "pass123"), EmpDashboardActivity::class.java)
        val name = dashboard.requireViewById<TextView>(R.id.user_full_name)
        waitFor("the user's name") { name.text.toString() == "Priya Deshmukh" }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = login("gg_d", "wrong")
        // Waiting for both conditions makes sure the toast being read is the one shown after the
        // answer was handled.
        waitFor("the server's answer") { login.requireViewById<Button>(R.id.loginBtn).isEnabled && ShadowToast.getLatestToast() != null }
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyFieldIsRefusedWithoutACall() {
        val login = login("gg_d", "")
        // This is asserted with no wait at all, which shows the refusal happens synchronously in
        // the click.
        assertEquals(login.getString(R.string.enter_password), ShadowToast.getTextOfLatestToast())
        assertEquals(true, login.requireViewById<Button>(R.id.loginBtn).isEnabled)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun savedSessionSkipsLogin() {
        runBlocking {
            val app = RuntimeEnvironment.getApplication()
            // A saved session makes the splash screen skip login; next fails if any activity other
            // than EmpDashboardActivity starts.
            UserDataStore(app).saveUserEssentials(UserEssentials("201", "HS", "1"))
            SessionDataStore(app).saveUserLoginSession(true)
        }
        next(launchApp(), EmpDashboardActivity::class.java)
    }
}
