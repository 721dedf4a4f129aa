/*
 * Waits three seconds, then requests the remote video status for the newest call.
 */
package com.quanora.vehicle.ui.videoCall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟3秒后会议对端视频状态
 */
internal class RemoteObserveDelay(
    private val activity: VideoMeetingActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        // When there is no call info, the id is sent as the text "null".
        activity.getVideoStatus(activity.getNewCallVideoInfo()?.video_id.toString(), "2")
    }
}
