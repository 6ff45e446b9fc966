package com.talnetro.kotlinsbalibrary.common.model.response

/** The server's app version: [isUpdateAvailable] when [latestVersionCode] is newer than the one asked with. */
data class AppVersionResponse(
    val isUpdateAvailable: Boolean,
    val latestVersionCode: Int,
    val latestVersionName: String?,
    val apkUrl: String?
)
