/*
 * Function object that, when invoked with a CallResult, routes its outcome to the activity's
 * cancelVideoCallHospitalResult and runs the cancel request inside hold.
 */
package com.quanora.vehicle.ui.videoCall.x5video

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.bean.Empty

class CancelVideoCallResultLambda(
    private val activity: VideoMeetingActivity2
) : (CallResult<Empty>) -> Unit {
    override fun invoke(callResult: CallResult<Empty>) {
        callResult.post(activity.cancelVideoCallHospitalResult)
        callResult.hold {
            // Ambulance, hospital and event ids come from SPGet with default values; the last
            // argument is "1" when isStudioAccept is true, otherwise "0".
            activity.api.cancelVideoCallHospital(
                activity.application.SPGet("ambulance_id", ""),
                activity.application.SPGet("hospital_id", ""),
                activity.application.SPGet("event_id", 0).toString(),
                activity.mVideoId.toString(),
                activity.stateType.toString(),
                if (activity.isStudioAccept) "1" else "0"
            )
        }
    }
}
