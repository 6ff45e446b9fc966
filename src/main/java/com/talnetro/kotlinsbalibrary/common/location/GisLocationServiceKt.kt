package com.talnetro.kotlinsbalibrary.common.location

private const val TAG = "GisLocationServiceTest"
