/*
 * Binds each DashboardMenu to a row showing its icon and title. A tap passes that menu entry to
 * the listener set through setListener. A shared isClickable flag enables or disables rows as they
 * are bound.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetro.kotlinsbalibrary.databinding.DashboarEachItemBinding

class DashboardAdapter(private val mList: List<DashboardMenu>) :
        RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder>() {

    private var menuItemClickedInterface: MenuItemClickedInterface? = null
    private var isClickable = true;

    fun setListener(menuItemClickedInterface: MenuItemClickedInterface) {
        this.menuItemClickedInterface = menuItemClickedInterface
    }

    /**
     * Only rows bound after this call pick up the new value. Rows already on screen keep their
     * state until they are rebound.
     */
    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardAdapter.DashboardViewHolder {
        val binding = DashboarEachItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return DashboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardAdapter.DashboardViewHolder, position: Int) {
        // A disabled view does not dispatch clicks, so the listener set below never fires for that
        // row.
        holder.itemView.isEnabled=isClickable
        val dashboardMenu = mList[position]

        holder.binding.menuIcon.setImageResource(dashboardMenu.menuImage)
        holder.binding.menuTitle.text = dashboardMenu.menuName

        holder.itemView.setOnClickListener {
            // If no listener has been set, the tap is silently ignored.
            menuItemClickedInterface?.onMenuItemClicked(dashboardMenu)
        }
    }

    override fun getItemCount(): Int = mList.size

    class DashboardViewHolder(val binding: DashboarEachItemBinding) : RecyclerView.ViewHolder(
            binding.root) {
    }

    interface MenuItemClickedInterface {
        fun onMenuItemClicked(menuItem: DashboardMenu)
    }
}
