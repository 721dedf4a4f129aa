/*
 * Lists PopupSelectBean choices for a new patient and turns the selected one into an injury level
 * on EmergencyFilingViewModel. Each bind gives the row layout the adapter, the bean and the view
 * model. A selected bean also gets a background picked by its id, writes the id into the view
 * model's patient_info and then calls toChangTitle with the current information. Drawables come
 * from the context held by ContextProvider rather than the adapter's own context.
 */
package com.quanora.vehicle.ui.event.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemIllnessNewPatientBinding
import com.quanora.vehicle.ui.event.vm.EmergencyFilingViewModel

@SuppressLint("CheckResult")
class NewPatientIllnessAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>, val viewModel: EmergencyFilingViewModel) :
    DataBindBaseAdapter<PopupSelectBean, ItemIllnessNewPatientBinding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_illness_new_patient
    /**
     * Binding, not tapping, performs the write, so each time a selected row is drawn injury_level
     * is set again; if information or patient_info is null only the background changes.
     */
    override fun bindItems(binding: ItemIllnessNewPatientBinding?, item: PopupSelectBean, position: Int) {
        binding?.apply {
            adapter = this@NewPatientIllnessAdapter
            bean = item
            vm = viewModel
            if (item.is_select) {
                // Ids 1 to 5 become injury_level 1 to 5 with matching drawables, so id 5 gives
                // bg_dead_radius5 and level 5; any other id gives bg_d2_radius5 and -1.
                when(item.id){
                    1 ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_no_emergency_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 1
                    }
                    2 ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_emergency_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 2
                    }
                    3 ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_critical_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 3
                    }
                    4 ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_endangered_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 4
                    }
                    5 ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_dead_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 5
                    }
                    else ->{
                        rlItem.background = ContextCompat.getDrawable(ContextProvider.get().context, R.drawable.bg_d2_radius5)
                        viewModel.information.value?.patient_info?.injury_level = -1
                    }
                }
                viewModel.information.value?.let { viewModel.toChangTitle(it) }
            }
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIllnessNewPatientBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The background is set only for selected rows, so without this a reused view could keep a
        // colour from another row.
        holder.setIsRecyclable(false)
    }
}
