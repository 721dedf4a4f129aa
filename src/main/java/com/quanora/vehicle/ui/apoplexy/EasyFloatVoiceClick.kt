/*
 * Click handler for the floating voice button: it returns early while the float-window flag is
 * set, logs a statistics event, and refuses edits once the view model forbids them. Otherwise it
 * starts a save tagged with clickWhere "2".
 */
package com.quanora.vehicle.ui.apoplexy

import android.widget.RelativeLayout
import com.baidu.mobstat.StatService
import com.quanora.vehicle.ui.videoCall.feature.Constents

class EasyFloatVoiceClick(
    private val activity: ApoplexyActivity
) : (RelativeLayout) -> Unit {


    //  开启语音输入
    override fun invoke(p1: RelativeLayout) {
        if (Constents.isShowFloatWindow) return
        StatService.onEvent(activity.getContext(), "voice", "开启语音输入")
        if (activity.viewModel.notAllowModify.value == true) {
            activity.showToast("已上报数据，不可编辑")
            return
        }
        // 先存一遍
        if (activity.isSaving) return
        activity.clickWhere = "2"
        // isSaving is set before the save starts, so a repeat tap returns at the check above.
        activity.isSaving = true
        activity.saveApoplexy()
    }
}
