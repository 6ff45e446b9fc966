/*
 * Drives the in-app update flow from app launch. With a newer version set on the stub, the splash
 * screen shows the update dialog instead of moving on, and pressing update starts a download that
 * the test then steps through by hand. DeviceDownloadManager makes the download service's query
 * answer from each shadow request's own status and sizes, so a test moves a download along just by
 * setting fields on its request. Other tests send the installer's and the package manager's
 * broadcasts straight to the app. tearDown sets the stub's latest version back to 1 so later
 * launches get no dialog.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.app.AppTestSupport
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.launchApp
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.stub
import com.talnetro.kotlinsbalibrary.app.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** The device's download service answers with a database cursor, whose sizes read as Int too (Robolectric's gives 0). */
@Implements(DownloadManager::class)
class DeviceDownloadManager : ShadowDownloadManager() {
    /**
     * Builds a fresh three-column cursor per query. For each row the base query finds, it looks up
     * the request by id and copies its current status, total size and bytes so far, so every poll
     * sees the latest values the test set.
     */
    @Implementation
    public override fun query(query: DownloadManager.Query): Cursor = MatrixCursor(
        arrayOf(DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
    ).also { rows ->
        super.query(query).use { found ->
            while (found.moveToNext()) {
                val request = shadowOf(getRequest(found.getLong(found.getColumnIndex(DownloadManager.COLUMN_ID))))
                rows.addRow(arrayOf(request.status, request.totalSize, request.bytesSoFar))
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceDownloadManager::class])
class InAppUpdateTest {

    /**
     * Getters, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val installer get() = app.packageManager.packageInstaller

    @Before
    fun setUp() = AppTestSupport.freshUser()

    @After
    fun tearDown() = stub.setLatestVersion(1, "1.0")

    /** From the app's start with version 2.0 on the server: the dialog, whose update button is pressed. */
    private fun pressUpdate(): Pair<View, ShadowDownloadManager.ShadowRequest> {
        stub.setLatestVersion(2, "2.0")
        val splash = launchApp()
        var dialog: View? = null
        waitFor("the update dialog") {
            dialog = splash.supportFragmentManager.findFragmentByTag(UpdateDialogFragment.TAG)?.view
            dialog != null
        }
        // No activity has been started while the dialog is up; the splash waits for the user's
        // choice.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(app.getString(R.string.new_version, "2.0"), dialog!!.requireViewById<TextView>(R.id.update_txt).text)
        val downloads = app.getSystemService(DownloadManager::class.java)!!
        // This throwaway request takes the first id, so the request the update button makes is the
        // one fetched as id 1 below, and a second press makes id 2.
        downloads.enqueue(DownloadManager.Request(Uri.parse(stub.baseUrl()))) // a device's download ids start at 1
        dialog!!.requireViewById<View>(R.id.updateBtn).performClick()
        return dialog!! to shadowOf(shadowOf(downloads).getRequest(1)).apply {
            status = DownloadManager.STATUS_PENDING
            totalSize = -1 // as a device reports it before the server's answer
        }
    }

    @Test
    fun downloadOfTheNewerVersionReachesTheInstaller() {
        val (dialog, download) = pressUpdate()
        // Fetches the APK from the stub directly, to get the real bytes and size that the fake
        // download then reports.
        val apk = URL(download.uri.toString()).readBytes()
        assertTrue(download.uri.path!!.endsWith("/app/teosa-2.apk"))
        download.bytesSoFar = 1 // running before the server has given the size
        download.status = DownloadManager.STATUS_RUNNING
        Thread.sleep(600) // two polls
        // Runs what the polls posted to the main thread; with the total size still -1, the
        // percentage must stay at 0% rather than be worked out from an unknown size.
        shadowOf(Looper.getMainLooper()).idle()
        val percent = dialog.requireViewById<TextView>(R.id.progressPercentTv)
        assertEquals("0%", percent.text)
        download.totalSize = apk.size.toLong()
        download.bytesSoFar = apk.size / 2L
        // The expected text uses Int division: for 1000 bytes, 500*100/1000 gives 50%, and for
        // 1001 bytes, 500*100/1001 gives 49%.
        waitFor("the partial progress") { percent.text == "${apk.size / 2 * 100 / apk.size}%" }

        // Writes the APK at the request's destination before marking it successful, as the
        // download service would have done.
        File(download.destination.path!!).writeBytes(apk)
        download.bytesSoFar = apk.size.toLong()
        download.status = DownloadManager.STATUS_SUCCESSFUL
        // The install receiver logs under the AppInstaller tag once the installer answers; by then
        // exactly one installer session exists and the progress shows full.
        waitFor("the installer's answer to the receiver") { ShadowLog.getLogsForTag("AppInstaller").isNotEmpty() }
        assertEquals(1, installer.allSessions.size)
        assertEquals(100, dialog.requireViewById<ProgressBar>(R.id.linearProgressBar).progress)
        assertEquals("100%", percent.text)
    }

    @Test
    fun failedOrRemovedDownloadSaysSoAndOffersTheButtonAgain() {
        val (dialog, download) = pressUpdate()
        download.status = DownloadManager.STATUS_FAILED
        // A failed download raises the download_failed toast, re-enables the button and hides the
        // progress bar.
        waitFor("the failure") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.download_failed) }
        val button = dialog.requireViewById<View>(R.id.updateBtn)
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, dialog.requireViewById<View>(R.id.linearProgressBar).visibility)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!button.isEnabled)
        app.getSystemService(DownloadManager::class.java)!!.remove(2) // the user cancels it in the notification
        // A request removed from the download service is handled like a failure: the button comes
        // back, and no installer session is ever opened.
        waitFor("the second failure") { button.isEnabled }
        assertTrue(installer.allSessions.isEmpty())
    }

    @Test
    fun installerAskingForTheUsersConfirmationOpensIt() {
        // The installer's request for user action carries the confirmation intent in EXTRA_INTENT,
        // and the receiver must start exactly that intent.
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        app.sendBroadcast(
            Intent(app, InstallReceiver::class.java)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(confirm.action, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun replacedPackageShowsTheUpgradeNotice() {
        // The package-replaced broadcast sent after an update is answered with a fixed toast.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("App Updated Successfully !! Please restart the app", ShadowToast.getTextOfLatestToast())
    }
}
