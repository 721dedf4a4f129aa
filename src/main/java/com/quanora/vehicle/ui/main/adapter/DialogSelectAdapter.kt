/*
 * Binds selectable options in a dialog list from PopupSelectBean items, following the same pattern
 * as the device list adapter: an immediate binding refresh and holders that are not recycled.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemDialogSelectAdapterBinding

/**
 * Description : 弹窗选择adapter
 */

class DialogSelectAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>): DataBindBaseAdapter<PopupSelectBean, ItemDialogSelectAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_dialog_select_adapter
    }

    override fun bindItems(binding: ItemDialogSelectAdapterBinding?, item: PopupSelectBean, position: Int) {
        binding?.let {
            binding.bean = item
            // Flushes the bean into the views right away, so each option shows its values when the
            // row is bound rather than a frame later.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemDialogSelectAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // setIsRecyclable(false) keeps RecyclerView from handing this holder over to another
        // position.
        holder.setIsRecyclable(false)
    }
}
