/*
 * Confirm handler for the IoT device picker: type 1 works on the defibrillator list and type 2 on
 * the ECG machine list. When no entry has is_select set, it blanks the stored name, sets the id to
 * "0" and calls bindIotDevice with flag 2. Otherwise it copies the text and id of the entry at the
 * remembered position and calls bindIotDevice with flag 1. Each path except the toast then
 * refreshes the popup adapter, reopens the IoT dialog and dismisses this one; any other type goes
 * straight to those steps.
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.TextView
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

class ShowCenterDialogClick(
    private val type: Int,
    private val activity: ApoplexyActivity,
    private val popupAdapter: Ref.ObjectRef<IOTSelectAdapter>,
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog>
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        when (type) {
            1 -> {
                /** 除颤仪 */
                val deSelectItem = activity.viewModel.beneHeartDeviceList.find {
                    it.is_select
                }
                // Only whether an entry is flagged matters here; the flagged entry itself is never
                // read later.
                if (deSelectItem == null) {
                    /** 说明没有选中设备，后续需给后台传字段 */
                    activity.viewModel.defibrillator.value =  ""
                    val bindInfo = activity.viewModel.bindIotDevice.value
                    bindInfo?.bene_code?.let {
                        it.name = ""
                    }
                    activity.viewModel.defibrillatorId.value = "0"
                    //  给后台绑定
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.defibrillatorId.value.toString(), 2
                    )
                    // -1 marks "no remembered position", the sentinel the else branch checks
                    // before it indexes the list.
                    activity.viewModel.prePosition1 = -1
                } else {
                    // An entry can be flagged while no position is remembered; indexing with -1
                    // would be out of range, so it toasts and returns with the dialog still open.
                    if (activity.viewModel.prePosition1 == -1) {
                        /** 说明没有选中设备 */
                        activity.showToast("请选择除颤监护仪")
                        return
                    }
                    // prePosition1 picks the entry, so prePosition1 = 2 takes the third entry's
                    // text and id.
                    activity.viewModel.defibrillator.value =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.text
                    // The safe calls skip the name update when there is no bind info or no
                    // bene_code.
                    activity.viewModel.bindIotDevice.value?.bene_code?.name =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.text.toString()
                    // With a null entry or id, toString() on the null result stores the text
                    // "null".
                    activity.viewModel.defibrillatorId.value =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.id.toString()
                    //  给后台绑定
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.defibrillatorId.value.toString(), 1
                    )
                }
            }
            2 -> {
                /** 心电图机 */
                val ecgSelectItem = activity.viewModel.heart_code_list.find {
                    it.is_select
                }
                // Same steps as type 1, using heart_code_list, the electrocardiograph fields,
                // ecg_code and prePosition2.
                if (ecgSelectItem == null) {
                    /** 说明没有选中设备，后续需给后台传字段 */
                    activity.viewModel.electrocardiograph.value =  ""
                    val bindInfo = activity.viewModel.bindIotDevice.value
                    bindInfo?.ecg_code?.let {
                        it.name = ""
                    }
                    activity.viewModel.electrocardiographId.value = "0"
                    /** 给后台绑定 */
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.electrocardiographId.value.toString(), 2
                    )
                    activity.viewModel.prePosition2 = -1
                } else {
                    // As with prePosition1, -1 here means no remembered position, and the toast
                    // path also skips the refresh and dismiss below.
                    if (activity.viewModel.prePosition2 == -1){
                        /** 说明没有选中设备 */
                        activity.showToast("请选择心电图机")
                        return
                    }
                    activity.viewModel.electrocardiograph.value =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.text
                    activity.viewModel.bindIotDevice.value?.ecg_code?.name =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.text.toString()
                    activity.viewModel.electrocardiographId.value =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.id.toString()
                    // 给后台绑定
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.electrocardiographId.value.toString(), 1
                    )
                }
            }
        }
        // The list is refreshed first, so the reopened IoT dialog shows the updated choices before
        // this dialog closes.
        popupAdapter.element.notifyDataSetChanged()
        activity.showIotDialog()
        mDialog.element.dismiss()
    }
}
