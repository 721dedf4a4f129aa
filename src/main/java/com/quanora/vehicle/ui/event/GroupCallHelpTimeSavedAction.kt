/*
 * Handles the result of saving the emergency-call time: network failures open the error dialog and
 * server messages are toasted. On success outside the warning range, a missing call time is
 * stamped with the current time and saved if callHelpTime() returns true; otherwise the time
 * picker opens.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.ShowNetError
import com.quanora.vehicle.utils.getTime
import kotlin.jvm.internal.Lambda

internal class GroupCallHelpTimeSavedAction(private val groupActivity: GroupActivity) : Lambda<Unit>(4),
    Function4<Boolean, Int, String, Boolean, Unit> {
    override fun invoke(isSuccess: Boolean, id: Int, msg: String, warningRange: Boolean) {
        if (isSuccess) {
            if (msg.contentEquals("")) {
                if (warningRange.not()) {
                    // isNullOrEmpty treats a missing record, a missing time_info and an empty
                    // string all as not yet recorded.
                    if (groupActivity.viewModel.getTimeRecord.value?.time_info?.emergency_call_time.isNullOrEmpty()) {
                        if (groupActivity.callHelpTime()) {
                            groupActivity.viewModel.getTimeRecord.value?.time_info?.apply {
                                emergency_call_time = getTime(System.currentTimeMillis())
                            }
                            // The record is changed in place, so it is posted again to notify
                            // observers before saving with type 1.
                            groupActivity.viewModel.getTimeRecord.postValue(groupActivity.viewModel.getTimeRecord.value)
                            groupActivity.viewModel.saveTimeRecord(1, warningRange)
                        } else {
                            // In this branch the stored time is null or empty, so toString()
                            // passes "null" or "" to selectTime.
                            groupActivity.selectTime(
                                id,
                                groupActivity.viewModel.getTimeRecord.value?.time_info?.emergency_call_time.toString()
                            )
                        }
                    } else {
                        groupActivity.selectTime(
                            id,
                            groupActivity.viewModel.getTimeRecord.value?.time_info?.emergency_call_time.toString()
                        )
                    }
                }
            } else {
                groupActivity.showToast(msg)
            }
        } else {
            ShowNetError.showNetErrorDialog()
        }
    }
}
