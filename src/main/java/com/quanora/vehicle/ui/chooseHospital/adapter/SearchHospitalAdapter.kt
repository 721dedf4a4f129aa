/*
 * Data-binding adapter for the search results list; it holds AlreadyHospitalBean items and renders
 * each with the item_already_hospital_adapter row layout and binding.
 */
package com.quanora.vehicle.ui.chooseHospital.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.AlreadyHospitalBean
import com.quanora.vehicle.databinding.ItemAlreadyHospitalAdapterBinding

class SearchHospitalAdapter(
    context: Context,
    data: ObservableArrayList<AlreadyHospitalBean>
) : DataBindBaseAdapter<AlreadyHospitalBean, ItemAlreadyHospitalAdapterBinding>(context, data) {

    override fun getItemLayout(): Int {
        return R.layout.item_already_hospital_adapter
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemAlreadyHospitalAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base bind, so RecyclerView will not reuse this holder for another
        // position.
        holder.setIsRecyclable(false)
    }

    override fun bindItems(binding: ItemAlreadyHospitalAdapterBinding?, item: AlreadyHospitalBean, position: Int) {
        binding?.bean = item
        // Runs the pending bindings now rather than on the next frame, so the row shows its bean
        // at once.
        binding?.executePendingBindings()
    }
}
