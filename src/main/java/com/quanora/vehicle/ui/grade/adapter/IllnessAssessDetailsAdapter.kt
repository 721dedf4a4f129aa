/*
 * Lists assessment detail options as rows that can be toggled for the CPAViewModel. Tapping a row
 * flips its is_select flag and adds or removes its id, as a string, in the illnessAssessDetails of
 * assessInfo. It then reposts assessInfo and redraws every row so the selection shows.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemIllnessAssessDetailBinding
import com.quanora.vehicle.ui.grade.vm.CPAViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 评估详情选择
 **/
class IllnessAssessDetailsAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>, var viewModel: CPAViewModel) :

    DataBindBaseAdapter<PopupSelectBean, ItemIllnessAssessDetailBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_illness_assess_detail
    }

    override fun bindItems(binding: ItemIllnessAssessDetailBinding?, item: PopupSelectBean, position: Int) {
        binding?.apply {
            bean = item
            // The listener is set again on every bind and acts on the item captured for this row;
            // an id of 12 is stored as "12".
            rlItem.clickWithTrigger {
                if (item.is_select) {
                    viewModel.assessInfo.value?.illnessAssessDetails?.remove(item.id.toString())
                    item.is_select = false


                } else {
                    viewModel.assessInfo.value?.illnessAssessDetails?.add(item.id.toString())
                    item.is_select = true
                }
                // Posts the same object back, so assessInfo observers run after the in-place
                // change.
                viewModel.assessInfo.postValue(viewModel.assessInfo.value)
                notifyDataSetChanged()
            }
            // Applies the new bean to the views now instead of on the next frame.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIllnessAssessDetailBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Not recyclable, so each row keeps its own holder and listener.
        holder.isRecyclable = false
    }
}
