/*
 * Holds the state for creating an event and handling the ambulance pop-up and its recorded video.
 * Each request method reads the hospital or ambulance id from shared preferences and passes it to
 * MainRepository or MessageRepository along with a MutableLiveData, and the repository posts its
 * Result there for the screen to observe. The pop-up calls depend on earlier values:
 * updatePopstatus and startPlayVideo read popinfoBean, and finishPlayVideo reads the play_id held
 * in startPlayVideo. If those are still null, Kotlin's toString sends the text "null".
 */
package com.quanora.vehicle.ui.main.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PopinfoBean
import com.quanora.vehicle.bean.StartPlayVideoBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.ui.message.repository.MessageRepository
import com.quanora.vehicle.utils.SpUtil

class NewEventViewModel(application: Application) :
    BaseViewModel(application) {

    @InjectOwner
    val repository = MessageRepository()
    /**
     * Each Result field here is handed to a repository call. Its plain counterpart is never
     * written in this class.
     */
    var jumpConfirmResult = MutableLiveData<Result<Empty>>()
    var jumpConfirm = MutableLiveData<Empty>()
    var startPlayVideoResult = MutableLiveData<Result<StartPlayVideoBean>>()
    var startPlayVideo = MutableLiveData<StartPlayVideoBean>()
    var finishPlayVideoResult = MutableLiveData<Result<Empty>>()
    var finishPlayVideo = MutableLiveData<Empty>()


    @InjectOwner
    val mainRepository = MainRepository()

    var hospitalId = ""

    /**
     * Filled from preferences in onViewModelCreated. The request methods below read the preference
     * again instead of using this field.
     */
    var ambulanceId = ""

    /**
     * 创建事件返回结果
     */
    val createResult = MutableLiveData<Result<CreateBean>>()

    /**
     * 获取设备返回结果
     */
    var deviceInfoResult = MutableLiveData<Result<DeviceBean>>()

    /**
     * 获取救护车列表返回结果
     */
    var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()

    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()

    /**
     * 获取弹窗信息返回结果
     */
    var getPopinfoResult = MutableLiveData<Result<PopinfoBean>>()

    /**
     * 更新弹窗状态返回结果
     */
    var updatePopstatusResult = MutableLiveData<Result<ArrayList<Empty>>>()

    val ambulanceName = MutableLiveData<String>()
    var popinfoBean = MutableLiveData<PopinfoBean>()

    var isCreate = MutableLiveData<Boolean>()

    override fun onViewModelCreated(owner: LifecycleOwner) {

        SpUtil.initDefault(getApplication<Application>())
        // The default is non-null, so getString returns a value unless one was stored as null. The
        // !! only asserts this.
        ambulanceId = SpUtil.prefs.getString("ambulance_id", "")!!
    }

    /*****  录播视频参数  开始******/
    var playCompletedNum = MutableLiveData<Int>()
    var playRealDuration = MutableLiveData<Long>()
    var playStartTime = MutableLiveData<Long>()
    var playFinishTime = MutableLiveData<Long>()
    /*****  录播视频参数 结束 ******/

    init {

        /*****  录播视频参数  开始******/
        playRealDuration.value = 0
        // Starting the counters at zero means finishPlayVideo reports duration "0" and status 2 if
        // no playback was recorded.
        playCompletedNum.value = 0
        playStartTime.value = 0
        playFinishTime.value = 0
        /*****  录播视频参数 结束 ******/

        isCreate.value = false
    }

    /**
     * 创建事件
     */
    fun createEvent(nurse_name: String, doctor_name: String, ambulanceCarId: String) {
        // isCreate starts false in init, and nothing in this class changes it. A null value would
        // also skip the call, because null == false is false.
        if (isCreate.value == false) {
            // SpUtil is initialised again before each read, so these methods do not depend on
            // onViewModelCreated having run.
            SpUtil.initDefault(getApplication<Application>())
            val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
            SpUtil.initDefault(getApplication<Application>())
            // This default is "0", while the other reads of ambulance_id default to "".
            val ambulanceId = SpUtil.prefs.getString("ambulance_id", "0") as String
            mainRepository.createEvent(
                hospitalId,
                ambulanceId.toString(),
                nurse_name,
                doctor_name,
                ambulanceCarId,
                createResult
            )
        }
    }

    /**
     * 获取设备
     */
    fun getDeviceInfo() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        mainRepository.getDeviceInfo(hospitalId, ambulanceId, deviceInfoResult)
    }

    /**
     * 获取救护车列表
     */
    fun getAmbulanceList(callBack: (String) -> Unit) {
        SpUtil.initDefault(getApplication<Application>())
        val ambulance_id = SpUtil.prefs.getString("ambulance_id", "") as String
        mainRepository.getAmbulanceList(ambulance_id.toString(), getAmbulanceListResult)
    }

    /**
     * 获取弹窗信息
     */
    fun getPopinfo() {
        SpUtil.initDefault(getApplication<Application>())
        val ambulance_id = SpUtil.prefs.getString("ambulance_id", "") as String
        mainRepository.getPopinfo(ambulance_id.toString(), getPopinfoResult)
    }

    /**
     * 更新弹窗状态
     */
    fun updatePopstatus() {
        SpUtil.initDefault(getApplication<Application>())
        val ambulance_id = SpUtil.prefs.getString("ambulance_id", "") as String
        // If popinfoBean or its id is null, the id is sent as the text "null".
        mainRepository.updatePopstatus(ambulance_id.toString(), popinfoBean.value?.id.toString(), updatePopstatusResult)
    }

    fun jumpConfirm(access_id: String) {
        repository.jumpConfirm(access_id, jumpConfirmResult)
    }

    fun startPlayVideo(){
        // The pop-up's access_id identifies the video. A missing popinfoBean sends "null".
        repository.startPlayVideo(popinfoBean.value?.access_id.toString(), startPlayVideoResult)
    }

    fun finishPlayVideo(){
        // A null count counts as 0. For example, a count of 0 gives status 2, and a count of 1 or
        // more gives status 1.
        val play_status = if ((playCompletedNum.value ?: 0) > 0) 1 else 2
        // The duration is sent as text, for example "0" straight after init.
        repository.finishPlayVideo(startPlayVideo.value?.play_id.toString(), playRealDuration.value.toString(), play_status.toString(), finishPlayVideoResult)
    }
}
