package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.utils.SpUtil
import retrofit2.Response

internal class VideoStatusRequest(
    private val activity: VideoMeetingActivity,
    private val videoId: String
) : suspend () -> Response<JsonResult<VideoStatusBean>> {
    /**
     * The ids are reread from preferences on every call.
     */
    override suspend fun invoke(): Response<JsonResult<VideoStatusBean>> {
        SpUtil.initDefault(activity.application)
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")
        SpUtil.initDefault(activity.application)
        // The cast throws if the stored ambulance_id is null, while hospitalId stays nullable and
        // is passed as is.
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        return activity.api.getVideoStatus(
            hospitalId,
            videoId,
            "1",
            "1",
            ambulanceId,
        )
    }
}
