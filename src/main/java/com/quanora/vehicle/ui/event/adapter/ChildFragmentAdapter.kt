/*
 * Shows the title tabs for child fragments, binding each TitleBean to its row and drawing the
 * selected title in bold and every other title at normal weight.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import android.graphics.Typeface

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ItemChildFragmentAdpaterBinding

class ChildFragmentAdapter(context: Context, data: ObservableArrayList<TitleBean>) :
    DataBindBaseAdapter<TitleBean, ItemChildFragmentAdpaterBinding>(context, data) {
    override fun bindItems(binding: ItemChildFragmentAdpaterBinding?, item: TitleBean, position: Int) {
        binding?.bean = item
        binding?.executePendingBindings()
        // The weight is set directly on txtTitle after binding. Moving the selection therefore
        // needs both the old and the new rows to be rebound before the bold style moves with it.
        when (item.isSelect) {
            true -> {
                binding?.txtTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            false -> {

                binding?.txtTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            else -> {
                binding?.txtTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_child_fragment_adpater
    }

    /**
     * Marking the holder not recyclable keeps RecyclerView from reusing this view for another
     * position while the flag stays false.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemChildFragmentAdpaterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
