/*
 * Shows MonitorDeviceListBean items as item_monitor rows, passing each bean to the layout's text
 * variable; the layout decides what is shown.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.databinding.ItemMonitorBinding

class MonitorListAdapter(context: Context, data: ObservableArrayList<MonitorDeviceListBean>) :
    DataBindBaseAdapter<MonitorDeviceListBean, ItemMonitorBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_monitor

    override fun bindItems(binding: ItemMonitorBinding?, item: MonitorDeviceListBean, position: Int) {
        binding?.apply {
            text = item
            // Applies the binding now rather than on the next frame, so the row is filled before
            // the holder is laid out.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemMonitorBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

}
