package com.talnetro.kotlinsbalibrary.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.login.LoginActivity
import com.talnetro.kotlinsbalibrary.common.ui.splash.SplashActivity
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.stub.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stub on a loopback port, shared by the app tests; the app's base URL points at it. */
object AppTestSupport {

    /**
     * Port 0 takes any free port; the stub is started on first use and then reused by every
     * caller.
     */
    val stub: BackendStub by lazy { BackendStub.start(0) }

    /**
     * A new user of the app pointed at the stub, who has granted the location permission when asked:
     * data stores empty (they outlive one test's Application).
     */
    fun freshUser() = runBlocking {
        // Set before any screen is launched, so the app's calls reach this stub.
        System.setProperty(CommonUtils.BASE_URL_PROPERTY, stub.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the app finds the permission already given.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SessionDataStore(app).clearSessionDatastore()
        UserDataStore(app).clearUserDatastore()
    }

    /** Runs the main looper until [condition] holds, as the device would while the server answers. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Ten-second cap; fail throws AssertionError, which AppRun catches to tell a screen that
        // stays.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // idle runs what is posted to the main thread; the sleep leaves time to background
            // threads.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits for [from] to start another activity, then launches that one as Android would. */
    fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        var intent: Intent? = null
        waitFor("${expected.simpleName} to start") {
            // nextStartedActivity removes the intent it returns, so a later call does not see it
            // again.
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        // Any other activity, or an intent with no component, fails the test.
        if (intent!!.component?.className != expected.name) fail("started ${intent!!.component}")
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    /** The app as Android starts it: the launcher activity of the manifest. */
    fun launchApp(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        // Resolved from the manifest, so the intent carries the launcher action and category.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** From the app's start, types [userName] and [password] into the login screen and presses Login. */
    fun login(userName: String, password: String = "pass123"): LoginActivity {
        // With empty data stores the launcher activity must go on to LoginActivity.
        val login = next(launchApp(), LoginActivity::class.java)
        login.requireViewById<EditText>(R.id.userNameEt).setText(userName)
        login.requireViewById<EditText>(R.id.passwordEt).setText(password)
        // Returns without waiting for the answer; callers wait for what they expect.
        login.requireViewById<View>(R.id.loginBtn).performClick()
        return login
    }
}
