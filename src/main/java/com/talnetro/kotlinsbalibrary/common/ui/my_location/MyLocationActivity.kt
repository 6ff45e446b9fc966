package com.talnetro.kotlinsbalibrary.common.ui.my_location

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MyLocationActivity : Hilt_MyLocationActivity() {

    private val viewModel: MyLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_location)
    }
}
