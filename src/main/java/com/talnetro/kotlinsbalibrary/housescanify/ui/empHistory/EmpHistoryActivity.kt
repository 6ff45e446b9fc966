/*
 * Lets a surveyor see how many houses they scanned on each day of a chosen month and open the
 * detail screen for one day. The month picker is given the view model's getWorkHistory as its
 * callback, and the activity only observes the view model's three LiveData: the loading flag
 * drives the progress bar, failure messages become error toasts, and each new list is shown in the
 * adapter.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityWorkHistoryBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.pickMonthAndYear
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The explicit-argument form of the Hilt annotation requires the generated Hilt_EmpHistoryActivity
 * as the superclass.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EmpHistoryActivity : Hilt_EmpHistoryActivity() {

    private val viewModel: EmpWorkHistoryViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No fetch is started in onCreate itself; getWorkHistory is reached only through this
        // picker callback.
        binding.pickMonthAndYear(this, viewModel::getWorkHistory)

        // The adapter's click value is passed on unchanged as the detail screen's date, and the
        // house-scanify flag is always true from this screen.
        val adapter = EmpHistoryAdapter {
            startActivity(
                Intent(this, WorkHistoryDetailActivity::class.java)
                    .putExtra(WorkHistoryDetailActivity.EXTRA_DATE, it)
                    .putExtra(WorkHistoryDetailActivity.EXTRA_IS_HOUSE_SCANIFY, true)
            )
        }
        binding.workHistoryRecyclerView.adapter = adapter
        viewModel.isLoading.observe(this) { binding.historyProgressBar.isVisible = it }
        viewModel.failureMessage.observe(this) { CustomToast.showErrorToast(this, it) }
        // The empty-state text also appears after a failure, because the view model publishes an
        // empty list in that case.
        viewModel.workHistory.observe(this) {
            adapter.list = it
            binding.noHistoryFound.isVisible = it.isEmpty()
        }
    }
}
