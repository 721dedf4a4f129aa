/*
 * Lists Nihss.NihssItem entries, setting each item as the row's bean variable through data
 * binding.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Nihss
import com.quanora.vehicle.databinding.ItemNihssListBinding

class NihssListAdapter(context: Context, data: ObservableArrayList<Nihss.NihssItem>)
    : DataBindBaseAdapter<Nihss.NihssItem,ItemNihssListBinding>(context, data){
    override fun bindItems(binding: ItemNihssListBinding?, item: Nihss.NihssItem, position: Int) {
        // The ?. lets a null binding pass. Without executePendingBindings, the change is applied
        // on the next frame.
        binding?.bean = item
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemNihssListBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Non-recyclable holders keep their views for one position only.
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.item_nihss_list
}
