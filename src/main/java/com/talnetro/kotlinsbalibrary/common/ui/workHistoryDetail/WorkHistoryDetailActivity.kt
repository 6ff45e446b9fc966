/*
 * Shows one day's work history details for the logged-in user, either collections or scanned
 * houses depending on the extra. The view model's loading, failure and list LiveData are observed
 * first. The user id is then read from a UserDataStore built on the application context, and the
 * load is started.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.databinding.ActivityWorkHistoryDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class WorkHistoryDetailActivity : Hilt_WorkHistoryDetailActivity() {

    companion object {
        /** The day shown, yyyy-MM-dd. */
        const val EXTRA_DATE = "history_date"

        /** true: the day's scanned houses of a house scanify user (default false: collections). */
        const val EXTRA_IS_HOUSE_SCANIFY = "is_house_scanify"
    }

    private val viewModel: WorkHistoryDetailViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The date extra is required, since the non-null assertion throws without it; it is shown
        // as the subtitle and sent to the server as given.
        val date = intent.getStringExtra(EXTRA_DATE)!!
        binding.toolbar.subtitle = date
        val adapter = WorkHistoryDetailAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.isLoading.observe(this) { binding.progressBar.isVisible = it }
        viewModel.failureMessage.observe(this) { CustomToast.showErrorToast(this, it) }
        viewModel.historyDetails.observe(this) { adapter.list = it }

        // The load runs again on every onCreate, including after rotation, since nothing checks
        // savedInstanceState.
        lifecycleScope.launch {
            val userId = UserDataStore(applicationContext).getUserEssentials.first().userId
            viewModel.getWorkHistoryDetails(userId, date, intent.getBooleanExtra(EXTRA_IS_HOUSE_SCANIFY, false))
        }
    }
}
