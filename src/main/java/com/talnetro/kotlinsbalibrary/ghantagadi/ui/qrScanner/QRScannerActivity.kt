package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.databinding.ContentQrcodeScannerBinding
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "QRScannerActivity"

@AndroidEntryPoint(AppCompatActivity::class)
class QRScannerActivity : Hilt_QRScannerActivity() {

    private lateinit var binding: ContentQrcodeScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
