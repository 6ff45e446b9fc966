/*
 * Downloads an update APK into the app's external downloads folder and installs it through a
 * package installer session. downloadApk enqueues the request and resets progress to 0. On the IO
 * dispatcher it then runs DownloadProgressUpdater with this view model as its listener, so
 * updateProgress feeds the downloadProgress StateFlow the dialog collects. Once the updater
 * returns and the last value equals DOWNLOAD_COMPLETE, installApk streams the file into a session
 * and commits it, with InstallReceiver as the result target.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.app.Application
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

private const val APK_NAME = "teosa.apk"

@HiltViewModel
class UpdateViewModel @Inject constructor(application: Application) : AndroidViewModel(application),
    DownloadProgressUpdater.DownloadProgressListener {

    private val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val apkFile = File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME)

    private val _downloadProgress = MutableStateFlow<Long?>(null)
    val downloadProgress = _downloadProgress.asStateFlow()

    /** Downloads the APK with the device's download service, then hands it to the package installer. */
    fun downloadApk(apkUrl: String) {
        // Removing an earlier copy first means the file installApk later reads and measures comes
        // from this download only.
        apkFile.delete()
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setMimeType("application/vnd.android.package-archive")
            .setDestinationInExternalFilesDir(getApplication(), Environment.DIRECTORY_DOWNLOADS, APK_NAME)
        val downloadId = downloadManager.enqueue(request)
        // Resetting to 0 also makes a retry after a failure emit again, since a StateFlow skips a
        // value equal to its current one.
        _downloadProgress.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            DownloadProgressUpdater(downloadManager, downloadId, this@UpdateViewModel).run()
            // This check runs only after run() returns, reading whatever value the listener wrote
            // last.
            if (_downloadProgress.value == DOWNLOAD_COMPLETE) installApk()
        }
    }

    override fun updateProgress(progress: Long, downloadId: Long) {
        _downloadProgress.value = progress
    }

    private fun installApk() {
        val app = getApplication<Application>()
        // The authority must match a FileProvider declared as the package name plus ".provider";
        // otherwise getUriForFile throws.
        val apkUri = FileProvider.getUriForFile(app, "${app.packageName}.provider", apkFile)
        val installer = app.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        // use closes the session after commit, and commit hands the written APK to the system
        // installer.
        installer.openSession(installer.createSession(params)).use { session ->
            app.contentResolver.openInputStream(apkUri)!!.use { apk ->
                session.openWrite(APK_NAME, 0, apkFile.length()).use { out ->
                    apk.copyTo(out)
                    session.fsync(out)
                }
            }
            val intent = Intent(app, InstallReceiver::class.java)
            // The installer adds its status extras to the intent it sends back, which needs a
            // mutable PendingIntent; the broadcast goes to InstallReceiver.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            session.commit(PendingIntent.getBroadcast(app, 0, intent, flags).intentSender)
        }
    }
}
