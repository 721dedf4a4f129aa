/*
 * Reacts to a call-status check for the audio/video button: an empty message means success and the
 * integer code picks the next step on the group screen, otherwise the message is toasted. Every
 * handled code except 0 clears isClickCallStatusTop afterwards; codes outside 0 to 5 do nothing.
 */
package com.quanora.vehicle.ui.event

import android.app.Activity
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.checkPermission
import kotlin.jvm.internal.Lambda

internal class GroupAudioVideoCallStatusAction(private val groupActivity: GroupActivity) : Lambda<Unit>(2),
    Function2<String, Int, Unit> {
    /**
     * Same contract as GroupConsultationCallStatusAction: empty msg means success and code selects the step.
     * Otherwise msg is toasted.
     */
    override fun invoke(msg: String, code: Int) {
        if (msg.contentEquals("")) {
            when (code) {
                0 -> {
                    // Code 0 removes the existing call using the activity's callId and
                    // callHospitalId, and leaves the click flag as it is.
                    groupActivity.viewModel.deleteCall(groupActivity.callId, groupActivity.callHospitalId)
                }
                1 -> {
                    // Unlike GroupConsultationCallStatusAction, goToChooseHospital is called here without the true
                    // argument.
                    groupActivity.goToChooseHospital()
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                2 -> {
                    // Code 2 needs the call permission first; without it the permission prompt is
                    // shown and no call starts.
                    if (!checkPermission(groupActivity.context as Activity)) {
                        groupActivity.showPermission()
                    } else {
                        // A null patient list counts as zero, so it also leads to the empty-call
                        // dialog.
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
                    groupActivity.goToChooseHospital()
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                4 -> {
                    groupActivity.goToChooseHospital()
                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
                5 -> {
                    // Code 5 passes the stored videoId, while code 2 passes an empty id.
                    groupActivity.goToVideoCallFn(groupActivity.videoId)

                    groupActivity.viewModel.isClickCallStatusTop.value = false
                }
            }
        } else {
            groupActivity.showToast(msg)
        }
    }
}
