/*
 * Supplies the row layout and fills each row's data binding with its HospitalBean for the
 * inherited data-binding adapter, and marks every holder it binds as not recyclable.
 */
package com.quanora.vehicle.widget.chooseHospitalDialog

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.HospitalBean
import com.quanora.vehicle.databinding.ItemChooseHospitalAdapterBinding

class ChooseHospitalDialogAdapter(context: Context, data: ObservableArrayList<HospitalBean>) :
    DataBindBaseAdapter<HospitalBean, ItemChooseHospitalAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_choose_hospital_adapter
    }

    override fun bindItems(
        binding: ItemChooseHospitalAdapterBinding?,
        item: HospitalBean,
        position: Int
    ) {
        // A null binding leaves the row untouched instead of failing.
        if (binding != null) {
            binding.name = item
            // Applies the new item now rather than on the next frame, so the row shows its
            // hospital before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemChooseHospitalAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set after the super call so this holder stays out of the RecyclerView pool and its views
        // are not reused for another position.
        holder.isRecyclable =false
    }
}
