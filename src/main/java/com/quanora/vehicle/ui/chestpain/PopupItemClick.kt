/*
 * Handles a tap on a row of the selection popup: type 1 acts on the device list, type 2 on the
 * heart code list. The tapped row's is_select flag is toggled and every other row is cleared, so
 * at most one row stays selected. The tapped position becomes the pending index that
 * PopupCancelClick can roll back, and the popup adapter is refreshed through the shared reference.
 */
package com.quanora.vehicle.ui.chestpain

import android.view.View

import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter

import kotlin.jvm.internal.Ref

/**
 * Describe: 弹框内容点击
 */
internal class PopupItemClick(
    private val type: Int,
    private val activity: ChestPainReduceActivity,
    private val popupAdapter: Ref.ObjectRef<IOTSelectAdapter>
) : Function2<View, Int, Unit> {
    override fun invoke(view: View, position: Int) {
        when (type) {
            1 -> { // 选择设备
                activity.viewModel.beneHeartDeviceList.forEachIndexed { index, it ->
                    if (index == position) { // 单选
                        // Tapping the selected row again deselects it, yet prePosition1 still
                        // records that position.
                        activity.viewModel.beneHeartDeviceList[index].is_select =
                            !activity.viewModel.beneHeartDeviceList[index].is_select
                    } else {
                        activity.viewModel.beneHeartDeviceList[index].is_select = false
                    }
                }
                activity.viewModel.prePosition1 = position
            }
            2 -> {
                activity.viewModel.heart_code_list.forEachIndexed { index, it ->
                    if (index == position) { // 单选
                        activity.viewModel.heart_code_list[index].is_select =
                            !activity.viewModel.heart_code_list[index].is_select
                    } else {
                        activity.viewModel.heart_code_list[index].is_select = false
                    }
                }
                activity.viewModel.prePosition2 = position
            }
        }
        popupAdapter.element.notifyDataSetChanged()
    }
}
