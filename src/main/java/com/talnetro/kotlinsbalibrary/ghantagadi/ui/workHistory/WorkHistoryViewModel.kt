/*
 * Loads one month of work history per call and exposes the loading flag, the list and any failure
 * message as LiveData. Each new call cancels the one before it.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetro.kotlinsbalibrary.common.utils.CommonUtils
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.WorkHistoryResponse
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.WorkHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WorkHistoryViewModel @Inject constructor(
    private val workHistoryRepository: WorkHistoryRepository
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val workHistory = MutableLiveData<List<WorkHistoryResponse>>()
    val failureMessage = MutableLiveData<String>()
    private var loading: Job? = null

    fun getWorkHistory(userId: String, year: Int, month: Int) = viewModelScope.launch {
        loading?.cancel() // an earlier month's answer must not overwrite this one
        loading = coroutineContext.job
        isLoading.value = true
        // An unsuccessful response posts its message and has no body, so the list becomes empty.
        workHistory.value = try {
            workHistoryRepository.getWorkHistory(
                CommonUtils.APP_ID, CommonUtils.CONTENT_TYPE, userId, year.toString(), month.toString()
            ).also { if (!it.isSuccessful) failureMessage.value = it.message() }.body()
        } catch (t: Throwable) {
            ensureActive() // a cancelled request leaves the screen to the newer one
            failureMessage.value = t.message ?: t.toString()
            null
        } ?: emptyList()
        // A cancelled call rethrows at ensureActive and never gets here, so the newer call
        // controls the flag.
        isLoading.value = false
    }
}
