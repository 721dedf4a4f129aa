/*
 * Shows onset-interval choices as item_onset_interval rows bound to their PopupSelectBean. A tap
 * on the row's text goes to one callback set with setOnClickListener, which receives the row's
 * position.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemOnsetIntervalBinding
import com.quanora.vehicle.utils.clickWithTrigger

class OnsetIntervalAdapter(context: Context, data:ObservableArrayList<PopupSelectBean>) :
    DataBindBaseAdapter<PopupSelectBean, ItemOnsetIntervalBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_onset_interval

    private var onClick:((Int)->Unit)? = null
    override fun bindItems(binding: ItemOnsetIntervalBinding?, item: PopupSelectBean, position: Int) {
        binding?.apply {
            bean = item
            // The callback is read when tapped, so registering it after binding still works; the
            // position comes from the bind, and because holders are not recycled it stays tied to
            // this row.
            tvOnsetInterval.clickWithTrigger {
                onClick?.invoke(position)
            }
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemOnsetIntervalBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    fun setOnClickListener(onItemClickListener:(Int)->Unit){
        onClick = onItemClickListener
    }
}
