/*
 * Handles a pick from the duty-state popup by marking the matching entry in the view model's
 * duty-state list as selected and clearing the rest. It then shows that entry's name in the
 * duty-state text view and writes its value into the view model's dutyState holder.
 */
package com.quanora.vehicle.ui.videoCall

import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.videoCall.vm.NewDoctorListForVideoViewModel

/**
 * 在线状态 状态管理
 */
internal class DutyStateSelectionHandler(
    private val activity: NewDoctorListForVideoActivity
) : (PopupSelectBean) -> Unit {
    override fun invoke(onSelect: PopupSelectBean) {
        val sourceList = (activity.viewModel as NewDoctorListForVideoViewModel).dutyStateList
        if (sourceList.isNotEmpty()) {
            for (mData in sourceList) {
                // An entry matches when its value equals the picked item's id. If several entries
                // share that id, each one is selected, and the last one's name and value remain.
                if (mData.value != onSelect.id) {
                    mData.selected = 0
                } else {
                    mData.selected = 1
                    activity.findViewById<TextView>(R.id.tv_duty_state).text = mData.name
                    (activity.viewModel as NewDoctorListForVideoViewModel).dutyState.value = mData.value
                }
            }
        }
    }
}
