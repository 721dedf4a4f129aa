/*
 * Suspends for 3000 ms, then has the activity fetch the status for mVideoId.
 */
package com.quanora.vehicle.ui.videoCall.x5video

import kotlinx.coroutines.delay

internal suspend fun delayThenGetVideoCallStatus(activity: VideoMeetingActivity2) {
    delay(3000)
    activity.getVideoCallStatus(activity.mVideoId)
}
