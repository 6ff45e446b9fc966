/*
 * Binds WorkHistoryResponse day entries into EachGcLayoutBinding rows: the date string becomes a
 * day number plus a short month name and year, five collection counts are shown as text, and a tap
 * passes that entry's date to onDayClick.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.databinding.EachGcLayoutBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.model.response.WorkHistoryResponse
import java.text.DateFormatSymbols

class WorkHistoryAdapter(private val onDayClick: (String) -> Unit) :
    RecyclerView.Adapter<WorkHistoryAdapter.ViewHolder>() {

    /**
     * Every assignment, even of the same list, rebinds all rows; there is no per-item diffing.
     */
    var list: List<WorkHistoryResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: EachGcLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EachGcLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = list[position]
        // Expects at least three dash-separated parts with a numeric month; fewer parts or a
        // non-numeric month throws during binding.
        val (year, month, day) = item.date.split("-")
        val months = DateFormatSymbols(root.resources.configuration.locales[0]).shortMonths
        historyDateTxt.text = day
        // A month part of 03 gives index 2, the third short name in the view's first locale.
        historyMonthTxt.text = "${months[month.toInt() - 1]} $year"
        houseCollection.text = item.houseCollection.toString()
        dyCollection.text = item.dyCollection.toString()
        lwcCollection.text = item.lwcCollection.toString()
        ssCollection.text = item.ssCollection.toString()
        dsCollection.text = item.dsCollection.toString()
        root.setOnClickListener { onDayClick(item.date) }
    }
}
