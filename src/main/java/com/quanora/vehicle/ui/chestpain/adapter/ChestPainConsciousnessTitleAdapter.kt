/*
 * Binds each patient-sign heading row and nests a wrapping list of consciousness options built
 * from that sign's children. Each bind rebuilds the view model's shared consciousnessList, marks
 * the entry whose id equals chestPainInfo's consciousness, and stores a new
 * ChestPainConsciousnessAdapter on the view model. Because that list and adapter live on the view
 * model, the row bound last owns them.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemConsciousnessChestPainTitleBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel

class ChestPainConsciousnessTitleAdapter(context: Context, data: ObservableArrayList<ChestPainDictBean.PatientSign>,
                                         val viewModel: ChestPainReduceViewModel)
    :DataBindBaseAdapter<ChestPainDictBean.PatientSign, ItemConsciousnessChestPainTitleBinding>(context, data) {

    override fun bindItems(binding: ItemConsciousnessChestPainTitleBinding?, item: ChestPainDictBean.PatientSign, position: Int) {
        binding?.run {
            bean = item
            // Cleared first because the list outlives each bind; without this, a rebind would
            // append the same children again.
            viewModel.consciousnessList.clear()
            for ((index, child) in item.child.withIndex()) {
                viewModel.consciousnessList.add(index, DictBean(child.value, child.label, false))
            }
            // Here item shadows the sign and is the DictBean just added; e.g. ids 1, 2, 3 with
            // consciousness 2 replace only index 1 with a selected copy.
            for ((index, item) in viewModel.consciousnessList.withIndex()) {
                if (item.id == viewModel.chestPainInfo.value?.consciousness) {
                    viewModel.consciousnessList[index] = DictBean(item.id, item.text, true)
                }
            }
            viewModel.consciousnessAdapter = ChestPainConsciousnessAdapter(context, viewModel.consciousnessList, viewModel)
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            // Wrap with row direction lets the option chips flow left to right and break onto new
            // lines.
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            rcvConsciousness.layoutManager = flexboxLayoutManager
            rcvConsciousness.adapter = viewModel.consciousnessAdapter
            executePendingBindings()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_consciousness_chest_pain_title
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemConsciousnessChestPainTitleBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are never reused, so every position is bound afresh and builds its own nested
        // adapter.
        holder.isRecyclable = false
    }
}
