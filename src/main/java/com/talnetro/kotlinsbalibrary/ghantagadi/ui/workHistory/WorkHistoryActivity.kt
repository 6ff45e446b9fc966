package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityWorkHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WorkHistoryActivity : Hilt_WorkHistoryActivity() {

    private val viewModel: WorkHistoryViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
