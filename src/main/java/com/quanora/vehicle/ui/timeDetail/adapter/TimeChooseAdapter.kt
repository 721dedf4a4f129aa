/*
 * Shows a list of TimeChooseBean items on DataBindBaseAdapter, giving each its own
 * item_time_choose_adapter layout.
 */
package com.quanora.vehicle.ui.timeDetail.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.bean.TimeChooseBean
import com.quanora.vehicle.databinding.ItemTimeChooseAdapterBinding

class TimeChooseAdapter(context: Context, data: ObservableArrayList<TimeChooseBean>) :
    DataBindBaseAdapter<TimeChooseBean, ItemTimeChooseAdapterBinding>(context, data) {

    override fun getItemLayout() = R.layout.item_time_choose_adapter

    override fun bindItems(binding: ItemTimeChooseAdapterBinding?, item: TimeChooseBean, position: Int) {
        // A null binding is skipped. Otherwise the bean variable is set, and the layout's own
        // binding expressions display the item.
        binding?.bean = item
    }

}
