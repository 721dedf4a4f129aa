/*
 * Click handler for voice input. It does nothing while the float window flag is set. Otherwise it
 * logs a stat event and refuses edits on a reported record. It then saves with clickWhere "2"
 * behind the isSaving guard.
 */
package com.quanora.vehicle.ui.chestpain

import android.widget.RelativeLayout
import com.baidu.mobstat.StatService
import com.quanora.vehicle.ui.videoCall.feature.Constents
import kotlin.text.contentEquals

internal class ShowEasyFloatVoiceClick(
    private val activity: ChestPainReduceActivity
) : (RelativeLayout) -> Unit {

    override fun invoke(it: RelativeLayout) {
        if (Constents.isShowFloatWindow) return
        StatService.onEvent(activity.context, "voice", "开启语音输入")
        // A null can_update does not equal "0", so a missing value lets the save go on.
        if (activity.viewModel.chestPainInfo.value?.can_update.contentEquals("0")) {
            activity.showToast("已上报数据，不可编辑")
            return
        }
        if (activity.isSaving) return
        activity.viewModel.clickWhere = "2"
        activity.isSaving = true
        activity.viewModel.chestPainEdit(activity)
    }

}
