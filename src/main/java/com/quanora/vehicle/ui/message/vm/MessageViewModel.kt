/*
 * Holds the state behind the message list, message detail and short-video playback screens. Each
 * request method passes one of the Result LiveData fields to MessageRepository, which fills it
 * with the outcome. The list and detail calls first read the ambulance id from default
 * preferences. The playback calls depend on order: startPlayVideo reads access_id from
 * msgInfoBean, and finishPlayVideo reads play_id from startPlayVideo, so both of those must be
 * filled first.
 */
package com.quanora.vehicle.ui.message.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.StartPlayVideoBean
import com.quanora.vehicle.ui.message.repository.MessageRepository
import com.quanora.vehicle.utils.SpUtil

class MessageViewModel(application: Application) : BaseViewModel(application) {

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * 获取消息列表
     */
    var getMessageResult = MutableLiveData<Result<ArrayList<MessageBean>>>()

    /**
     * 获取消息详情
     */
    var getMsgInfoResult = MutableLiveData<Result<MessageBean>>()
    /**
     * This class never writes this field, but startPlayVideo takes its access_id, so it must be
     * set before that call.
     */
    var msgInfoBean = MutableLiveData<MessageBean>()//实时的消息

    /**
     * 跳转前确认
     */
    var jumpConfirmResult = MutableLiveData<Result<Empty>>()
    var jumpConfirm = MutableLiveData<Empty>()//实时的跳转前确认

    /**
     * 开始播放视频
     */
    var startPlayVideoResult = MutableLiveData<Result<StartPlayVideoBean>>()
    /**
     * Its play_id is what finishPlayVideo reports back, so it has to be filled before playback is
     * finished.
     */
    var startPlayVideo = MutableLiveData<StartPlayVideoBean>()//实时的开始播放视频

    /**
     * 完成播放视频
     */
    var finishPlayVideoResult = MutableLiveData<Result<Empty>>()
    var finishPlayVideo = MutableLiveData<Empty>()//实时的完成播放视频


    @InjectOwner
    val repository: MessageRepository = MessageRepository()
    /**
     * It is only read in finishPlayVideo, where any value above zero counts as a completed play.
     */
    var playCompletedNum = MutableLiveData<Int>()
    var playRealDuration = MutableLiveData<Long>()
    var playStartTime = MutableLiveData<Long>()//小视频开始播放时间
    var playFinishTime = MutableLiveData<Long>()  //小视频结束播放时间

    /**
     * Starting every counter at zero means finishPlayVideo sends "0" as the duration if no
     * playback time was ever recorded.
     */
    init {
        playRealDuration.value = 0
        playCompletedNum.value = 0
        playStartTime.value = 0
        playFinishTime.value = 0
    }

    /**
     * The ambulance id comes from the default preferences and is an empty string if it was never
     * stored. The outcome arrives through getMessageResult, not as a return value.
     */
    fun getMsgList(page: Int) {
        val context = ContextProvider.get().context
        // Preferences are initialised on every call, so this works even if nothing else has opened
        // SpUtil yet.
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        repository.getMsgList(
            ambulanceId.toString(),
            getMessageResult
        )
    }


    fun getMsgInfo(notice_id: String) {
        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        repository.getMsgInfo(
            ambulanceId.toString(),
            notice_id,
            getMsgInfoResult
        )
    }

    fun jumpConfirm(access_id: String) {
        repository.jumpConfirm(access_id, jumpConfirmResult)
    }

    fun startPlayVideo() {
        repository.startPlayVideo(msgInfoBean.value?.access_id.toString(), startPlayVideoResult)
    }

    fun finishPlayVideo() {
        // The completed flag is 1 or 2. For example, playCompletedNum 3 sends "1", while 0 or an
        // unset value sends "2".
        val completed = if ((playCompletedNum.value ?: 0) > 0) {
            1
        } else {
            2
        }
        repository.finishPlayVideo(
            startPlayVideo.value?.play_id.toString(),
            playRealDuration.value.toString(), completed.toString(), finishPlayVideoResult
        )
    }

}
