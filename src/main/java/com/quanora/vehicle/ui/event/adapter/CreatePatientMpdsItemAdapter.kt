/*
 * Binds each MPDS child item to its row layout along with the shared EmergencyFilingViewModel.
 * While binding, it clears the view model's free-text fields when an item with one of the listed
 * names is not among the selected child ids. mpdsText is checked against mpdsInfo and nmpdsText
 * against otherMpdsInfo, so binding a row can reset text entered elsewhere. Row holders are kept
 * out of recycling.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.NewItemMpdsChildAdapterBinding
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel

/**
 * MPDS 症状子项
 */
class CreatePatientMpdsItemAdapter(
    context: Context, data: ObservableArrayList<MpdsBean.MpdsChild>,
    val mpdsViewModel: EmergencyFilingViewModel
) : DataBindBaseAdapter<MpdsBean.MpdsChild, NewItemMpdsChildAdapterBinding>(
    context,
    data
) {
    override fun getItemLayout(): Int {
        return R.layout.new_item_mpds_child_adapter
    }

    override fun bindItems(binding: NewItemMpdsChildAdapterBinding?, item: MpdsBean.MpdsChild, position: Int) {
        if (binding != null) {
            binding.bean = item
            binding.viewModel = mpdsViewModel
            // The == false check passes only when mpdsInfo and mpds_child_id are both non-null and
            // do not contain this id. A null anywhere in the chain yields null and leaves mpdsText
            // untouched.
            if (mpdsViewModel.mpdsInfo?.mpds_child_id?.contains(item.mpds_syndrome_id) == false) {
                if (item.mpds_syndrome_name?.contains("创伤（其他创伤）") == true || item.mpds_syndrome_name?.contains("创伤(其他创伤)") == true || item.mpds_syndrome_name?.contentEquals(
                        "其他"
                    ) == true || item.mpds_syndrome_name?.contentEquals("其它") == true
                ) {
                    mpdsViewModel.mpdsText.value = ""
                    // Assigning value updates observers at once on the calling thread, and
                    // postValue then queues the same empty string for another dispatch.
                    mpdsViewModel.mpdsText.postValue(mpdsViewModel.mpdsText.value)
                }
            }

            if (mpdsViewModel.otherMpdsInfo?.mpds_child_id?.contains(
                    item.mpds_syndrome_id
                ) == false && item.mpds_syndrome_name?.contains("其他非创伤症状") == true
            ) {
                mpdsViewModel.nmpdsText.value = ""
                mpdsViewModel.nmpdsText.postValue(mpdsViewModel.nmpdsText.value)
            }
            // Applies the bean and viewModel bindings now rather than on the next frame, so the
            // row reflects this item before it is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<NewItemMpdsChildAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // While this is false, RecyclerView keeps the holder out of its recycled pool, so the
        // holder is not reused for another position.
        holder.setIsRecyclable(false)
    }

}
