/*
 * Binds a list of plain strings into mpds_name_adapter rows, one string per row in the layout's
 * bean variable, with holders excluded from recycling.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.MpdsNameAdapterBinding

class MpdsNameAdapter(context: Context, data: ObservableArrayList<String>) :
    DataBindBaseAdapter<String, MpdsNameAdapterBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.mpds_name_adapter
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<MpdsNameAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun bindItems(binding: MpdsNameAdapterBinding?, item: String, position: Int) {
        binding?.let {
            it.bean = item
            // binding and it are the same object here; the call flushes the new bean into the
            // views at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

}
