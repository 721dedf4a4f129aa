/*
 * Binds one category's child symptom entries into rows, sharing the MpdsViewModel with each row's
 * layout. A null list becomes an empty one. The label is the item name, except for the
 * other-non-trauma entry, whose wording depends on the category id. Binding that entry while it is
 * unselected clears the view model's free-text value.
 */
package com.quanora.vehicle.ui.mpds.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.ItemOtherMpdsItemAdapterBinding
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel

class OtherMPDSItemAdapter(
    context: Context,
    data: ObservableArrayList<MpdsBean.MpdsChild>?,
    var viewModel: MpdsViewModel,
    var mpdsCategoryId : Int
) : DataBindBaseAdapter<MpdsBean.MpdsChild, ItemOtherMpdsItemAdapterBinding>(context, data ?: ObservableArrayList()) {
    override fun bindItems(
        binding: ItemOtherMpdsItemAdapterBinding?,
        item: MpdsBean.MpdsChild,
        position: Int,
    ) {
        binding?.run {
            this.bean = item
            this.viewmodel=viewModel

            // 其他症状未被选中时清空输入文字
            val otherMpdsChild = viewModel.otherMpdsInfo
            // Clearing needs a non-null otherMpdsInfo; a null mpds_child_id makes contains yield
            // null rather than false, so nothing is cleared.
            if (otherMpdsChild != null
                && otherMpdsChild.mpds_child_id?.contains(item.mpds_syndrome_id) == false
                && item.mpds_syndrome_name?.contains("其他非创伤症状")==true){
                viewModel.nmpdsText.value = ""
                viewModel.nmpdsText.postValue(viewModel.nmpdsText.value)
            }

            //其他症状部位显示不同文字
            if (item.mpds_syndrome_name=="其他非创伤症状"){
                // Category ids 2 and 3 get their own wording; any other id keeps the item name.
                when(mpdsCategoryId){
                    2-> { binding.tvOtherSymptom .text="其他非胸痛症状"}
                    3-> {binding.tvOtherSymptom .text="其他非卒中症状"}
                    else->{binding.tvOtherSymptom .text=item.mpds_syndrome_name}
                }
            }else{
                binding.tvOtherSymptom .text=item.mpds_syndrome_name
            }

            // Applies the bean and view model now rather than on the next frame.
            executePendingBindings()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_other_mpds_item_adapter
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemOtherMpdsItemAdapterBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
