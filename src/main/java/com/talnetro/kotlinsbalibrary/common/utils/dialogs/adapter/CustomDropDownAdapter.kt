/*
 * An ArrayAdapter for a dropdown that serves rows from a swappable list, so its filter can narrow
 * the shown items by case-insensitive substring match. getCount and getItem read currentList,
 * which publishResults replaces before notifying, so the rows follow the last filter result while
 * mList stays the source for every query.
 */
package com.talnetro.kotlinsbalibrary.common.utils.dialogs.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class CustomDropDownAdapter(
    context: Context,
    private val layoutResource: Int,
    private val mList: List<String>
) : ArrayAdapter<String>(context, layoutResource, mList),
    Filterable {
    /**
     * Starts as the full list and is swapped only by publishResults.
     */
    private var currentList: List<String> = mList

    override fun getCount() = currentList.size

    override fun getItem(position: Int) = currentList[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        super.getView(position, convertView, parent)

    override fun getFilter() = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // A null query stays null through the safe calls, so a null or empty query both
            // restore mList.
            val charString = charSequence?.toString()?.lowercase()
            val filterResults = FilterResults()
            // An empty query restores the full list; otherwise keep case-insensitive matches
            filterResults.values = if (charString.isNullOrEmpty()) mList
            else {
                val mFilteredList: MutableList<String> = ArrayList()
                for (item in mList) {
                    // For example, the query "Car" becomes "car" and matches "Sidecar".
                    if (item.lowercase().contains(charString)) mFilteredList.add(item)
                }
                mFilteredList
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // This cast holds because performFiltering always stores a List<String> in values.
            currentList = filterResults.values as List<String>
            notifyDataSetChanged()
        }
    }

    /**
     * Ids are positions in currentList, so an item's id changes after filtering.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
