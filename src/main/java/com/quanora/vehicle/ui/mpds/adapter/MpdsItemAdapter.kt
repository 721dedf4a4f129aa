/*
 * Binds one category's child symptoms. On each bind, a child that is not among the selected ids
 * and whose name marks it as a free-text "other" entry clears the matching input text in the view
 * model: mpdsText against mpdsInfo, and nmpdsText against otherMpdsInfo. Bindings run at once, and
 * holders are not recycled.
 */
package com.quanora.vehicle.ui.mpds.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.ItemMpdsChildAdapterBinding
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel

class MpdsItemAdapter(context: Context,
                      data: ObservableArrayList<MpdsBean.MpdsChild>,
                      val mpdsViewModel: MpdsViewModel) :
    DataBindBaseAdapter<MpdsBean.MpdsChild, ItemMpdsChildAdapterBinding>(
        context,
        data
    ) {
    override fun getItemLayout(): Int = R.layout.item_mpds_child_adapter

    override fun bindItems(binding: ItemMpdsChildAdapterBinding?, item: MpdsBean.MpdsChild, position: Int) {
        if (binding != null) {
            binding.bean = item
            binding.viewModel = mpdsViewModel
            //未选中的“其他”项清空对应的输入文本
            val mpdsInfo = mpdsViewModel.mpdsInfo
            val mpdsInfoId = mpdsInfo?.mpds_child_id
            // Clearing only happens when mpdsInfo and its id list both exist. A null on either
            // side leaves mpdsText as it is.
            if (mpdsInfo != null && mpdsInfoId != null && !mpdsInfoId.contains(item.mpds_syndrome_id)) {
                val mpdsName = item.mpds_syndrome_name
               // Both full-width and ASCII parentheses are checked as substrings, while 其他 and 其它
               // have to match the whole name. For example, an unselected child named 其他 clears
               // the text, but one named 其他症状 does not.
               if (mpdsName != null && mpdsName.contains("创伤（其他创伤）")) {
                    // setValue updates observers at once and must run on the main thread, and
                    // postValue then queues a second dispatch of the same empty string.
                    mpdsViewModel.mpdsText.value = ""
                    mpdsViewModel.mpdsText.postValue(mpdsViewModel.mpdsText.value)
                } else if (mpdsName != null && mpdsName.contains("创伤(其他创伤)")) {
                    mpdsViewModel.mpdsText.value = ""
                    mpdsViewModel.mpdsText.postValue(mpdsViewModel.mpdsText.value)
                } else if (mpdsName != null && mpdsName.contentEquals("其他")) {
                    mpdsViewModel.mpdsText.value = ""
                    mpdsViewModel.mpdsText.postValue(mpdsViewModel.mpdsText.value)
                } else if (mpdsName != null && mpdsName.contentEquals("其它")) {
                    mpdsViewModel.mpdsText.value = ""
                    mpdsViewModel.mpdsText.postValue(mpdsViewModel.mpdsText.value)
                }
            }

            //未选中的“其他非创伤症状”项清空对应的输入文本
            val otherMpdsInfo = mpdsViewModel.otherMpdsInfo
            val otherMpdsInfoId = otherMpdsInfo?.mpds_child_id
            // This mirrors the check above, but uses the "other" selection and its own text field.
            if (otherMpdsInfo != null && otherMpdsInfoId != null &&
                !otherMpdsInfoId.contains(item.mpds_syndrome_id)) {
                val mpdsName = item.mpds_syndrome_name
                if (mpdsName != null && mpdsName.contains("其他非创伤症状")) {
                    mpdsViewModel.nmpdsText.value = ""
                    mpdsViewModel.nmpdsText.postValue(mpdsViewModel.nmpdsText.value)
                }
            }
            // Applying the bindings now, instead of on the next frame, lets the row show its bean
            // and view model straight away.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemMpdsChildAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders here are also non-recyclable, so each child row keeps its own binding.
        holder.setIsRecyclable(false)
    }

}
