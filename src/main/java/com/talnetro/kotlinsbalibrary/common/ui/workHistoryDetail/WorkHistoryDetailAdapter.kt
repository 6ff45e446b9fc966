/*
 * Binds work history detail rows to a RecyclerView. Assigning list replaces the data and redraws
 * every row, and each row picks the Marathi name when the device locale is Marathi.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.common.model.response.WorkHistoryDetailsResponse
import com.talnetro.kotlinsbalibrary.databinding.EachHistoryDetailItemBinding

class WorkHistoryDetailAdapter : RecyclerView.Adapter<WorkHistoryDetailAdapter.ViewHolder>() {

    var list: List<WorkHistoryDetailsResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: EachHistoryDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EachHistoryDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = list[position]
        // Only the first configured locale counts. If it is Marathi but nameMar is null or empty,
        // the English name is shown instead.
        val isMarathi = root.resources.configuration.locales[0].language == "mr"
        historyDetailsId.text = item.referenceId
        historyDetailsName.text = if (isMarathi && !item.nameMar.isNullOrEmpty()) item.nameMar else item.name
        historyDetailsArea.text = item.area
        historyDetailsVehicle.text = item.vehicleNumber
        historyDetailsTime.text = item.time
    }
}
