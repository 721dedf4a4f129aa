/*
 * Lists the bleeding-site choices for a trauma examination and lets a tap toggle one. Each row
 * binds its part and this adapter, so the layout can call radioClick. That method changes the
 * shared examine info in the view model, republishes it and redraws the whole list.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.databinding.ItemBleedSiteBinding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel

class BleedingSiteAdapter(
    context: Context,
    data: ObservableArrayList<GetExamineInfoBean.TraumaBleedInfo.Part>,
    var viewModel: CheckInfoViewModel
) :
    DataBindBaseAdapter<GetExamineInfoBean.TraumaBleedInfo.Part, ItemBleedSiteBinding>(context, data) {
    override fun bindItems(
        binding: ItemBleedSiteBinding?,
        item: GetExamineInfoBean.TraumaBleedInfo.Part,
        position: Int
    ) {
        binding?.bean = item
        binding?.adapter = this
        binding?.executePendingBindings()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_bleed_site
    }

    /**
     * Flips checked on the partList entry equal to the tapped bean. A part whose value is 4 also
     * shows or hides the junction list; checking it, for example, sets isShowJunctionList to true.
     * If no equal entry exists, nothing changes, but the value is still posted.
     */
    fun radioClick(bean: GetExamineInfoBean.TraumaBleedInfo.Part) {
        if (bean.checked) {
            val part = viewModel.examineInfo.value?.trauma_bleed_info?.partList?.find {
                it == bean
            }
            part?.checked = false
            if (bean.value==4){
                viewModel.examineInfo.value?.trauma_bleed_info?.isShowJunctionList = false
            }
        } else {
            val part = viewModel.examineInfo.value?.trauma_bleed_info?.partList?.find {
                it == bean
            }
            part?.checked = true
            if (bean.value==4){
                viewModel.examineInfo.value?.trauma_bleed_info?.isShowJunctionList = true
            }
        }
        // Posting the same object again still wakes every observer of examine info.
        viewModel.examineInfo.postValue(viewModel.examineInfo.value)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemBleedSiteBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
