/*
 * Shows the diagnosis choices as a single-select list whose click writes the chosen id into the
 * shared chest-pain record and redraws every row.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.databinding.ItemChestPainDiagnosisBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger

class ChestPainDiagnosisAdapter(context: Context, data: ObservableArrayList<DictBean>, val viewModel: ChestPainReduceViewModel) :
    DataBindBaseAdapter<DictBean, ItemChestPainDiagnosisBinding>(context, data) {

    override fun bindItems(binding: ItemChestPainDiagnosisBinding?, item: DictBean, position: Int) {
        binding?.run {
            bean = item
            // Example: with ids 1, 2, 3, clicking 2 sets diagnosis_type to "2" and leaves
            // is_select true only on id 2. If chestPainInfo has no value, only the flags change.
            llDiagnosis.clickWithTrigger {
                viewModel.chestPainInfo.value?.diagnosis_type = item.id.toString()
                viewModel.diagnosisList.forEach { it.is_select = (it.id == item.id) }
                // Re-posting the same object makes LiveData observers see the new diagnosis_type.
                viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                // A full refresh is needed because the previously selected row must also redraw.
                notifyDataSetChanged()
            }
            executePendingBindings()
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_chest_pain_diagnosis
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemChestPainDiagnosisBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }
}
