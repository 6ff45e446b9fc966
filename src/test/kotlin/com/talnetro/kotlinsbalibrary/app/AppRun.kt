/*
 * Drives the app screen by screen and prints the visible text of each one. After printing a screen
 * it waits, up to waitFor's limit, for that activity to start another. When none starts, it types
 * the login once if a user was given and the screen has the user-name field, and otherwise
 * returns.
 */
package com.talnetro.kotlinsbalibrary.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does (the Application from the manifest, then the launcher activity) against the
 * backend stub, and prints each screen it reaches. Not part of the test run: README's start command runs it,
 * with -Duser=... -Dpassword=... typed into the login screen when given.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun run() {
        AppTestSupport.freshUser()
        var activity: Activity = AppTestSupport.launchApp()
        print(activity)
        var typed = false
        while (true) {
            val current = activity
            val intent = try {
                var next: android.content.Intent? = null
                // waitFor signals a timeout with an AssertionError, and this loop treats that as
                // "no further screen".
                waitFor("the next screen") { next = shadowOf(current).nextStartedActivity; next != null }
                next!!
            } catch (e: AssertionError) {
                val user = System.getProperty("user")
                // typed allows only one login attempt, so a refused login ends the run instead of
                // retyping forever.
                if (typed || user == null || current.findViewById<View>(R.id.userNameEt) == null) return
                println("typing user name '$user' and the password, then Login")
                current.requireViewById<EditText>(R.id.userNameEt).setText(user)
                current.requireViewById<EditText>(R.id.passwordEt).setText(System.getProperty("password", ""))
                current.requireViewById<View>(R.id.loginBtn).performClick()
                typed = true
                try {
                    // A missing toast is ignored, and the loop goes back to waiting for the next
                    // screen.
                    waitFor("the server's answer") { ShadowToast.getLatestToast() != null }
                    println("message: ${ShadowToast.getTextOfLatestToast()}")
                } catch (ignored: AssertionError) {
                }
                continue
            }
            // The started intent is turned into a real activity, created with that intent and
            // taken through setup, as Android would launch it.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            // The sleep gives background work time to post its results before the looper is
            // drained and the screen is printed.
            Thread.sleep(500)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            print(activity)
        }
    }

    private fun print(activity: Activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("== screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * The view tree is walked depth first, skipping hidden views and all their children. An
     * EditText is printed as "[hint: text]", and empty TextViews are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is EditText -> listOf("[${view.hint}: ${view.text}]")
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
