/*
 * Shows each physical-exam option as a data-bound row and writes single-choice selections back
 * into the exam record held by CheckInfoViewModel. On every bind, the row receives the item, this
 * adapter and the view model, and the item's key and value are passed to radioCheck. radioClick
 * overwrites one field of examineInfo's physical_exam_info and then rebinds every row, so
 * radioCheck runs again for each bound item. Each holder is marked non-recyclable as it is bound.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.databinding.EventPhysiqueAdapterItemBinding
import com.quanora.vehicle.ui.event.vm.CheckInfoViewModel

class EventPhysiqueItemAdapter constructor(
    context: Context, data: ObservableArrayList<PhysiqueBean.TypeBean>,
    var viewModel: CheckInfoViewModel
): DataBindBaseAdapter<PhysiqueBean.TypeBean, EventPhysiqueAdapterItemBinding>(context, data) {


    override fun bindItems(
        binding: EventPhysiqueAdapterItemBinding?,
        item: PhysiqueBean.TypeBean,
        position: Int
    ) {
        binding?.bean = item
        // Exposing this adapter to the row layout is what lets a row reach radioClick.
        binding?.adapter = this
        binding?.caseHistoryViewModel = viewModel
        // This runs on every bind, including the full rebind that radioClick triggers, so it is
        // called again for each row after every selection.
        viewModel.radioCheck(
            item.key,
            item.value
        )

        binding?.executePendingBindings()
    }

    /**
     * radioType selects which single-valued field is replaced. An unknown type writes nothing but
     * still rebinds. If examineInfo has no value or physical_exam_info is null, the safe calls
     * skip the write. For example, radioClick("airway", "2") sets airway to "2".
     */
    fun radioClick(radioType: String, value: String) {
        when (radioType) {
            "fracture" -> {
                viewModel.examineInfo.value?.physical_exam_info?.fracture=value
            }
            "airway" -> {
                viewModel.examineInfo.value?.physical_exam_info?.airway=value
            }
            "circulation" -> {
                viewModel.examineInfo.value?.physical_exam_info?.circulation=value
            }
            "consciousness" -> {
                viewModel.examineInfo.value?.physical_exam_info?.consciousness=value
            }
            "bowel" -> {
                viewModel.examineInfo.value?.physical_exam_info?.bowel=value
            }
            "chest" -> {
                viewModel.examineInfo.value?.physical_exam_info?.chest=value
            }
            "pupil" -> {
                viewModel.examineInfo.value?.physical_exam_info?.pupil=value
            }
            "light_reflection" -> {
                viewModel.examineInfo.value?.physical_exam_info?.light_reflection=value
            }
            "muscle_strength" -> {
                viewModel.examineInfo.value?.physical_exam_info?.muscle_strength=value
            }
            "heart_rate" -> {
                viewModel.examineInfo.value?.physical_exam_info?.heart_rate=value
            }
        }
        // Rebinds all rows so that each one reflects the updated exam record.
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.event_physique_adapter_item
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<EventPhysiqueAdapterItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Runs after the base bind so the holder stays attached to its position instead of being
        // reused for another item.
        holder.setIsRecyclable(false)
    }
}
