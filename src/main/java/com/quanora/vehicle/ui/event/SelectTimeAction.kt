/*
 * Applies a picked time to one field of the event's time record, chosen by type, then republishes
 * and saves it. Types 3 and 4 go to the activity's location lookup instead, and other values do
 * nothing.
 */
package com.quanora.vehicle.ui.event

import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.getTime

internal class SelectTimeAction(
    private val type: Int,
    private val activity: GroupActivity,
    private val isLocation: Boolean
) : (Long) -> Unit {

    override fun invoke(selectTime: Long) {
        when (type) {
            1 -> {
                // Skips the write through the safe calls when the record or its time_info is
                // absent, but the post and save still run.
                activity.viewModel.getTimeRecord.value?.time_info?.emergency_call_time =
                    getTime(selectTime)
                // Reposts the same mutated object so LiveData observers are notified, since
                // changing a field alone does not notify them.
                activity.viewModel.getTimeRecord.postValue(activity.viewModel.getTimeRecord.value)
                activity.viewModel.saveTimeRecord(1, isLocation)
            }
            2 -> {
                activity.viewModel.getTimeRecord.value?.time_info?.start_time =
                    getTime(selectTime)
                activity.viewModel.getTimeRecord.postValue(activity.viewModel.getTimeRecord.value)
                activity.viewModel.saveTimeRecord(2, isLocation)
            }
            3 -> {
                // Shows loading and passes the raw selectTime to getLocation, tagged "1" here and
                // "2" for type 4.
                activity.showLoading()
                activity.getLocation("1", selectTime)
            }
            4 -> {
                activity.showLoading()
                activity.getLocation("2", selectTime)
            }
            5 -> {
                activity.viewModel.getTimeRecord.value?.time_info?.arrive_hospital_time =
                    getTime(selectTime)
                activity.viewModel.getTimeRecord.postValue(activity.viewModel.getTimeRecord.value)
                activity.viewModel.saveTimeRecord(5, isLocation)
            }
        }
    }
}
