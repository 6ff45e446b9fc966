package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

private const val TAG = "QRScannerActivity"
