/*
 * Binds PopupSelectBean items to bottom-selection rows by setting the bean on the binding and also
 * writing the item's text straight into tvText.
 */
package com.quanora.vehicle.ui.covid19.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.PopupSelectAdapterBinding

/**
 * 底部选择Adapter
 */
class PopupSelectAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>) : DataBindBaseAdapter<PopupSelectBean, PopupSelectAdapterBinding>(context, data) {

    override fun bindItems(binding: PopupSelectAdapterBinding?, item: PopupSelectBean, position: Int) {
        binding?.apply {
            bean = item
            // executePendingBindings applies the new bean right away instead of on the next frame,
            // before the text is set directly below.
            executePendingBindings()
        }
        // apply runs on a possibly null tvText, so the assignment uses a safe call and is skipped
        // when binding is null.
        binding?.tvText.apply {
            this?.text = item.text
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<PopupSelectAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int = R.layout.popup_select_adapter
}
