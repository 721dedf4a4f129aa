/*
 * Shows the child options of one patient-sign group, giving each row its option, this adapter, the
 * shared ApoplexyViewModel and the group key through data binding. radioClick writes a chosen
 * value into the matching field of the view model's information and then rebinds every row.
 * Because of that rebind, bindItems, and with it radioCheck, runs again for each option after
 * every click.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.databinding.ApoalexyPhysiqueAdapterItemBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel

class ApoplexyPhysiqueItemAdapter(
        context: Context,
        data: ObservableArrayList<ApoplexyDictBean.PatientSign.Child>,
        var viewModel: ApoplexyViewModel,
        var keyValue: String
) : DataBindBaseAdapter<ApoplexyDictBean.PatientSign.Child, ApoalexyPhysiqueAdapterItemBinding>(context, data) {

    override fun bindItems(binding: ApoalexyPhysiqueAdapterItemBinding?, item: ApoplexyDictBean.PatientSign.Child, position: Int) {
        binding?.apply {
            bean = item
            adapter = this@ApoplexyPhysiqueItemAdapter
            vm = viewModel
            key = keyValue
        }
        // Called on every bind with the group key and this option's value, so it repeats for every
        // row after each radioClick.
        viewModel.radioCheck(keyValue,item.value)
        binding?.executePendingBindings()
    }

    fun radioClick(radioType: String, value: String) {
        // Only these seven keys write a field, and any other radioType changes nothing. If
        // information holds null, the ?. skips the write. Example: ("consciousness", "2") sets
        // consciousness to "2".
        when (radioType) {
            "pupil_size" -> viewModel.information.value?.pupilSize = value
            "consciousness" -> viewModel.information.value?.consciousness = value
            "muscle_tension" -> viewModel.information.value?.muscleTension = value
            "muscle_strength" -> viewModel.information.value?.muscleStrength = value
            "pupillary_light_reflex" -> viewModel.information.value?.pupillaryLightReflex = value
            "meningeal_irritation" -> viewModel.information.value?.meningealIrritation = value
            "pathological_reflex" -> viewModel.information.value?.pathologicalReflex = value
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ApoalexyPhysiqueAdapterItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int = R.layout.apoalexy_physique_adapter_item

}
