package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail

import androidx.lifecycle.ViewModel
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkHistoryDetailViewModel @Inject constructor(
    private val workHistoryRepository: WorkHistoryRepository,
    private val empWorkHistoryRepository: EmpWorkHistoryRepository
) : ViewModel()
