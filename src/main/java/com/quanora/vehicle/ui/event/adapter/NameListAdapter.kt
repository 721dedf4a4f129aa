/*
 * Shows name strings with a delete icon on each row and reports the tapped row's position to a
 * single callback set through deleteHistoryClickListener; removing the item is left to that
 * callback.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.ItemNameBinding
import com.quanora.vehicle.utils.clickWithTrigger

class NameListAdapter(context: Context, data: ObservableArrayList<String>) :
    DataBindBaseAdapter<String, ItemNameBinding>(context, data) {

    private var onDeleteListener:((Int)->Unit)? = null
    override fun bindItems(binding: ItemNameBinding?, item: String, position: Int) {
        binding?.apply {
            text = item
            // The position is captured at bind time while onDeleteListener is read at tap time, so
            // a listener registered after the rows are drawn still receives the call.
            ivDeleteHistory.clickWithTrigger { onDeleteListener?.invoke(position) }
            executePendingBindings()
        }
    }

    fun deleteHistoryClickListener(onDeleteListener: (Int)->Unit) {
        this.onDeleteListener = onDeleteListener
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemNameBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_name
    }

}
