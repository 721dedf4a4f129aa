/*
 * Joins a video room: the result object is pointed at the activity's join-room result holder. It
 * is then given a block that reads the hospital and ambulance ids from preferences and sends the
 * join request for this video.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.VideoCallBean
import com.quanora.vehicle.utils.SpUtil

class JoinVideoCallback(
    private val activity: VideoMeetingActivity,
    private val videoId: String
) : (CallResult<VideoCallBean>) -> Unit {

    override fun invoke(result: CallResult<VideoCallBean>) {
        result.post(activity.joinVideoRoomResult)
        result.hold {
            SpUtil.initDefault(activity.application)
            // A missing key yields an empty string, and that empty id is still sent.
            val hospitalId = SpUtil.prefs
                .getString("hospital_id", "") as String
            SpUtil.initDefault(activity.application)
            val ambulanceId = SpUtil.prefs
                .getString("ambulance_id", "") as String
            activity.api.joinVideo(hospitalId, ambulanceId,videoId)
        }
    }
}
