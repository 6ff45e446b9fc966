@file:JvmName("DownloadProgressUpdaterKt")

package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

const val DOWNLOAD_COMPLETE = 100L
const val DOWNLOAD_FAILED = -100L
