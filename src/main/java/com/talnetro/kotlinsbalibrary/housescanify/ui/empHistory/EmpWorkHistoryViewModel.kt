package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.housescanify.model.response.EmpWorkHistoryResponse
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class EmpWorkHistoryViewModel @Inject constructor(
    private val empWorkHistoryRepository: EmpWorkHistoryRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val workHistory = MutableLiveData<List<EmpWorkHistoryResponse>>()

    fun getWorkHistory(userId: String, year: Int, month: Int) = viewModelScope.launch {
        isLoading.value = true
        workHistory.value = try {
            empWorkHistoryRepository.getEmpWorkHistory(
                CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, userId, year.toString(), month.toString()
            ).body()
        } catch (t: Throwable) {
            null
        } ?: emptyList()
        isLoading.value = false
    }
}
