@file:JvmName("InstallReceiverKt")

package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate

private const val TAG = "AppInstaller"
