/*
 * Lists Mrs.MrsItem entries, setting each item as the row's bean variable through data binding.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Mrs
import com.quanora.vehicle.databinding.ItemMrsListBinding

class MrsListAdapter(context: Context, data: ObservableArrayList<Mrs.MrsItem>)
    : DataBindBaseAdapter<Mrs.MrsItem,ItemMrsListBinding>(context, data){
    override fun bindItems(binding: ItemMrsListBinding?, item: Mrs.MrsItem, position: Int) {
        // There is no executePendingBindings call here, so the bean is applied on the next frame's
        // binding pass rather than immediately.
        binding?.bean = item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemMrsListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are kept out of the recycle pool, so their views are not reused for other
        // positions.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.item_mrs_list
}
