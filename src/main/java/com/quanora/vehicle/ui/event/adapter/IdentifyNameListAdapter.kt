/*
 * Lists selectable names for identifying a patient. Each row's binding gets the bean, this adapter
 * and the shared GroupInfoViewModel. Choosing a row goes through radioClick, which stores the
 * chosen id in viewModel.identifyPatientId and rebinds every row. Each bind also calls
 * identifyRadioCheck with that row's id, so one tap leads to one such call per rebound row.
 * Holders are marked non-recyclable after the base bind.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.AdapterIdentifyNameListBinding
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel

class IdentifyNameListAdapter(
    context: Context,
    data: ObservableArrayList<PopupSelectBean>,
    var viewModel: GroupInfoViewModel
) : DataBindBaseAdapter<PopupSelectBean, AdapterIdentifyNameListBinding>(context, data) {
    
    override fun getItemLayout(): Int {
        return R.layout.adapter_identify_name_list
    }
    
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterIdentifyNameListBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
    
    override fun bindItems(
        binding: AdapterIdentifyNameListBinding?,
        item: PopupSelectBean,
        position: Int
    ) {
        binding?.let { bind ->
            bind.bean = item
            // Passing the adapter itself gives the layout access to radioClick.
            bind.adapter = this
            bind.vm = viewModel
        }
        // This is called on every bind with the row's id, including each rebind caused by
        // radioClick's full refresh, and it runs after the binding variables are set.
        viewModel.identifyRadioCheck(item.id)
        binding?.executePendingBindings()
    }
    
    fun radioClick(type_id: Int) {
        viewModel.identifyPatientId.value = type_id
        // The whole list is rebound so every row re-evaluates against the new identifyPatientId.
        // For example, after tapping id 7, each row is redrawn with the value 7 in place.
        this@IdentifyNameListAdapter.notifyDataSetChanged()
    }
}
