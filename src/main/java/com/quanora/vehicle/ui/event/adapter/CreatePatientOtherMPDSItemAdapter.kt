/*
 * Binds the other-MPDS child items of one category to their rows. It clears the view model's
 * nmpdsText when the item whose name contains the listed label is not among otherMpdsInfo's
 * selected ids, and it picks that item's displayed label from mpdsCategoryId. A null data list is
 * replaced by an empty one, so the adapter then starts with no rows. Holders are excluded from
 * recycling.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.NewItemOtherMpdsItemAdapterBinding
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel

/**
 * 创建患者时，MPDS
 */
class CreatePatientOtherMPDSItemAdapter(
    context: Context, data: ObservableArrayList<MpdsBean.MpdsChild>?,//item数据
    var viewModel: EmergencyFilingViewModel,
    var mpdsCategoryId:Int//检伤分类的id
) : DataBindBaseAdapter<MpdsBean.MpdsChild, NewItemOtherMpdsItemAdapterBinding>(
    context, data ?: ObservableArrayList<MpdsBean.MpdsChild>()
) {
    override fun getItemLayout(): Int {
        return R.layout.new_item_other_mpds_item_adapter
    }

    override fun bindItems(binding: NewItemOtherMpdsItemAdapterBinding?, item: MpdsBean.MpdsChild, position: Int) {
        if (binding != null) {
            binding.bean = item
            binding.viewmodel = viewModel
            // A null otherMpdsInfo or mpds_child_id yields null rather than false, so nothing is
            // cleared. Name matching here uses contains, which is looser than the exact check
            // below.
            if (viewModel.otherMpdsInfo?.mpds_child_id?.contains(item.mpds_syndrome_id) == false
                && item.mpds_syndrome_name?.contains("其他非创伤症状") == true
            ) {
                viewModel.nmpdsText.value = ""
                viewModel.nmpdsText.postValue(viewModel.nmpdsText.value)
            }
            // Only an exact name match is relabelled. With mpdsCategoryId 2 or 3 the row shows a
            // fixed category-specific label, and any other id, for example 5, keeps the item's own
            // name.
            if (item.mpds_syndrome_name == "其他非创伤症状") {
                when (mpdsCategoryId) {
                    2 -> binding.tvOtherSymptom.text = "其他非胸痛症状"
                    3 -> binding.tvOtherSymptom.text = "其他非卒中症状"
                    else -> binding.tvOtherSymptom.text = item.mpds_syndrome_name
                }


            } else {
                binding.tvOtherSymptom.text = item.mpds_syndrome_name
            }

            // Flushes the bean and viewmodel bindings immediately, so the row is complete before
            // layout.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<NewItemOtherMpdsItemAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

}
