/*
 * Binds each RescueBean of an observable list to its row layout together with the shared
 * ChestPainReduceViewModel, with no logic beyond data binding.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.databinding.AdapterChestPainRescueBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

class ChestPainRescueAdapter(
    context: Context, data: ObservableArrayList<RescueBean>,
    val viewModel: ChestPainReduceViewModel,
) :
    DataBindBaseAdapter<RescueBean, AdapterChestPainRescueBinding>(context, data) {
    override fun bindItems(
        binding: AdapterChestPainRescueBinding?,
        item: RescueBean,
        position: Int
    ) {
        binding?.apply {
            bean = item
            vm = viewModel
            // Bindings are flushed at once, so the row shows its bean's values as soon as it is
            // bound.
            executePendingBindings()


        }


    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<AdapterChestPainRescueBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Holders are never recycled, so each row view stays tied to the item it was bound to.
        holder.setIsRecyclable(false)


    }


    override val itemLayout = R.layout.adapter_chest_pain_rescue
}
