/*
 * Shows each ADLSBean from an observable list as an item_adls row using data binding. Every bound
 * holder is marked not recyclable.
 */
package com.quanora.vehicle.ui.adls.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.databinding.ItemAdlsBinding

class ADLSAdapter(context: Context, data: ObservableArrayList<ADLSBean>) :
    DataBindBaseAdapter<ADLSBean, ItemAdlsBinding>(context, data) {

    override fun getItemLayout() = R.layout.item_adls

    override fun bindItems(binding: ItemAdlsBinding?, item: ADLSBean, position: Int) {
        binding?.run {
            bean = item
            // Runs the binding now instead of on the next frame, so the row never draws with the
            // previous bean.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAdlsBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after super binds the row, so a detached row's view is never reused for another
        // position.
        holder.isRecyclable = false
    }
}
