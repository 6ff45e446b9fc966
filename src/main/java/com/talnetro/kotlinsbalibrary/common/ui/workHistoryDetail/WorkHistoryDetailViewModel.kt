/*
 * Loads a day's work history details from one of two repositories and reports them through
 * LiveData the activity observes: a loading flag around the call, the list, and a failure message.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.model.response.WorkHistoryDetailsResponse
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.APP_ID
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils.CONTENT_TYPE
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpWorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WorkHistoryDetailViewModel @Inject constructor(
    private val workHistoryRepository: WorkHistoryRepository,
    private val empWorkHistoryRepository: EmpWorkHistoryRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val historyDetails = MutableLiveData<List<WorkHistoryDetailsResponse>>()
    val failureMessage = MutableLiveData<String>()

    fun getWorkHistoryDetails(userId: String, date: String, isHouseScanify: Boolean) = viewModelScope.launch {
        isLoading.value = true
        // An HTTP error posts its status message and an exception posts its own message. In both
        // cases, and for an empty body, the list becomes empty, so old rows are cleared.
        // viewModelScope runs on the main thread, which setting LiveData values requires.
        historyDetails.value = try {
            (if (isHouseScanify) empWorkHistoryRepository.getEmpWorkHistoryDetails(APP_ID, CONTENT_TYPE, userId, date)
            else workHistoryRepository.getWorkHistoryDetails(APP_ID, CONTENT_TYPE, userId, date))
                .also { if (!it.isSuccessful) failureMessage.value = it.message() }.body()
        } catch (t: Throwable) {
            failureMessage.value = t.message ?: t.toString()
            null
        } ?: emptyList()
        isLoading.value = false
    }
}
