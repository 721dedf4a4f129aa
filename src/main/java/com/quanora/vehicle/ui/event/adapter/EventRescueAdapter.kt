/*
 * Binds rescue-medication rows, giving each layout its RescueBean and the shared
 * RescueMedicationViewModel. Tapping the question-mark icon shows a bubble popup anchored to that
 * icon, containing a fixed explanatory text. Holders are marked non-recyclable as they are bound.
 */
package com.quanora.vehicle.ui.event.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList

import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.databinding.EventRescueAdapterBinding
import com.quanora.vehicle.ui.event.vm.RescueMedicationViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow

class EventRescueAdapter constructor(context: Context, data: ObservableArrayList<RescueBean>,
                                     val viewModel: RescueMedicationViewModel
) :
    DataBindBaseAdapter<RescueBean,EventRescueAdapterBinding>(context, data) {
    override fun bindItems(binding: EventRescueAdapterBinding?, item: RescueBean, position: Int) {
        binding?.bean = item
        binding?.caseViewModel = viewModel
        // The handler is set again on every bind. The clicked view, passed as it, is the popup's
        // anchor.
        binding?.ivQuestionMarkAPackOfMedicine?.clickWithTrigger {
            showBubblePopupWindow(context,it,
                "\u4e00\u5305\u836f\uff1a\u5fc3\u6897\u4e00\u5305\u836f\u5305\u62ec3\u79cd\u836f\uff0c\u5305\u62ec\u963f\u53f8\u5339\u6797\u3001\u66ff\u683c\u745e\u6d1b\uff08\u6216\u6c2f\u5421\u683c\u96f7\uff09\u4ee5\u53ca\u4ed6\u6c40\u7c7b\u836f\u3002")
        }
        // Forces the bound values into the views at once, before the row is shown.
        binding?.executePendingBindings()
    }

    override fun getItemLayout(): Int {
        return R.layout.event_rescue_adapter
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<EventRescueAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Keeps this holder out of reuse, so the bind-time click handler stays attached to this
        // row.
        holder.setIsRecyclable(false)
    }
}
