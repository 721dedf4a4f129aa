/*
 * Waits 3000 ms, then fetches the video call status using mVideoId.
 */
package com.quanora.vehicle.ui.videoCall

import kotlinx.coroutines.delay

suspend fun delayedVideoCallStatus1(activity: VideoMeetingActivity) {
    delay(3000)
    activity.getVideoCallStatus(activity.mVideoId)
}
