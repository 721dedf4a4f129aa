/*
 * Lists rescue-measure entries, binding each entry and the shared ApoplexyViewModel into the row
 * layout and applying the bindings at once.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.databinding.AdapterApoplexyRescueBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel

class ApoplexyRescueAdapter(
        context: Context,
        data: ObservableArrayList<ApoplexyDictBean.YqStorkeRescueMeasure.Data>,
        val viewModel: ApoplexyViewModel
) : DataBindBaseAdapter<ApoplexyDictBean.YqStorkeRescueMeasure.Data, AdapterApoplexyRescueBinding>(context, data) {
    override fun bindItems(binding: AdapterApoplexyRescueBinding?, item: ApoplexyDictBean.YqStorkeRescueMeasure.Data, position: Int) {
        binding?.apply {
            bean = item
            vm = viewModel
        }
        // Applies the bound values now instead of at the next frame, so the row shows this item
        // before it is laid out.
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<AdapterApoplexyRescueBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks the holder non-recyclable, so RecyclerView keeps each row's views for their own
        // position instead of reusing them for other items.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.adapter_apoplexy_rescue

}
