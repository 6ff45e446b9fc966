package com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnetro.kotlinsbalibrary.databinding.LayoutProgressBarBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class EmpSyncOfflineActivity : Hilt_EmpSyncOfflineActivity() {

    private lateinit var binding: LayoutProgressBarBinding

    @Inject
    lateinit var empGcDao: EmpGcDao

    @Inject
    lateinit var houseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var empHouseOnMapDao: EmpHouseOnMapDao

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var empGcRepository: EmpGcRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutProgressBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
