/*
 * Lists archived records in a RecyclerView, each row showing a reference id and the message stored
 * with it. The view model exposes the DAO's stream, and the activity collects it for as long as
 * its lifecycleScope lives. On every emission it swaps in a fresh adapter over that list and shows
 * the empty-state view only when the list is empty.
 */
package com.talnetro.kotlinsbalibrary.common.ui.archived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.databinding.ActivityArchivedBinding
import com.talnetro.kotlinsbalibrary.databinding.EachArchivedDataBinding
import com.talnetro.kotlinsbalibrary.ghantagadi.model.ArchivedData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The offline records the server refused while syncing, with its message. */
@AndroidEntryPoint(AppCompatActivity::class)
class ArchivedActivity : Hilt_ArchivedActivity() {

    private val viewModel: ArchivedViewModel by viewModels()

    private lateinit var binding: ActivityArchivedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArchivedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Collection starts once in onCreate and ends with the activity, so each value the flow
        // emits while the screen exists redraws the list.
        lifecycleScope.launch {
            viewModel.archivedData.collect {
                // A new adapter for every emission replaces the whole list at once rather than
                // updating changed rows.
                binding.archivedRecyclerView.adapter = ArchivedAdapter(it)
                // An empty list leaves the RecyclerView with no rows and shows the empty-state
                // view in its place.
                binding.showErrorOfflineData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private class ArchivedHolder(val binding: EachArchivedDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class ArchivedAdapter(private val items: List<ArchivedData>) : RecyclerView.Adapter<ArchivedHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ArchivedHolder(EachArchivedDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ArchivedHolder, position: Int) {
            holder.binding.houseIdArchived.text = items[position].referenceId
            holder.binding.errorArchived.text = items[position].message
        }
    }
}
