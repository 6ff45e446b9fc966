package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.databinding.ContentQrcodeScannerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class EmpQrScannerActivity : Hilt_EmpQrScannerActivity() {

    private val viewModel: EmpQrViewModel by viewModels()

    private lateinit var binding: ContentQrcodeScannerBinding

    @Inject
    lateinit var userDataStore: UserDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
