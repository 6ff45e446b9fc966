package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talnetro.kotlinsbalibrary.R
import com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailActivity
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
class EmpHistoryActivity : Hilt_EmpHistoryActivity() {

    private val viewModel: EmpWorkHistoryViewModel by viewModels()

    private lateinit var binding: ActivityWorkHistoryBinding

    @Inject
    lateinit var sessionDataStore: SessionDataStore

    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val months = DateFormatSymbols(resources.configuration.locales[0]).months.take(12)
        val years = (year downTo year - 4).map { it.toString() }
        binding.monthSpinner.setText(months[month - 1], false)
        binding.yearSpinner.setText(year.toString(), false)
        binding.monthSpinner.setAdapter(CustomDropDownAdapter(this, R.layout.drop_down_item, months))
        binding.yearSpinner.setAdapter(CustomDropDownAdapter(this, R.layout.drop_down_item, years))

        val adapter = EmpHistoryAdapter {
            startActivity(
                Intent(this, WorkHistoryDetailActivity::class.java)
                    .putExtra(WorkHistoryDetailActivity.EXTRA_DATE, it)
                    .putExtra(WorkHistoryDetailActivity.EXTRA_IS_HOUSE_SCANIFY, true)
            )
        }
        binding.workHistoryRecyclerView.adapter = adapter
        viewModel.isLoading.observe(this) { binding.historyProgressBar.isVisible = it }
        viewModel.workHistory.observe(this) {
            adapter.list = it
            binding.noHistoryFound.isVisible = it.isEmpty()
        }

        lifecycleScope.launch {
            val userId = UserDataStore(applicationContext).getUserEssentials.first().userId
            binding.monthSpinner.setOnItemClickListener { parent, _, position, _ ->
                month = months.indexOf(parent.getItemAtPosition(position)) + 1
                viewModel.getWorkHistory(userId, year, month)
            }
            binding.yearSpinner.setOnItemClickListener { parent, _, position, _ ->
                year = (parent.getItemAtPosition(position) as String).toInt()
                viewModel.getWorkHistory(userId, year, month)
            }
            viewModel.getWorkHistory(userId, year, month)
        }
    }
}
