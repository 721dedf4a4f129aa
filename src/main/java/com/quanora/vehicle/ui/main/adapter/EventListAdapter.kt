/*
 * Binds event rows in an auto-loading list, where each row shows a dispatch badge, a call state
 * badge and a nested list of that event's patients. bindItems sets both badges from numeric codes,
 * then builds a new EventListPatientAdapter over item.patient_list with its own
 * LinearLayoutManager, and finally hands the bean to the layout binding.
 */
package com.quanora.vehicle.ui.main.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.AutoLoadAdapter
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.databinding.ItemEventListBinding

/**
 * Description : 列表adapter
 */
class EventListAdapter(context: Context, data: ObservableArrayList<EventListBean>): AutoLoadAdapter<EventListBean, ItemEventListBinding>(context, data) {
    override fun getItemLayout(): Int {
        return R.layout.item_event_list
    }

    override fun bindItems(binding: ItemEventListBinding?, item: EventListBean, position: Int) {
        binding?.let {
            // dispatch_result 0 shows the empty label on red, and 1 shows the patient count on
            // green. Any other value clears the badge text and background.
            when(item.dispatch_result){
                0 -> {
                    binding.tvIsNoPatient.text = context.getString(R.string.empty)
                    binding.tvIsNoPatient.background = context.getDrawable(R.drawable.bg_red_ef1e1f_radius50)
                }
                1 -> {
                    // With patient_num 3 the badge reads "3人".
                    binding.tvIsNoPatient.text = "${item.patient_num}人"
                    binding.tvIsNoPatient.background = context.getDrawable(R.drawable.bg_green_07c654_radius50)
                }
                else -> {
                    binding.tvIsNoPatient.text = ""
                    binding.tvIsNoPatient.background = null
                }
            }
            // Call state uses the same codes and backgrounds as the call record list, but 2 shows
            // received, and 4 shows call_no instead of a no-answer label. Values outside -1 to 4
            // leave tvCallState as it was.
            when(item.state){
                -1 -> {
                    binding.tvCallState.text = context.getString(R.string.call_no)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_f49d14_radius50)
                }
                0 -> {
                    binding.tvCallState.text = context.getString(R.string.calling)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_e2a024_radius50)
                }
                1 -> {
                    binding.tvCallState.text = context.getString(R.string.call_refuse)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_db5c25_radius50)
                }
                2 -> {
                    binding.tvCallState.text = context.getString(R.string.received)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_60a93b_radius50)
                }
                3 -> {
                    binding.tvCallState.text = context.getString(R.string.call_cancel)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_514559_radius50)
                }
                4 -> {
                    binding.tvCallState.text = context.getString(R.string.call_no)
                    binding.tvCallState.background = context.getDrawable(R.drawable.bg_4c82c5_radius50)
                }
            }
            // A new adapter and layout manager are created on every bind, so the nested list shows
            // the patient_list of the item at this position.
            val eventListPatientAdapter = EventListPatientAdapter(context, item.patient_list)
            binding.rcvEventListPatient.layoutManager = LinearLayoutManager(context)
            binding.rcvEventListPatient.adapter = eventListPatientAdapter
            // With no item animator, changes in the nested list are not animated.
            binding.rcvEventListPatient.itemAnimator = null
            // The bean is read from data at position, not from the item parameter.
            binding.bean = data[position]
        }
    }
}
