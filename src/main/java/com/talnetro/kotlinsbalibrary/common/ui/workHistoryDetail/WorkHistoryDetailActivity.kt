package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.databinding.ActivityWorkHistoryDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WorkHistoryDetailActivity : Hilt_WorkHistoryDetailActivity() {

    private val viewModel: WorkHistoryDetailViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
