/*
 * Shows each popup selection bean in a row of the left popup list. bindItems sets the bean and
 * runs pending bindings at once, so the row shows the new values before it is drawn. Each holder
 * is marked non-recyclable after binding, so its view is not reused for other positions.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemPopupLeftAdapterBinding

class PopupWindowLeftAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>) :
    DataBindBaseAdapter<PopupSelectBean, ItemPopupLeftAdapterBinding>(context, data) {
    override fun bindItems(
        binding: ItemPopupLeftAdapterBinding?,
        item: PopupSelectBean,
        position: Int
    ) {
        binding?.let {
            it.bean = item
            it.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemPopupLeftAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Called after the base binding, so the holder is already filled when it is taken out of
        // reuse.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_popup_left_adapter
    }

}
