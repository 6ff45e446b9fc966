package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel
import com.talnetro.kotlinsbalibrary.databinding.EmpActivityDashboardBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class EmpDashboardActivity : Hilt_EmpDashboardActivity() {

    private lateinit var binding: EmpActivityDashboardBinding

    private val viewModel: EmpDashboardViewModel by viewModels()
    private val userDetailsViewModel: UserDetailsViewModel by viewModels()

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
        binding = EmpActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            val userId = viewModel.userDataStore.getUserEssentials.first().userId
            userDetailsViewModel.getUserDetailsFromRoom(userId).collect { userData ->
                if (userData != null) binding.userFullName.text = userData.name
            }
        }
    }
}
