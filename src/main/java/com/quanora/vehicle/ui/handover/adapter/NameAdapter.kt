/*
 * Shows a plain list of name strings, one row each. bindItems passes the string itself as the
 * row's bean, and onBindViewHolder marks every holder non-recyclable after calling the base
 * implementation.
 */
package com.quanora.vehicle.ui.handover.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.NameAdapterBinding

/**
 * <pre>
 *     desc   :  值班领导返显列表
 * </pre>
 */
class NameAdapter(context: Context, data: ObservableArrayList<String>) :
    DataBindBaseAdapter<String, NameAdapterBinding>(
        context,
        data
    ) {
    override fun getItemLayout(): Int {
        return R.layout.name_adapter
    }

    override fun bindItems(binding: NameAdapterBinding?, item: String, position: Int) {
        binding?.let { binding ->
            binding.bean = item
            // Pushes the string into the views immediately instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<NameAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
