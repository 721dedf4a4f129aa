/*
 * Renders each DictBean as a chest-pain row that allows only one choice. Tapping a row stores its
 * id as attack_time_interval on the view model's chestPainInfo. It then marks only that id as
 * selected in diseaseIntervalList, re-emits chestPainInfo to observers and redraws every row.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemChestPainSymptomBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class DiseaseIntervalAdapter(context: Context, data: ObservableArrayList<DictBean>,val viewModel:ChestPainReduceViewModel) :
    DataBindBaseAdapter<DictBean, ItemChestPainSymptomBinding>(context, data) {

    override val itemLayout: Int
        get() = R.layout.item_chest_pain_symptom

    override fun bindItems(
        binding: ItemChestPainSymptomBinding?,
        item: DictBean,
        position: Int
    ) {
        binding?.apply {
            bean = item
            llDiseaseInterval.clickWithTrigger {
                // Safe call: if chestPainInfo holds no value, the id is not stored, but the
                // selection flags below still change.
                viewModel.chestPainInfo.value?.attack_time_interval=item.id
                viewModel.diseaseIntervalList.forEach {
                    it.is_select = it.id == item.id
                }
                // Posts the same mutated object again so that observers of chestPainInfo are told
                // about the new interval.
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                notifyDataSetChanged()
            }
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemChestPainSymptomBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }
}
