/*
 * Routes the call-status result for the consultation button: an empty msg means success and code
 * chooses between hospital selection, starting a new video call or rejoining one. Any non-empty
 * msg is toasted instead. Each handled branch clears isClickCallStatusTop; code 0 and codes
 * outside -1 to 5 change nothing.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.checkPermission
import kotlin.jvm.internal.Lambda

internal class GroupConsultationCallStatusAction(private val groupActivity: GroupActivity) : Lambda<Unit>(2),
    Function2<String, Int, Unit> {
    override fun invoke(msg: String, code: Int) {
        if (msg.contentEquals("")) {
            when (code) {
                -1, 1 -> {
                    // Codes -1, 1, 3 and 4 all open hospital selection with the argument true.
                    groupActivity.goToChooseHospital(true)
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    // Without permission only the prompt appears; with it, a non-empty patient
                    // list starts a call with an empty id, else the empty-call dialog names the
                    // hospital.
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
                3 -> {
                    groupActivity.goToChooseHospital(true)
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    groupActivity.goToChooseHospital(true)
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
