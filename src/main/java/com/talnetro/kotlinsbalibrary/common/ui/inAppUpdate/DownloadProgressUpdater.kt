/*
 * Polls the system DownloadManager for one download and turns its byte counts into a percentage
 * for a listener. run() suspends between queries, so it needs a coroutine, and stops after
 * reporting DOWNLOAD_COMPLETE or DOWNLOAD_FAILED. totalBytes is cached across polls, and each pass
 * opens and closes a fresh cursor.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

import android.app.DownloadManager
import kotlinx.coroutines.delay

/**
 * These sentinels share the progress channel: 100 equals a full percentage, while -100 can never
 * be one.
 */
const val DOWNLOAD_COMPLETE = 100L
const val DOWNLOAD_FAILED = -100L

class DownloadProgressUpdater(
    private val manager: DownloadManager,
    private val downloadId: Long,
    private var downloadProgressListener: DownloadProgressListener?
) {

    private var totalBytes = 0
    private val query: DownloadManager.Query =
        DownloadManager.Query().also { it.setFilterById(downloadId) }

    // Polls the download every 250 ms and reports its progress until it succeeds or fails
    suspend fun run() {
        if (downloadId > 0) {
            delay(250)
            while (true) {
                manager.query(query).use { cursor ->
                    if (cursor.moveToFirst()) {
                        // The total size is read only until it is positive, since zero or below
                        // means it is not yet known.
                        if (totalBytes <= 0) {
                            totalBytes =
                                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        }
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        val bytesSoFar =
                            cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            downloadProgressListener?.updateProgress(DOWNLOAD_COMPLETE, downloadId)
                            return
                        }

                        if (status == DownloadManager.STATUS_FAILED) {
                            downloadProgressListener?.updateProgress(DOWNLOAD_FAILED, downloadId)
                            return
                        }

                        // While the size is unknown, no progress is sent, which avoids dividing by
                        // zero.
                        if (totalBytes > 0) {
                            // Multiplying by 100L widens to Long before dividing, so 5,000,000 of
                            // 20,000,000 bytes gives 25 without Int overflow.
                            val progress = (bytesSoFar * 100L) / totalBytes
                            downloadProgressListener?.updateProgress(progress, downloadId)
                        }
                    } else {
                        // If no row matches the id, for example because the download was removed,
                        // it counts as a failure.
                        downloadProgressListener?.updateProgress(DOWNLOAD_FAILED, downloadId)
                        return
                    }
                }

                if (downloadId <= 0) {
                    break
                }

                delay(250)
            }
        }

        if (downloadProgressListener != null) {
            downloadProgressListener = null
        }
    }

    interface DownloadProgressListener {
        fun updateProgress(progress: Long, downloadId: Long)
    }

}
