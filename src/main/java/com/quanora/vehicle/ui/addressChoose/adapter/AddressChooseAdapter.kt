/*
 * Shows each AddressBean of an observable list as a data-bound row; getItemLayout supplies the row
 * layout, and bindItems puts the item on that row's binding.
 */
package com.quanora.vehicle.ui.addressChoose.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.AddressBean
import com.quanora.vehicle.databinding.ItemAdapterAddressChooseBinding

class AddressChooseAdapter(context: Context, data: ObservableArrayList<AddressBean>) :
    DataBindBaseAdapter<AddressBean, ItemAdapterAddressChooseBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.item_adapter_address_choose
    }

    override fun bindItems(binding: ItemAdapterAddressChooseBinding?, item: AddressBean, position: Int) {
        binding?.run {
            this.bean = item
            // Applies the new bean to the views at once rather than on the next frame, so the row
            // shows its own item before it is drawn.
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAdapterAddressChooseBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is kept out of the recycle pool, so its views are never reused for another
        // position.
        holder.isRecyclable = false
    }
}
