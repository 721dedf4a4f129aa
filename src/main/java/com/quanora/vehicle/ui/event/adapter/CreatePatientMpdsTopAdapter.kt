/*
 * Binds each MPDS category bean to its row layout along with the shared EmergencyFilingViewModel.
 * It also attaches a bubble popup of explanatory text to the row's question-mark icon. Holders are
 * excluded from recycling, so each click handler stays on the holder it was set on.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.blankj.utilcode.util.StringUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.NewItemMpdsTopAdapterBinding
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

/**
 * MPDS 分类
 */
class CreatePatientMpdsTopAdapter(
    context: Context, data: ObservableArrayList<MpdsBean>,
    val mpdsViewModel: EmergencyFilingViewModel
) : DataBindBaseAdapter<MpdsBean, NewItemMpdsTopAdapterBinding>(
    context,
    data
) {
    override fun getItemLayout(): Int {
        return R.layout.new_item_mpds_top_adapter
    }

    override fun bindItems(binding: NewItemMpdsTopAdapterBinding?, item: MpdsBean, position: Int) {
        if (binding != null) {
            binding.bean = item
            binding.viewModel = mpdsViewModel
            // 点击问号图标时弹出 MPDS 说明气泡
            binding.ivMpdsWenhao.clickWithTrigger {
                // The clicked icon is passed as the popup's anchor, and the tip text is read from
                // string resources on every click.
                showBubblePopupWindow(context, it, StringUtils.getString(R.string.tip_mpds))
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<NewItemMpdsTopAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base bind, so the holder is never returned to RecyclerView's pool for
        // reuse.
        holder.setIsRecyclable(false)
    }

}
