/*
 * Binds each PopupSelectBean into an item_iot_select_adapter row by setting only the binding's
 * bean variable, so everything shown comes from the layout's expressions. After the base class
 * binds a holder, the holder is marked non-recyclable, so its views are not handed to another
 * position while that flag stays false.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemIotSelectAdapterBinding

class IOTSelectAdapter(
    context: Context,
    data: ObservableArrayList<PopupSelectBean>
) :
    DataBindBaseAdapter<PopupSelectBean, ItemIotSelectAdapterBinding>(context, data) {
    
    override fun getItemLayout(): Int {
        return R.layout.item_iot_select_adapter
    }
    
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemIotSelectAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // This must run after super.onBindViewHolder so it applies to the holder that was just
        // bound. It trades view reuse for rows that keep their own state.
        holder.setIsRecyclable(false)
    }
    
    override fun bindItems(binding: ItemIotSelectAdapterBinding?, item: PopupSelectBean, position: Int) {
        binding?.let { bind ->
            bind.bean = item
            // Pending expressions are applied now, so the row reflects this bean before it is
            // drawn.
            bind.executePendingBindings()
        }
    }
}
