/*
 * Carries a videoId across the permission dialog for VideoMeetingActivity: grant calls joinVideo
 * with it, proceed requests the join permissions again and cancel shows the video denial.
 */
package com.quanora.vehicle.ui.videoCall

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class VideoMeetingActivityJoinVideoPermissionRequest(target: VideoMeetingActivity, private val videoId: String) : GrantableRequest {
    private val weakTarget: WeakReference<VideoMeetingActivity> = WeakReference<VideoMeetingActivity>(
        target)

    override fun proceed() {
        // Once the activity has been collected, every method here returns without effect.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_JOINVIDEO, REQUEST_JOINVIDEO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForVideo()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.joinVideo(videoId)
    }
}
