/*
 * Binds device rows for a dialog list: each row's binding gets its Device and is refreshed at
 * once, and every bound holder is marked not recyclable.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Device
import com.quanora.vehicle.databinding.ItemDialogDeviceListBinding

/**
 * Description : 设备列表adapter
 */
class DeviceListAdapter(context: Context, data: ObservableArrayList<Device>): DataBindBaseAdapter<Device, ItemDialogDeviceListBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_dialog_device_list
    }

    override fun bindItems(binding: ItemDialogDeviceListBinding?, item: Device, position: Int) {
        binding?.let {
            binding.bean = item
            // executePendingBindings applies the new bean at once rather than on the next frame,
            // so the row shows it before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDialogDeviceListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after every bind, so RecyclerView keeps each holder out of its reuse pool.
        holder.setIsRecyclable(false)
    }
}
