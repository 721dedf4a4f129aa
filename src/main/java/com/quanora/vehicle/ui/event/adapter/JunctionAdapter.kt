/*
 * Shows the junction entries of trauma_bleed_info as rows, each bound to its Junction bean and to
 * this adapter so the layout can call radioClick. A tap toggles the matching entry inside
 * CheckInfoViewModel's examineInfo and re-posts the same LiveData value so observers see the
 * change. It then redraws every row.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.databinding.ItemJunctionBinding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel

class JunctionAdapter(context: Context, data: ObservableArrayList<GetExamineInfoBean.TraumaBleedInfo.Junction>,
                      var viewModel: CheckInfoViewModel): DataBindBaseAdapter<GetExamineInfoBean.TraumaBleedInfo.Junction, ItemJunctionBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_junction
    override fun bindItems(binding: ItemJunctionBinding?, item: GetExamineInfoBean.TraumaBleedInfo.Junction, position: Int) {
        binding?.run {
            bean = item
            adapter = this@JunctionAdapter
            executePendingBindings()
        }
    }
    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemJunctionBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    fun radioClick(bean: GetExamineInfoBean.TraumaBleedInfo.Junction) {
        // The match uses ==, so it finds the first list entry equal to the tapped bean; with no
        // match or no list nothing is toggled, but the value is still posted and the rows are
        // redrawn.
        var juntionInfo = viewModel.examineInfo.value?.trauma_bleed_info?.junctionList?.find { it == bean }
        juntionInfo?.apply {
            checked = !bean.checked
        }
        viewModel.examineInfo.postValue(viewModel.examineInfo.value)
        notifyDataSetChanged()
    }
}
