package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory

import androidx.lifecycle.ViewModel
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmpWorkHistoryViewModel @Inject constructor(
    private val empWorkHistoryRepository: EmpWorkHistoryRepository
) : ViewModel()
