/*
 * Shows address strings as data-bound rows, where each row's minus icon removes its address from
 * the view model's addressList and refreshes the whole list.
 */
package com.quanora.vehicle.ui.covid19.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.databinding.ItemAddressListAdapterBinding
import com.quanora.vehicle.ui.covid19.vm.CovidViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * 地址列表Adapter
 */
class AddressListAdapter(context: Context, data: ObservableArrayList<String>, val viewModel: CovidViewModel) : DataBindBaseAdapter<String, ItemAddressListAdapterBinding>(context, data) {

    override fun bindItems(binding: ItemAddressListAdapterBinding?, item: String, position: Int) {
        binding?.run {
            bean = item
            positionIndex = position
            vm = this@AddressListAdapter.viewModel
            // The handler uses the position captured at bind time, and notifyDataSetChanged then
            // rebinds every row so the remaining rows get their shifted positions.
            ivMinus.clickWithTrigger {
                this@AddressListAdapter.viewModel.addressList.remove(data[position])
                notifyItemRemoved(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAddressListAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // After the base bind, each holder is marked not recyclable, so RecyclerView keeps it out
        // of the recycled view pool.
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int = R.layout.item_address_list_adapter
}
