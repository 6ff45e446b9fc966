@file:JvmName("DashboardActivityKt")

package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityDashboardBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TAG = "DashboardActivity"

@AndroidEntryPoint(AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity() {

    private lateinit var binding: ActivityDashboardBinding

    private val viewModel: DashboardViewModel by ViewModelLazy(
        DashboardViewModel::class,
        DashboardActivitySpecialInlinedViewModelsDefaultClosure2(this),
        DashboardActivitySpecialInlinedViewModelsDefaultClosure(this),
        DashboardActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    private val userDetailsViewModel: UserDetailsViewModel by ViewModelLazy(
        UserDetailsViewModel::class,
        DashboardActivitySpecialInlinedViewModelsDefaultClosure5(this),
        DashboardActivitySpecialInlinedViewModelsDefaultClosure4(this),
        DashboardActivitySpecialInlinedViewModelsDefaultClosure6(null, this)
    )

    @Inject
    lateinit var garbageCollectionDao: GarbageCollectionDao

    @Inject
    lateinit var archivedDao: ArchivedDao

    @Inject
    lateinit var tripRepository: TripRepository

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    @Inject
    lateinit var garbageCollectionRepo: GarbageCollectionRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            val userId = viewModel.userDataStore.getUserEssentials.first().userId
            userDetailsViewModel.getUserDetailsFromRoom(userId).collect { userData ->
                if (userData != null) {
                    binding.userFullName.text = userData.name
                    binding.userEmpId.text = userData.empId
                    binding.userEmployeeTypeTv.text = userData.employeeType
                }
            }
        }
    }
}
