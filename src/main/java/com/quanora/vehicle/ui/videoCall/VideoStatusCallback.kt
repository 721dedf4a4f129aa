/*
 * Requests a video's status: the result object is pointed at the activity's status result holder.
 * It is then given a block that reads the ambulance and hospital ids from preferences and queries
 * the status.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.utils.SpUtil

class VideoStatusCallback(private val activity: VideoMeetingActivity, private val videoId: String) :
    (CallResult<VideoStatusBean>) -> Unit {
    override fun invoke(result: CallResult<VideoStatusBean>) {
        result.post(activity.getVideoStatusResult())
        result.hold {
            SpUtil.initDefault(activity.application)
            val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
            SpUtil.initDefault(activity.application)
            val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
            // The literal "2" and "1" are sent on every call; only the two stored ids and videoId
            // change.
            activity.api.getProductVideoStatus(hospitalId, videoId, "2", "1",ambulanceId)
        }
    }
}
