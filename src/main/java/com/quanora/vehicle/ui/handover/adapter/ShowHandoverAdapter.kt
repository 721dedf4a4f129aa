/*
 * Renders ShowHandoverBean records as simple rows. The item is set as the row binding's bean with
 * no per-position changes, and each holder is made non-recyclable once the base onBindViewHolder
 * has run.
 */
package com.quanora.vehicle.ui.handover.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ShowHandoverBean
import com.quanora.vehicle.databinding.AdapterShowHandoverBinding

class ShowHandoverAdapter(context: Context, data: ObservableArrayList<ShowHandoverBean>) :
    DataBindBaseAdapter<ShowHandoverBean, AdapterShowHandoverBinding>(
        context,
        data
    ) {
    override fun getItemLayout(): Int {
        return R.layout.adapter_show_handover
    }

    override fun bindItems(
        binding: AdapterShowHandoverBinding?,
        item: ShowHandoverBean,
        position: Int
    ) {
        // A null binding skips the row. Otherwise the bean is applied at once with
        // executePendingBindings.
        binding?.let { binding ->
            binding.bean = item
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterShowHandoverBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Each position keeps its own holder instead of sharing one.
        holder.setIsRecyclable(false)
    }
}
