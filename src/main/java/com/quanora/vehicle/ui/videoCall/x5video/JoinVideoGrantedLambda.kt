/*
 * Function object that, given a CallResult, sends its outcome to joinVideoRoomResult and runs
 * joinVideo with the stored hospital and ambulance ids plus the constructor's videoId.
 */
package com.quanora.vehicle.ui.videoCall.x5video

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.VideoCallBean

class JoinVideoGrantedLambda(
    private val activity: VideoMeetingActivity2,
    private val videoId: String
) : (CallResult<VideoCallBean>) -> Unit {
    override fun invoke(callResult: CallResult<VideoCallBean>) {
        callResult.post(activity.joinVideoRoomResult)
        callResult.hold {
            activity.api.joinVideo(activity.application.SPGet("hospital_id", ""), activity.application.SPGet("ambulance_id", ""), videoId)
        }
    }
}
