/*
 * Lists per-day house-scan counts in the shared EachGcLayoutBinding row, showing only the house
 * count line. A tap passes that day's date string to onDayClick.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.databinding.EachGcLayoutBinding
import com.talnetro.kotlinsbalibrary.housescanify.model.response.EmpWorkHistoryResponse
import java.text.DateFormatSymbols

/** Per-day house counts in the work history row, its collection-only lines hidden. */
class EmpHistoryAdapter(private val onDayClick: (String) -> Unit) :
    RecyclerView.Adapter<EmpHistoryAdapter.ViewHolder>() {

    /**
     * Every assignment, even of the same list, rebinds all rows.
     */
    var list: List<EmpWorkHistoryResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: EachGcLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EachGcLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            /**
             * These views are hidden once per holder at creation; binding never shows them again,
             * so recycled rows stay hidden.
             */
            listOf(dyCollectionLbl, dyCollection, lwcCollectionLbl, lwcCollection, ssCollectionLbl, ssCollection,
                dsCollectionLbl, dsCollection).forEach { it.isVisible = false }
        })

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = list[position]
        // Needs at least three dash-separated parts and a numeric month; otherwise binding throws.
        val (year, month, day) = item.date.split("-")
        val months = DateFormatSymbols(root.resources.configuration.locales[0]).shortMonths
        historyDateTxt.text = day
        // A month part of 11 gives index 10, the eleventh short month name in the view's first
        // locale.
        historyMonthTxt.text = "${months[month.toInt() - 1]} $year"
        // The house-count field takes the day's total of scanned houses.
        houseCollection.text = item.houseCount.toString()
        root.setOnClickListener { onDayClick(item.date) }
    }
}
