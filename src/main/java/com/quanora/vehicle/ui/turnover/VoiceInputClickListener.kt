/*
 * Logs a voice-input statistics event, sets goVoice on the activity, and saves the current child
 * page's info under currentName before voice input starts.
 */
package com.quanora.vehicle.ui.turnover

import android.widget.RelativeLayout

import com.baidu.mobstat.StatService

/**
 * 开启语音输入的按钮点击事件
 */
internal class VoiceInputClickListener(private val activity: TurnoverEventActivity) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        //统计使用语音输入功能
        StatService.onEvent(activity.context, "voice", "开启语音输入")
        activity.goVoice = true
        activity.saveChildFragmentInfo(activity.currentName)
    }
}
