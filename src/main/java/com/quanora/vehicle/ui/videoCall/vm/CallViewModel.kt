package com.quanora.vehicle.ui.videoCall.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.ui.videoCall.repository.CallRepository
import com.quanora.vehicle.utils.SpUtil

/**
 * The incoming-call screen's state: the call being rung ([callInfo]), the state of that call on the
 * server and the answer to a refusal.
 */
class CallViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = CallRepository()

    var callInfo = MutableLiveData<VideoCallServiceBean.Info>()
    var videoStatusResult = MutableLiveData<Result<VideoStatusBean?>>()
    var refuseVideoCallResult = MutableLiveData<Result<Empty>>()

    private fun pref(key: String): String {
        SpUtil.initDefault(getApplication<Application>())
        return SpUtil.prefs.getString(key, "") ?: ""
    }

    /** The state of the call [videoId] as this ambulance (rec_type 1) sees it. */
    fun getVideoStatus(videoId: String, popupType: String) {
        @Suppress("UNCHECKED_CAST")
        repository.getVideoStatus(pref("hospital_id"), videoId, popupType, "1", pref("ambulance_id"),
            videoStatusResult as MutableLiveData<Result<VideoStatusBean>>)
    }

    /** Refuses the call with the given reason. */
    fun refuseVideoCall(reason: String, callInfo: VideoCallServiceBean.Info) {
        repository.refuseVideoCall(pref("hospital_id"), pref("ambulance_id"), callInfo.video_id.toString(),
            callInfo.call_no, reason, refuseVideoCallResult)
    }
}
