/*
 * Shows a list of ambulance entries by binding each bean to the item_ambu row layout, and keeps
 * every view holder out of recycling.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.databinding.ItemAmbuBinding

class AmbulanceListAdapter(context: Context, data: ObservableArrayList<AmbulanceListBean>) :
    DataBindBaseAdapter<AmbulanceListBean, ItemAmbuBinding>(context, data) {
    /**
     * Puts the bean into the binding's text variable, then flushes the pending bindings at once so
     * the row holds current data before it is drawn.
     */
    override fun bindItems(binding: ItemAmbuBinding?, item: AmbulanceListBean, position: Int) {
        binding?.text = item
        binding?.executePendingBindings()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_ambu
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAmbuBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
