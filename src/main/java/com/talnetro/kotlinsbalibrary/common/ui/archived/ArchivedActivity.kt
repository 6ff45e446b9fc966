package com.talnetro.kotlinsbalibrary.common.ui.archived

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.databinding.ActivityArchivedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ArchivedActivity : Hilt_ArchivedActivity() {

    private val viewModel: ArchivedViewModel by viewModels()

    private lateinit var binding: ActivityArchivedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArchivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
