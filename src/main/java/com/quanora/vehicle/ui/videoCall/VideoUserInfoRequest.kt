/*
 * Holds one video id and user id for a single user-info lookup on the activity's api.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.VideoUserInfoBean
import retrofit2.Response

class VideoUserInfoRequest(
    private val activity: VideoMeetingActivity,
    private val videoId: String,
    private val txUserId: String
) {

    /**
     * Must run in a coroutine; the Retrofit response and any thrown error go straight back to the
     * caller unchecked.
     */
    suspend operator fun invoke(): Response<JsonResult<VideoUserInfoBean>> {
        return activity.api.getVideoUserInfo(videoId,txUserId)
    }
}
