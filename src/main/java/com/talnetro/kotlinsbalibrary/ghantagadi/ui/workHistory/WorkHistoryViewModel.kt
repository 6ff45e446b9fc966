package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.WorkHistoryResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WorkHistoryViewModel @Inject constructor(
    private val workHistoryRepository: WorkHistoryRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val workHistory = MutableLiveData<List<WorkHistoryResponse>>()

    fun getWorkHistory(userId: String, year: Int, month: Int) = viewModelScope.launch {
        isLoading.value = true
        workHistory.value = try {
            workHistoryRepository.getWorkHistory(
                CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, userId, year.toString(), month.toString()
            ).body()
        } catch (t: Throwable) {
            null
        } ?: emptyList()
        isLoading.value = false
    }
}
