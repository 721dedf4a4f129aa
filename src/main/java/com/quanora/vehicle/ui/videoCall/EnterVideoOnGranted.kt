/*
 * Handles the result of the video-room entry request. The result is first posted to the activity's
 * enterVideoRoomResult. A block given to hold then reads the stored hospital id, ambulance id and
 * event id from preferences. It calls launchVideoCall with these, plus the activity's called
 * hospital id, both emergency flags and the invited doctor ids.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.VideoCallBean
import com.quanora.vehicle.utils.SpUtil

/**
 * @description 同意申请权限，入参，申请资源
 */
internal class EnterVideoOnGranted(
    private val activity: VideoMeetingActivity
) : (CallResult<VideoCallBean>) -> Unit {
    override fun invoke(callResult: CallResult<VideoCallBean>) {
        callResult.post(activity.enterVideoRoomResult)
        callResult.hold {
            SpUtil.initDefault(activity.application)
            val hospitalId = SpUtil.prefs.getString("hospital_id", "")
            val callHospitalId = activity.callHospitalId.toString()
            SpUtil.initDefault(activity.application)
            //deviceCode 设备
            val ambulanceId = SpUtil.prefs.getString("ambulance_id", "")
            // If no event id is stored, the int default 0 is sent as the text "0".
            SpUtil.initDefault(activity.application)
            //eventId
            val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
            activity.api.launchVideoCall(
                hospitalId,
                callHospitalId,
                ambulanceId,
                eventId,
                //videoCallEmergency
                activity.video_call_emergency,
                //eventEmergency
                activity.event_call_emergency,
                //会议中心专家列表
                activity.invite_doctor_ids
            )
        }
    }
}
