/*
 * Handles clicks on popup rows: type 1 works on beneHeartDeviceList and type 2 on heart_code_list.
 * The clicked row's selection is toggled and every other row is cleared, so at most one row stays
 * selected. The clicked index is saved as the pending position, which CenterDialogCancel later
 * overwrites with the old position. The popup adapter is then redrawn.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter

import kotlin.jvm.internal.Ref

// 切换弹窗列表项的选中状态，其余项取消选中
internal class CenterDialogItemClick(
    private val type: Int,
    private val activity: ApoplexyActivity,
    private val popupAdapter: Ref.ObjectRef<IOTSelectAdapter>
) : (View, Int) -> Unit {
    override fun invoke(p1: View, p2: Int) {
        when (type) {
            1 -> {
                for ((index, value) in (activity.viewModel as ApoplexyViewModel).beneHeartDeviceList.withIndex()) {
                    // Clicking a row that is already selected turns it off; e.g. rows [true,false]
                    // clicked at 0 become [false,false].
                    if (index == p2) {
                        ((activity.viewModel as ApoplexyViewModel).beneHeartDeviceList[index] as PopupSelectBean).is_select =
                            !((activity.viewModel as ApoplexyViewModel).beneHeartDeviceList[index] as PopupSelectBean).is_select
                    } else {
                        ((activity.viewModel as ApoplexyViewModel).beneHeartDeviceList[index] as PopupSelectBean).is_select =
                            false
                    }
                }
                // The index is stored even when the click deselected the row, so it records the
                // last click, not a selected row.
                activity.viewModel.prePosition1 = p2
            }
            2 -> {
                for ((index, value) in (activity.viewModel as ApoplexyViewModel).heart_code_list.withIndex()) {
                    if (index == p2) {
                        ((activity.viewModel as ApoplexyViewModel).heart_code_list[index] as PopupSelectBean).is_select =
                            !((activity.viewModel as ApoplexyViewModel).heart_code_list[index] as PopupSelectBean).is_select
                    } else {
                        ((activity.viewModel as ApoplexyViewModel).heart_code_list[index] as PopupSelectBean).is_select =
                            false
                    }
                }
                activity.viewModel.prePosition2 = p2
            }
        }
        // A full refresh is used because any row's state may have changed.
        popupAdapter.element.notifyDataSetChanged()
    }
}
