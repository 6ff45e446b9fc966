/*
 * A RecyclerView adapter that shows each string in a text row and passes the index of the tapped
 * row to a callback.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.databinding.CustomTextviewBinding

private const val TAG = "PopUpDialogAdapter"

class PopUpDialogAdapter(private val items: List<String>, private val onItemClicked: (Int) -> Unit) :
    RecyclerView.Adapter<PopUpDialogAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CustomTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textViewVehicleType.text = items[position]
        // The position is read when the click happens, not captured at bind time, so it stays
        // correct if rows shift. It can be RecyclerView.NO_POSITION if the holder is no longer
        // bound.
        holder.itemView.setOnClickListener { onItemClicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the binding so that onBindViewHolder can set the text directly.
     */
    class ViewHolder(val binding: CustomTextviewBinding) : RecyclerView.ViewHolder(binding.root)
}
