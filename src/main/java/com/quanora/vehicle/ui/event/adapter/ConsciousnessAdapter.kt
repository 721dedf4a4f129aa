/*
 * Offers the consciousness options as a single-choice list. A tap writes the chosen id into the
 * view model's vital info and marks only that option selected in consciousnessList. It then
 * republishes the examine info and redraws every row.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemConsciousnessBinding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class ConsciousnessAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>, val viewModel: CheckInfoViewModel) :
    DataBindBaseAdapter<PopupSelectBean, ItemConsciousnessBinding>(context, data) {
    override fun bindItems(binding: ItemConsciousnessBinding?, item: PopupSelectBean, position: Int) {
        binding?.bean = item
        // The listener is attached again on each bind and captures this row's item. Tapping the
        // option with id 2, for example, stores consciousness as "2" and leaves only id 2 with
        // is_select true. If examine info or its vital info is null, the selection still moves but
        // nothing is stored.
        binding?.llConsciousness?.clickWithTrigger {
            viewModel.examineInfo.value?.vital_info?.consciousness=item.id.toString()
            viewModel.consciousnessList.forEach {
                it.is_select = it.id==item.id
            }
            viewModel.examineInfo.postValue(viewModel.examineInfo.value)
            notifyDataSetChanged()
        }
        binding?.executePendingBindings()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_consciousness;
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemConsciousnessBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

}
