/*
 * Handles a tap on the floating ImageView by switching the meeting to the new incoming call. It
 * clears the show-video-call flag, cancels request2, detaches the video-status observer and points
 * mRoomId, mVideoId and mUserId at the new call info. Next it joins the call in one of three ways.
 * If VideoMeetingActivity is in front, it joins in place. If the app is in the background, it
 * brings the app forward with the call info. Otherwise it starts VideoMeetingActivity with join
 * extras. Last it hides the float tagged videoCall.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Intent
import android.widget.ImageView
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.utils.isBackground
import com.quanora.vehicle.utils.isForegroundToActivity
import com.quanora.vehicle.utils.isRunningForegroundToApp
import java.io.Serializable

internal class ShowAppFloatClickListener(
    private val activity: VideoMeetingActivity,
) : Function1<ImageView, kotlin.Unit> {
    override fun invoke(it: ImageView) {
        activity.setShowVideoCall(false)
        activity.request2?.cancel()
        activity.videoStatusCallObser?.let { activity.getVideoStatusResult().removeObserver(it) }
        // Each id keeps its current value when there is no new call info or the field is null.
        activity.mRoomId = activity.getNewCallVideoInfo()?.video_id ?: activity.mRoomId
        activity.mVideoId = activity.getNewCallVideoInfo()?.video_id?.toString() ?: activity.mVideoId
        activity.mUserId = activity.getNewCallVideoInfo()?.rec_no?.toString() ?: activity.mUserId

        if (activity.application.isForegroundToActivity(VideoMeetingActivity::class.java.name)) {
            activity.exitJoinVideo()
        } else if (isBackground(activity.applicationContext)) {
            // With no new call info, this branch does nothing.
            activity.getNewCallVideoInfo()?.let {
                isRunningForegroundToApp(activity.applicationContext,
                    Intent(activity, VideoMeetingActivity::class.java).putExtra("videoInfo",
                    it)
                )
            }
        } else {
            activity.startActivity(
                Intent(activity, VideoMeetingActivity::class.java).apply {
                    // 注意本行的FLAG设置
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    putExtra(
                        "videoType",
                        "1"
                    )
                    putExtra("videoInfo", activity.getNewCallVideoInfo() as Serializable?)
                    putExtra(
                        "video_id",
                        activity.getNewCallVideoInfo()?.video_id as Serializable?
                    )
                    putExtra("isJoin", true)
                })
        }

        EasyFloat.hide(activity.videoCall)
    }
}
