/*
 * Click handler that starts voice input by setting the activity's voice flag and saving the
 * current child fragment's info.
 */
package com.quanora.vehicle.ui.event

import android.widget.RelativeLayout
import com.baidu.mobstat.StatService
import com.quanora.vehicle.ui.event.vm.NewPatientInfoViewModel
import com.quanora.vehicle.ui.videoCall.feature.Constents

internal class VoiceInputClick (

        private val  activity: NewPatientInfoActivity
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        // Returns before logging while the float window is shown.
        if (Constents.isShowFloatWindow) return
        StatService.onEvent(activity.context, "voice", "开启语音输入")
        // A null flag counts as editable.
        if ((activity.viewModel as NewPatientInfoViewModel).notAllowModify.value == true) {
            activity.showToast("已上报数据，不可编辑")
            return
        }
        activity.goVoice = true
        activity.saveChildFragmentInfo(activity.currentName)
    }
}
