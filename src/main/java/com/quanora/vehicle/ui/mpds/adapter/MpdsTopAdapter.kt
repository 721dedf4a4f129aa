/*
 * Binds each MpdsBean into a top-list row, giving the layout both the item and the shared
 * MpdsViewModel so its bindings can read screen state. A question-mark icon in each row opens a
 * bubble popup holding a fixed tip string.
 */
package com.quanora.vehicle.ui.mpds.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.blankj.utilcode.util.StringUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.databinding.ItemMpdsTopAdapterBinding
import com.quanora.vehicle.ui.mpds.vm.MpdsViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

class MpdsTopAdapter(
    context: Context,
    data: ObservableArrayList<MpdsBean>,
    val mpdsViewModel: MpdsViewModel,
) : DataBindBaseAdapter<MpdsBean, ItemMpdsTopAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_mpds_top_adapter
    }

    override fun bindItems(binding: ItemMpdsTopAdapterBinding?, item: MpdsBean, position: Int) {
        binding?.let {
            it.bean = item
            it.viewModel = mpdsViewModel
            // The popup is anchored to the tapped icon view itself and shown with the adapter's
            // context.
            it.ivMpdsWenhao.clickWithTrigger {
                val mpdsText = StringUtils.getString(R.string.tip_mpds)
                showBubblePopupWindow(context, it, mpdsText)
            }
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemMpdsTopAdapterBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // After binding, each holder is kept out of the recycled pool, so a row's views are not
        // reused for another position.
        holder.setIsRecyclable(false)
    }
}
