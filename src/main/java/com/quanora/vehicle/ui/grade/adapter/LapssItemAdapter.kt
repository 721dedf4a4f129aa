/*
 * Shows the answer options of one LAPSS section and stores the chosen value into the LapssInfoBean
 * held by viewModel.getLapss. Each bind gives the layout the adapter, the row data, the view model
 * and the section type. It then passes the type and the row value to viewModel.radioChecked.
 * radioChick writes a value into the field named by the key and redraws the list, so each row is
 * rebound and radioChecked runs once per row again.
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.LapssFormDataBean.Data
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.databinding.ItemLapssChildAdapterBinding
import com.quanora.vehicle.ui.grade.vm.ApoplexyGradeViewModel

/**
 * 急性脑梗死院前评估及卒中中心识别方案 item
 **/
class LapssItemAdapter(context: Context, data: ObservableArrayList<Data>, val viewModel: ApoplexyGradeViewModel, val type: String) :
    DataBindBaseAdapter<Data, ItemLapssChildAdapterBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_lapss_child_adapter
    }

    override fun bindItems(binding: ItemLapssChildAdapterBinding?, item: Data, position: Int) {
        binding?.apply {
            // The layout receives the adapter itself, which gives it access to radioChick.
            adapter = this@LapssItemAdapter
            bean = item
            apoplexyGradeViewModel = viewModel
            parentType = type
        }
        viewModel.radioChecked(type, item.value)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ItemLapssChildAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Not recyclable, so RecyclerView does not reuse these holders for other rows.
        holder.isRecyclable = false
    }

    /**
     * Maps each snake_case key to a camelCase field, e.g. "age_range" with 2 sets ageRange = 2. An
     * unmatched key writes nothing but still redraws the list. A null getLapss value skips the
     * write. getLapss is not given a new value, so only the rebinding shows the change.
     */
    fun radioChick(radioType: String, value: Int) {
        when (radioType) {
            "age_range" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.ageRange = value
            }
            "summary" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.summary = value
            }
            "has_epilepsy_history" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.hasEpilepsyHistory = value
            }
            "symptom_last_time" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.symptomLastTime = value
            }
            "blood_condition" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.bloodCondition = value
            }
            "move_condition" -> {
                (viewModel.getLapss.value as LapssInfoBean?)?.moveCondition = value
            }
        }
        notifyDataSetChanged()
    }

}
