/*
 * Confirm handler for the IoT device picker. type 1 works on the defibrillator list with
 * prePosition1, and type 2 on the ECG machine list with prePosition2. With nothing selected, the
 * binding is cleared. With a selection, the item at the remembered position is bound. The adapter
 * and dialog come as Ref.ObjectRef, so they can be set after this handler is built; they must be
 * non-null by click time or the !! calls throw.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.TextView
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.jvm.internal.Ref

internal class ShowCenterDialogSelectClick(
    private val type: Int,
    private val activity: ChestPainReduceActivity,
    private val popupAdapter: Ref.ObjectRef<IOTSelectAdapter?>,
    private val mDialog: Ref.ObjectRef<AutoHideBottomUIDialog?>
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        if (type == 1) {
            val filter = activity.viewModel.beneHeartDeviceList.filter { item -> item.is_select }
            // No item with is_select means the user cleared the choice. The shown name and bound
            // name are blanked, the id becomes "0", and bindIotDevice is called with 2 instead of
            // the 1 used for a real selection.
            if (filter.isNullOrEmpty()) {
                activity.viewModel.defibrillator.value = ""
                activity.viewModel.bindIotDevice.value?.bene_code?.let { item -> item.name = "" }
                activity.viewModel.defibrillatorId.value = "0"
                activity.viewModel.bindIotDevice(
                    type,
                    activity.viewModel.defibrillatorId.value.toString(),
                    2
                )
                // Resetting the index to -1 puts the later check on the selected path back to
                // "nothing picked yet".
                activity.viewModel.prePosition1 = -1
            } else {
                // Items can be flagged while no position is stored. In that case a toast asks for
                // a device and the method returns early, so the adapter is not refreshed and the
                // dialog stays open.
                if (activity.viewModel.prePosition1 == -1) {
                    activity.showToast("请选择除颤监护仪")
                    return
                } else {
                    // All three values come from the item at the stored index. For example,
                    // prePosition1 = 3 whose item has id 17 gives defibrillatorId "17". A null
                    // element turns into the string "null" through toString.
                    activity.viewModel.defibrillator.value =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.text
                    activity.viewModel.bindIotDevice.value?.bene_code?.name =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.text.toString()
                    activity.viewModel.defibrillatorId.value =
                        activity.viewModel.beneHeartDeviceList[activity.viewModel.prePosition1]?.id.toString()
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.defibrillatorId.value.toString(),
                        1
                    )
                }

            }
        } else if (type == 2) {
            val filter = activity.viewModel.heart_code_list.filter { item -> item.is_select }
            // Same flow as the defibrillator branch, applied to the ECG machine fields.
            if (filter.isNullOrEmpty()) {
                activity.viewModel.electrocardiograph.value = ""
                activity.viewModel.bindIotDevice.value?.ecg_code?.let { item -> item.name = "" }
                activity.viewModel.electrocardiographId.value = "0"
                activity.viewModel.bindIotDevice(
                    type,
                    activity.viewModel.electrocardiographId.value.toString(),
                    2
                )
                activity.viewModel.prePosition2 = -1
            } else {
                if (activity.viewModel.prePosition2 == -1) {
                    activity.showToast("请选择心电图机")
                    return
                } else {
                    activity.viewModel.electrocardiograph.value =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.text
                    activity.viewModel.bindIotDevice.value?.ecg_code?.name =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.text.toString()
                    activity.viewModel.electrocardiographId.value =
                        activity.viewModel.heart_code_list[activity.viewModel.prePosition2]?.id.toString()
                    activity.viewModel.bindIotDevice(
                        type,
                        activity.viewModel.electrocardiographId.value.toString(),
                        1
                    )
                }
            }
        }
        // Any other type value skips both branches but still reaches this refresh, the reopen of
        // the IoT dialog and the dismiss.
        popupAdapter.element!!.notifyDataSetChanged()
        activity.showIotDialog()
        mDialog.element!!.dismiss()
    }
}
