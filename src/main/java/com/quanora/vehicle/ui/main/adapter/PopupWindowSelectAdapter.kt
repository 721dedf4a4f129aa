/*
 * Shows each popup selection bean in a row of the select popup list, using its own item layout.
 * Bindings are executed right away, so the row reflects the bean immediately. Every bound holder
 * is then marked non-recyclable, which keeps the RecyclerView from handing its view to another
 * position.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemPopupSelectAdapterBinding

class PopupWindowSelectAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>) :
    DataBindBaseAdapter<PopupSelectBean, ItemPopupSelectAdapterBinding>(context, data) {
    override fun bindItems(
        binding: ItemPopupSelectAdapterBinding?,
        item: PopupSelectBean,
        position: Int
    ) {
        binding?.let {
            it.bean = item
            it.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemPopupSelectAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Marking the holder after super.onBindViewHolder leaves the base class's binding step
        // unchanged.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_popup_select_adapter
    }

}
