/*
 * Shows a user's work history for one month. The month and year dropdowns call
 * WorkHistoryViewModel.getWorkHistory, and the screen renders its loading flag, error toast and
 * list. Tapping a row opens WorkHistoryDetailActivity with the row's value as EXTRA_DATE. The
 * first load waits until the user id has been read from the data store.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity
import com.talnetro.kotlinsbalibrary.common.utils.CustomToast
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore
import com.talnetro.kotlinsbalibrary.common.utils.dialogs.adapter.CustomDropDownAdapter
import com.talnetro.kotlinsbalibrary.databinding.ActivityWorkHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.DateFormatSymbols
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WorkHistoryActivity : Hilt_WorkHistoryActivity() {

    private val viewModel: WorkHistoryViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first request is sent only after pickMonthAndYear's coroutine has read the user id.
        binding.pickMonthAndYear(this, viewModel::getWorkHistory)

        val adapter = WorkHistoryAdapter {
            startActivity(
                Intent(this, WorkHistoryDetailActivity::class.java)
                    .putExtra(WorkHistoryDetailActivity.EXTRA_DATE, it)
            )
        }
        binding.workHistoryRecyclerView.adapter = adapter
        viewModel.isLoading.observe(this) { binding.historyProgressBar.isVisible = it }
        viewModel.failureMessage.observe(this) { CustomToast.showErrorToast(this, it) }
        viewModel.workHistory.observe(this) {
            adapter.list = it
            // The view model posts an empty list when a load fails, so errors also show the
            // no-history label.
            binding.noHistoryFound.isVisible = it.isEmpty()
        }
    }
}

/** Month and year dropdowns opening on the current month; the start and each choice load that month's history. */
internal fun ActivityWorkHistoryBinding.pickMonthAndYear(
    activity: AppCompatActivity, load: (userId: String, year: Int, month: Int) -> Unit
) {
    // year and month are locals captured by both listeners. Changing one keeps the other's last
    // choice.
    var year = Calendar.getInstance().get(Calendar.YEAR)
    // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3. The loader gets months numbered 1 to
    // 12.
    var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    // DateFormatSymbols.months has a thirteenth entry, so take(12) keeps only the regular months.
    val months = DateFormatSymbols(activity.resources.configuration.locales[0]).months.take(12)
    // Offers the current year and the four before it, newest first: year Y gives Y down to Y-4.
    val years = (year downTo year - 4).map { it.toString() }
    // Passing false sets the text without filtering the dropdown list down to that text.
    monthSpinner.setText(months[month - 1], false)
    yearSpinner.setText(year.toString(), false)
    monthSpinner.setAdapter(CustomDropDownAdapter(activity, R.layout.drop_down_item, months))
    yearSpinner.setAdapter(CustomDropDownAdapter(activity, R.layout.drop_down_item, years))
    activity.lifecycleScope.launch {
        // The listeners are attached only after the user id arrives, so picks made before that
        // load nothing.
        val userId = UserDataStore(activity.applicationContext).getUserEssentials.first().userId
        monthSpinner.setOnItemClickListener { parent, _, position, _ ->
            month = months.indexOf(parent.getItemAtPosition(position)) + 1
            load(userId, year, month)
        }
        yearSpinner.setOnItemClickListener { parent, _, position, _ ->
            year = (parent.getItemAtPosition(position) as String).toInt()
            load(userId, year, month)
        }
        load(userId, year, month)
    }
}
