/*
 * Data-binding list adapter that shows NearbyHospitalBean items from an observable list.
 * getItemLayout supplies the row layout, and bindItems puts each item into its binding.
 */
package com.quanora.vehicle.ui.chooseHospital.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.databinding.ItemNearbyHospitalAdapterBinding

class NearByHospitalAdapter(
    context: Context,
    data: ObservableArrayList<NearbyHospitalBean>
) : DataBindBaseAdapter<NearbyHospitalBean, ItemNearbyHospitalAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_nearby_hospital_adapter
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemNearbyHospitalAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the base bind, so RecyclerView will not reuse this holder for another
        // position.
        holder.setIsRecyclable(false)
    }

    override fun bindItems(binding: ItemNearbyHospitalAdapterBinding?, item: NearbyHospitalBean, position: Int) {
        binding?.bean = item
        // Runs the pending bindings now rather than on the next frame, so the row shows its bean
        // at once.
        binding?.executePendingBindings()
    }
}
