/*
 * Handles the call-status result for the video shortcut: an empty msg means success and only codes
 * 2 and 5 act, starting a new call or rejoining the one in videoId. A non-empty msg is toasted;
 * other codes leave isClickCallStatusTop untouched.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.checkPermission
import kotlin.jvm.internal.Lambda

internal class GroupVideoKeyCallStatusAction(private val groupActivity: GroupActivity) : Lambda<Unit>(2),
    Function2<String, Int, Unit> {
    override fun invoke(msg: String, code: Int) {
        if (msg.contentEquals("")) {
            when (code) {
                2 -> {
                    // The call needs permission first; with it, a patient list of one or more
                    // entries starts a new call with an empty id, else the empty-call dialog shows
                    // the hospital name.
                    if (!checkPermission(groupActivity.context as Activity)) {
                        groupActivity.showPermission()
                    } else {
                        if (groupActivity.viewModel.groupPatientBean.value?.patient_list?.size ?: 0 > (0)) {
                            groupActivity.goToVideoCallFn("")
                        } else {
                            groupActivity.showCallEmptyDialog(
                                groupActivity.viewModel.checkCallStatus.value?.info?.hospital_name.toString()
                            )
                        }
                    }
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    groupActivity.goToVideoCallFn(groupActivity.videoId)

                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
            }
        } else {
            groupActivity.showToast(msg)
        }
    }
}
