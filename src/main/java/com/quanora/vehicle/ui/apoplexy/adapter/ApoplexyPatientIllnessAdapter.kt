/*
 * Binds the illness-severity dictionary items and reacts to the selected one. For the item whose
 * is_select is true, the id picks both the row background and the injuryLevel written into the
 * view model's information: ids "1" to "5" map to levels 1 to 5, and any other id maps to -1.
 * Every holder is marked non-recyclable, so no row view is reused for another position.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemIllnessApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel

//脑卒中
class ApoplexyPatientIllnessAdapter(
    context: Context,
    data: ObservableArrayList<DictBean>,
    val viewModel: ApoplexyViewModel
) : DataBindBaseAdapter<DictBean, ItemIllnessApoplexyBinding>(context, data) {
    override fun bindItems(
        binding: ItemIllnessApoplexyBinding?,
        item: DictBean,
        position: Int
    ) {
        binding?.apply {
            // Passes the adapter and view model to the layout so its binding expressions can reach
            // them.
            adapter = this@ApoplexyPatientIllnessAdapter
            bean = item
            vm = viewModel
            // Only the selected item changes its background and injuryLevel; unselected items
            // leave both as they are in this method.
            if (item.is_select) {
                when (item.id) {
                    "1" -> {
                        rlItem.background =
                            ContextCompat.getDrawable(
                                ContextProvider.get().context,
                                R.drawable.bg_no_emergency_radius5
                            )

                        // The ?. means nothing is written while information holds no value.
                        viewModel.information.value?.injuryLevel = 1
                    }
                    "2" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_emergency_radius5
                        )

                        viewModel.information.value?.injuryLevel = 2
                    }
                    "3" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_critical_radius5
                        )

                        viewModel.information.value?.injuryLevel = 3
                    }
                    "4" -> {
                        rlItem.background =
                            ContextCompat.getDrawable(
                                ContextProvider.get().context,
                                R.drawable.bg_endangered_radius5
                            )

                        viewModel.information.value?.injuryLevel = 4
                    }
                    "5" -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_dead_radius5
                        )

                        viewModel.information.value?.injuryLevel = 5
                    }
                    else -> {
                        rlItem.background = ContextCompat.getDrawable(
                            ContextProvider.get().context,
                            R.drawable.bg_d2_radius5
                        )

                        viewModel.information.value?.injuryLevel = -1
                    }
                }
            }
            // Applies the pending variable changes now rather than on the next frame, so the row
            // is correct when it is first measured.
            executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIllnessApoplexyBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Unselected rows never reset rlItem.background here, so a reused holder could keep
        // another row's colour; turning off recycling prevents that.
        holder.isRecyclable = false
    }

    override fun getItemLayout(): Int {
        return R.layout.item_illness_apoplexy
    }

}
