/*
 * Lets the screen pick a hospital, call it, cancel the call, poll call and video state, and open a
 * video meeting. Each request method reads "hospital_id", "event_id" and sometimes "ambulance_id"
 * from default preferences. It hands them to ChooseHospitalRepository together with one of the
 * MutableLiveData fields, which receives the Result for the UI to observe. The shared fields
 * hospitalId, quicklyCall, callStatus and videoId must be set before the methods that read them.
 * Video has two paths: without a USB camera, startVideo opens VideoMeetingActivity at once;
 * otherwise it requests a video id into checkCallStatusResult, and startMeet2 opens
 * VideoMeetingActivity2 with a video id it is given.
 */
package com.quanora.vehicle.ui.chooseHospital.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AlreadyHospitalBean
import com.quanora.vehicle.bean.CallBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CallVideoIdBean
import com.quanora.vehicle.bean.CheckVideoIdBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.bean.SelectBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.ui.chooseHospital.repository.ChooseHospitalRepository
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.managerstartactivity.putExtras

class ChooseHospitalViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var chooseHospitalRepository = ChooseHospitalRepository()
    /**
     * Each Result field below is the sink for exactly one repository request, so observers can
     * tell which request produced a result.
     */
    var hospitalNearbyResult = MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>()
    var hospitalAleadyResult = MutableLiveData<Result<ArrayList<AlreadyHospitalBean>>>()
    var hospitalSearchResult = MutableLiveData<Result<ArrayList<AlreadyHospitalBean>>>()
    val getTimeDetailResult = MutableLiveData<Result<TimeRecordBean>>()
    val checkCallStatusServiceNormalResult = MutableLiveData<Result<CallStatusBean>>()
    val checkCallStatusResult = MutableLiveData<Result<CallVideoIdBean>>()
    /**
     * The Normal and NormalSingle results come from the same repository call; separate LiveData
     * let two observers react to it independently.
     */
    val checkCallStatusServiceNormalSingleResult = MutableLiveData<Result<CallStatusBean>>()
    val checkCallStatusServiceNorSingleResult = MutableLiveData<Result<CallStatusBean>>()
    val checkVideoIdResult = MutableLiveData<Result<CheckVideoIdBean>>()
    /**
     * Coordinates are kept as strings and sent unchanged; they stay empty until the caller assigns
     * them.
     */
    var lng = ""
    var lat = ""
    var hospitalName = MutableLiveData<String>()
    var selectHospitalName = MutableLiveData<String>()
    var alreadyHospitalList = ObservableArrayList<AlreadyHospitalBean>()
    var searchHospitalList = ObservableArrayList<AlreadyHospitalBean>()
    var nearByHospitalList = ObservableArrayList<NearbyHospitalBean>()
    var powerHospitalList = ObservableArrayList<NearbyHospitalBean>()
    var hospitalType = MutableLiveData<Int>()
    val list = ObservableArrayList<SelectBean>()
    var callHospitalResult = MutableLiveData<Result<CallBean>>()
    var deleteCallResult = MutableLiveData<Result<Empty>>()
    var cancelCall = MutableLiveData<Boolean>()
    var isLocationing = true
    /**
     * Kept as text. Before it goes into an intent it is converted to Int, and a non-numeric value
     * becomes 0 (for example, "12" gives 12 and "" gives 0).
     */
    var hospitalId = ""
    var call_id = ""
    /**
     * Stays -1 until assigned and is forwarded unchanged as "key_call_state" to every meeting
     * activity.
     */
    var callStatus = -1
    /**
     * Only "1" makes callHospital send the stored patient id; any other value sends "0".
     */
    var quicklyCall:String = "0"

    var callOrVideo = 0
    var videoId = ""
    var clicked = MutableLiveData<Boolean>()
    var isVideo = false
    /**
     * startMeet2 sets this to true for any video id other than "0", and nothing shown resets it,
     * so later startVideo calls pass true.
     */
    var isJoin = false

    /**
     * Gives these LiveData fields non-null starting values before any observer attaches.
     */
    init {
        clicked.value = false
        cancelCall.value = false
        hospitalType.value = 1

    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * SpUtil is initialized with the application on every call before its prefs are returned, so
     * callers never see it uninitialized.
     */
    private fun defaultPrefs(): SharedPreferences {
        SpUtil.initDefault(getApplication())
        return SpUtil.prefs
    }

    /**
     * 请求附近的医院
     */
    fun getHospitalNearby() {
        // A missing "hospital_id" key yields "", which is sent as the device id.
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        chooseHospitalRepository.getHospitalNearby(
            deviceId, lng, lat, hospitalNearbyResult
        )
    }

    /**
     * 请求已呼救过的医院
     */
    fun getHospitalAlready() {
        // The already-called list is requested for the device and ambulance ids stored in
        // preferences.
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.getHospitalAlready(
            deviceId, ambulanceId, hospitalAleadyResult
        )
    }

    /**
     * 搜索医院
     */
    fun getSearchHospital() {
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        // A null search term is sent as an empty string.
        chooseHospitalRepository.getSearchHospital(
            deviceId, hospitalName.value ?: "", hospitalSearchResult
        )
    }

    /**
     * 呼叫医院
     */
    fun callHospital() {
        // An empty flag is normalized to "0" so the repository never receives an empty value.
        if (quicklyCall.isEmpty()) {
            quicklyCall = "0"
        }
        // For example, with quicklyCall "1" and a stored patient_id of 57 this is "57". A missing
        // key gives "0", as does any other flag value.
        val patient_id = if (quicklyCall == "1") {
            "${defaultPrefs().getInt("patient_id", 0)}"
        } else {
            "0"
        }
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        // An int read from preferences is turned into text; a missing key gives "0".
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        chooseHospitalRepository.callHospital(
            patient_id, hospitalId, deviceId, eventId, quicklyCall, callHospitalResult
        )
    }

    /**
     * 取消呼叫
     */
    fun deleteCall() {
        // Set before the request is issued, so the UI sees the cancel state even before
        // deleteCallResult arrives.
        cancelCall.value = true
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        chooseHospitalRepository.deleteCall(
            hospitalId, deviceId, call_id,
            "${defaultPrefs().getInt("event_id", 0)}", deleteCallResult
        )
    }

    /**
     * 获取时间记录
     */
    fun getTime() {
        // Both ids are read from preferences at call time, so the record follows the current
        // event.
        chooseHospitalRepository.getTimeRecord(
            defaultPrefs().getString("hospital_id", "") as String,
            "${defaultPrefs().getInt("event_id", 0)}", getTimeDetailResult
        )
    }

    //查询呼叫状态
    fun checkCallStatusServiceNormal() {
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.checkCallStatusServiceNormal(
            deviceId, eventId, ambulanceId,
            checkCallStatusServiceNormalResult
        )
    }

    /**
     * Reached only from startVideo when a USB camera is present. Unlike the status checks, it also
     * sends hospitalId.
     */
    private fun getVideoID() {
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.getVideoID(
            deviceId, eventId, ambulanceId,
            hospitalId, checkCallStatusResult
        )
    }

    //查询呼叫状态
    fun checkCallStatusServiceNormalSingle() {
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.checkCallStatusServiceNormal(
            deviceId, eventId, ambulanceId, checkCallStatusServiceNormalSingleResult
        )
    }

    //查询呼叫状态
    fun checkCallStatusServiceNorSingle() {
        // Same inputs as checkCallStatusServiceNormalSingle, but it uses the repository's
        // checkCallStatusServiceNor request.
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.checkCallStatusServiceNor(
            deviceId, eventId, ambulanceId, checkCallStatusServiceNorSingleResult
        )
    }

    /**
     * 开始视频－－建立链接
     */
    fun startVideo(activity: Activity, hospitalName: String) {
        // For example, hospitalId "abc" gives 0 in the "key_hospital_id" extra.
        val hospitalIDs = if (hospitalId.isNumeric1()) {
            hospitalId.toInt()
        } else {
            0
        }

        // 没有USB摄像头时直接进入视频会议，否则先获取视频ID
        if (getUsbCameraDevice(activity) == null) {
            // This path always sends an empty "video_id" and passes the current isJoin value.
            activity.startActivity(
                Intent(activity, VideoMeetingActivity::class.java).putExtras(
                    "key_hospital_id" to hospitalIDs,
                    "isJoin" to isJoin,
                    "video_id" to "",
                    "app_scene" to 1,
                    "role" to 20,
                    "custom_capture" to false,
                    "auto_audio_volumeType" to -1,
                    "HandFreeMode" to true,
                    "auto_received_video" to true,
                    "auto_received_audio" to true,
                    "key_hospital_name" to hospitalName,
                    "key_call_state" to callStatus
                )
            )
            // The activity is finished after the launch, and clicked is reset only on this path.
            // The USB path leaves clicked unchanged until its own handling runs.
            activity.finish()
            clicked.value = false
        } else {
            // Only the request is issued here; no activity is started until the caller acts on
            // checkCallStatusResult.
            getVideoID()
        }
    }

    fun startMeet2(activity: Activity, hospitalName: String, videoId: String) {
        val hospitalIDs = if (hospitalId.isNumeric1()) {
            hospitalId.toInt()
        } else {
            0
        }
        // A video id of "0" leaves isJoin at its current value instead of forcing it to false.
        if (videoId!="0"){
            isJoin = true
        }
        // Apart from the target activity and the video id, these extras match the direct path in
        // startVideo.
        activity.startActivity(
            Intent(activity, VideoMeetingActivity2::class.java).putExtras(
                "key_hospital_id" to hospitalIDs,
                "isJoin" to isJoin,
                "video_id" to videoId,
                "app_scene" to 1,
                "role" to 20,
                "custom_capture" to false,
                "auto_audio_volumeType" to -1,
                "HandFreeMode" to true,
                "auto_received_video" to true,
                "auto_received_audio" to true,
                "key_hospital_name" to hospitalName,
                "key_call_state" to callStatus
            )
        )
        activity.finish()
    }


    /**
     * 按事件查询视频状态
     */
    fun checkVideoStateByEvent() {
        // Sends hospitalId as well as the stored ids; the result arrives in checkVideoIdResult.
        val deviceId = defaultPrefs().getString("hospital_id", "") as String
        val eventId = "${defaultPrefs().getInt("event_id", 0)}"
        val ambulanceId =
            defaultPrefs().getString("ambulance_id", "") as String
        chooseHospitalRepository.checkVideoStateByEvent(
            deviceId, eventId, ambulanceId,
            hospitalId, checkVideoIdResult
        )
    }

    /**
     * 开始视频－－建立链接
     */
    fun startVideoMeet(activity: Activity) {
        // This path ignores isJoin and always joins. It uses the videoId field, which must be set
        // beforehand.
        val hospitalIDs = if (hospitalId.isNumeric1()) {
            hospitalId.toInt()
        } else {
            0
        }
        activity.startActivity(
            Intent(activity, VideoMeetingActivity::class.java).putExtras(
                "key_hospital_id" to hospitalIDs,
                "isJoin" to true,
                "video_id" to videoId,
                "app_scene" to 1,
                "role" to 20,
                "custom_capture" to false,
                "auto_audio_volumeType" to -1,
                "HandFreeMode" to true,
                "auto_received_video" to true,
                "auto_received_audio" to true,
                "key_hospital_name" to hospitalName.value,
                "key_call_state" to callStatus
            )
        )
        activity.finish()
    }
}
