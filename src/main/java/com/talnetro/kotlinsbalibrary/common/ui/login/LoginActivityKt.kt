@file:JvmName("LoginActivityKt")

package com.talnetro.kotlinsbalibrary.common.ui.login

private const val TAG = "LoginActivity"
