/*
 * Fetches one video's status using the ambulance and hospital ids stored in preferences, and
 * returns the raw Retrofit response.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.utils.SpUtil
import retrofit2.Response

class VideoStatusRequest(private val activity: VideoMeetingActivity, private val videoId: String) {
    /**
     * Because invoke is an operator, callers run an instance as request() from a coroutine.
     */
    suspend operator fun invoke(): Response<JsonResult<VideoStatusBean>> {
        SpUtil.initDefault(activity.application)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        SpUtil.initDefault(activity.application)
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        return activity.api.getVideoStatus(hospitalId,videoId,"2","1",ambulanceId)
    }
}
