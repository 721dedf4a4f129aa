/*
 * Handles the result of cancelling a hospital video call. It first posts the result to the
 * activity's cancel-result holder, then passes hold the API request. That request is built from
 * the stored ambulance, hospital and event ids plus the activity's video id, state type and
 * studio-accept flag.
 */
package com.quanora.vehicle.ui.videoCall

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.utils.SpUtil

internal class CancelVideoCallHospitalCallback(
    private val activity: VideoMeetingActivity,
) : Function1<CallResult<Empty>, kotlin.Unit> {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(activity.cancelVideoCallHospitalResult)
        callResult.hold {
            SpUtil.initDefault(activity.application)
            val ambulanceId = SpUtil.prefs.getString("ambulance_id", "")
            SpUtil.initDefault(activity.application)
            val hospitalId = SpUtil.prefs.getString("hospital_id", "")
            SpUtil.initDefault(activity.application)
            // A missing event id reads as 0 and is sent as "0".
            val eventId = SpUtil.prefs.getInt("event_id", 0)
            activity.api.cancelVideoCallHospital(
                ambulanceId,
                hospitalId,
                eventId.toString(),
                activity.mVideoId.toString(),
                activity.stateType.toString(),
                if (activity.isStudioAccept()) "1" else "0"
            )
        }
    }
}
