/*
 * Shows the options inside one physical-sign section, binding each TypeBean together with this
 * adapter and the shared view model. Binding a row calls viewModel.radioCheck with the item's key
 * and value. radioClick writes the chosen value into the matching field of the view model's
 * physical_exam_info and then rebinds every row. That rebind runs radioCheck again for each item.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhysiqueBean.TypeBean
import com.quanora.vehicle.databinding.ItemPhysiqueAdapterItemBinding
import com.quanora.vehicle.ui.caseHistory.vm.CaseHistoryViewModel

/**
 * 体征内容列表
 */
class PhysiqueItemAdapter constructor(
    context: Context,
    data: ObservableArrayList<TypeBean>,
    viewModel: CaseHistoryViewModel
) : DataBindBaseAdapter<TypeBean, ItemPhysiqueAdapterItemBinding?>(context, data) {

    override fun bindItems(binding: ItemPhysiqueAdapterItemBinding?, item: TypeBean, position: Int) {
        binding?.bean = item
        // Gives the item layout a reference to this adapter, so its binding expressions can reach
        // radioClick.
        binding?.adapter = this
        binding?.caseHistoryViewModel = viewModel
        // Runs on every bind, including each rebind that radioClick triggers through
        // notifyDataSetChanged.
        viewModel.radioCheck(item.key, item.value)
        binding?.executePendingBindings()
    }

    var viewModel: CaseHistoryViewModel

    /**
     * A radioType outside the eleven listed keys changes no field. A null emrBean value or
     * physical_exam_info skips the write through the safe calls. In both cases
     * notifyDataSetChanged still runs.
     */
    fun radioClick(radioType: String, value: String) {
        when (radioType) {
            "fracture" -> viewModel.emrBean.value?.physical_exam_info?.fracture = value
            "airway" -> viewModel.emrBean.value?.physical_exam_info?.airway = value
            "abdomen" -> viewModel.emrBean.value?.physical_exam_info?.abdomen = value
            "circulation" -> viewModel.emrBean.value?.physical_exam_info?.circulation = value
            "consciousness" -> viewModel.emrBean.value?.physical_exam_info?.consciousness = value
            "bowel" -> viewModel.emrBean.value?.physical_exam_info?.bowel = value
            "chest" -> viewModel.emrBean.value?.physical_exam_info?.chest = value
            "pupil" -> viewModel.emrBean.value?.physical_exam_info?.pupil = value
            "light_reflection" -> viewModel.emrBean.value?.physical_exam_info?.light_reflection = value
            "muscle_strength" -> viewModel.emrBean.value?.physical_exam_info?.muscle_strength = value
            "heart_rate" -> viewModel.emrBean.value?.physical_exam_info?.heart_rate = value
        }
        // Rebinds the whole list rather than one row, so every item's bindItems, and with it
        // radioCheck, runs again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemPhysiqueAdapterItemBinding?>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_physique_adapter_item
    }

    init {
        this.viewModel = viewModel
    }
}
