/*
 * Lists PopupSelectBean choices through the data-binding base adapter and turns the selected
 * choice into the patient's injury level. Each bind hands the row layout the adapter, the bean and
 * the PatientInfoViewModel. A selected bean also gets a background picked by its id, writes that
 * id into the view model's patient_info and then asks the view model to refresh its title. Holders
 * are kept out of recycling.
 */
package com.quanora.vehicle.ui.event.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ItemIllnessMeun1Binding
import com.quanora.vehicle.ui.event.vm.PatientInfoViewModel

@SuppressLint("CheckResult")
class IllnessDataAdapter(context: Context, data: ObservableArrayList<PopupSelectBean>, val viewModel: PatientInfoViewModel) :
    DataBindBaseAdapter<PopupSelectBean, ItemIllnessMeun1Binding>(context, data) {
    override fun getItemLayout(): Int = R.layout.item_illness_meun_1
    /**
     * This runs on every bind, not only on a tap, so a selected row rewrites injury_level each
     * time it is drawn; with null information or patient_info only the background changes.
     */
    override fun bindItems(binding: ItemIllnessMeun1Binding?, item: PopupSelectBean, position: Int) {
        binding?.apply {
            adapter = this@IllnessDataAdapter
            bean = item
            vm = viewModel
            if (item.is_select) {
                // Ids 1 to 5 map straight onto injury_level 1 to 5, so id 3 gives
                // bg_critical_radius5 and level 3.
                when(item.id){
                    1 ->{
                        rlItem.background = context.getDrawable(R.drawable.bg_no_emergency_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 1
                    }
                    2 ->{
                        rlItem.background = context.getDrawable(R.drawable.bg_emergency_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 2
                    }
                    3 ->{
                        rlItem.background = context.getDrawable(R.drawable.bg_critical_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 3
                    }
                    4 ->{
                        rlItem.background = context.getDrawable(R.drawable.bg_endangered_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 4
                    }
                    5 ->{
                        rlItem.background = context.getDrawable(R.drawable.bg_dead_radius5)
                        viewModel.information.value?.patient_info?.injury_level = 5
                    }
                    else ->{
                        // Any other id, such as 0, falls back to bg_d2_radius5 and stores -1.
                        rlItem.background = context.getDrawable(R.drawable.bg_d2_radius5)
                        viewModel.information.value?.patient_info?.injury_level = -1
                    }
                }
                viewModel.information.value?.let { viewModel.toChangTitle(it) }
            }
            executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemIllnessMeun1Binding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Unselected rows never reset their background, so a reused view could show another row's
        // colour; turning off recycling avoids that.
        holder.setIsRecyclable(false)
    }
}
