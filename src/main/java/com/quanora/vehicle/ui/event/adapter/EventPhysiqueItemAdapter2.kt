/*
 * Works like the single-choice physique adapter but uses a second row layout and radioCheck2. Its
 * radioClick handles only the "abdomen" type, which it treats as a multi-select collection. After
 * each change, every row is rebound.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.databinding.EventPhysiqueAdapterItem2Binding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel

class EventPhysiqueItemAdapter2 constructor(
    context: Context, data: ObservableArrayList<PhysiqueBean.TypeBean>,
    var viewModel: CheckInfoViewModel
): DataBindBaseAdapter<PhysiqueBean.TypeBean, EventPhysiqueAdapterItem2Binding>(context, data) {



    override fun bindItems(
        binding: EventPhysiqueAdapterItem2Binding?,
        item: PhysiqueBean.TypeBean,
        position: Int
    ) {
        binding?.bean = item
        binding?.adapter = this
        binding?.caseHistoryViewModel = viewModel
        // radioCheck2 is called again for each bound row after every click, because radioClick
        // rebinds the whole list.
        viewModel.radioCheck2(
            item.key,
            item.value
        )

        binding?.executePendingBindings()
    }

    /**
     * Toggles value in abdomen. A value that is already present is removed. Otherwise it is added,
     * and "1" is kept exclusive of every other value. Trace: ["2","3"] plus "1" gives ["1"],
     * adding "4" then gives ["4"], and clicking "4" again gives []. A null record or a null list
     * skips every step. Other radioType values change nothing but still trigger a rebind.
     */
    fun radioClick(radioType: String, value: String) {
        when(radioType) {
            "abdomen" -> {
                if (viewModel.examineInfo.value?.physical_exam_info?.abdomen?.contains(value.toString()) == true) {
                    viewModel.examineInfo.value?.physical_exam_info?.abdomen?.remove(value.toString())
                } else {
                    // "1" excludes every other choice
                    if (value == "1") {
                        viewModel.examineInfo.value?.physical_exam_info?.abdomen?.clear()
                    } else {
                        // Selecting any other value drops the exclusive "1" before the new value
                        // is added.
                        if (viewModel.examineInfo.value?.physical_exam_info?.abdomen?.contains("1") == true) {
                            viewModel.examineInfo.value?.physical_exam_info?.abdomen?.remove("1")
                        }
                    }
                    viewModel.examineInfo.value?.physical_exam_info?.abdomen?.add(value.toString())
                }
            }
        }
        // All rows are rebound so their checked states match the updated list.
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.event_physique_adapter_item2
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<EventPhysiqueAdapterItem2Binding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }
}
