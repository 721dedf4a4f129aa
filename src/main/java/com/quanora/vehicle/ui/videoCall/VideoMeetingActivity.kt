/*
 * Runs the in-call screen of a multi-party video meeting built on a shared TRTCMeeting instance.
 * It takes room and user ids from shared preferences and the launching intent. It then asks the
 * server to launch or join a call, or uses ready room data, enters the TRTC room, and shows the
 * local preview in a large container with remote users in a side list. Server replies arrive
 * through MutableLiveData fields observed in observerResult, and TRTCMeetingDelegate callbacks
 * keep mMemberEntityList, mStringMemberEntityMap, showEntity and the list adapter in step.
 * Coroutine polls, an EasyFloat incoming-call banner, a bound floating-window service and EventBus
 * events cover waiting for the other side, new calls during a meeting, and leaving.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.quanora.vehicle.R
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.ServiceApi
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.VideoCallBean
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.bean.VideoUserInfoBean
import com.quanora.vehicle.callservice.CallVideoService
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.HomeWatcher
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.video.model.TRTCMeeting
import com.quanora.vehicle.video.model.TRTCMeetingCallback
import com.quanora.vehicle.video.model.TRTCMeetingDelegate
import com.quanora.vehicle.video.ui.MemberEntity
import com.quanora.vehicle.video.ui.MemberMeetListAdapter
import com.quanora.vehicle.video.ui.widget.feature.FeatureConfig
import com.quanora.vehicle.video.ui.widget.feature.FeatureSettingFragmentDialog
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.activity_meet.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives room callbacks through TRTCMeetingDelegate once startCreateOrEnterMeeting registers it
 * with setDelegate. onDestroy clears the delegate again.
 */
class VideoMeetingActivity : AppCompatActivity(), TRTCMeetingDelegate, CancelAdapt, VideoPermissionRefusals {

    /**
     * One API proxy per activity instance. It serves the launch, join, cancel, refuse and
     * user-info requests below, each wrapped in a CallResult that posts into one of the LiveData
     * fields.
     */
    val api = ServiceApi.createApi(CommonUrl::class.java)
    /**
     * Set to true only after the cancel request returns, in the cancelVideoCallHospitalResult
     * observer. From then on, onUserLeaveRoom finishes the screen instead of rearranging the video
     * views.
     */
    var isExitClick = false//视频通话窗点击退出
    private val logTag: String = VideoMeetingActivity::class.java.name

    /**
     * request holds the coroutine that re-checks the remote status every 5 seconds for
     * checkRemoteUserResult. request2 holds the coroutine that re-queries an incoming call's
     * status. Cancelling either one stops that loop.
     */
    var request: Job? = null
    var request2: Job? = null
    /**
     * Assigned in initView. onCreate runs initView before it enters the room, so the member
     * callbacks that use the adapter come only after it exists.
     */
    lateinit var mMemberListAdapter: MemberMeetListAdapter

    /**
     * Gates the invite-doctor and shrink buttons, which show a "please wait" toast until it is
     * true. It becomes true when a remote user enters, when the status poll reports the call
     * closed, in joinVideo and in exitMeetingConfirm. The cancel request sends it as "1" or "0".
     */
    private var isStudioAccept: Boolean = false// 工作室是否已接听

    /**
     * These LiveData fields are filled by CallResult.post(...) and consumed by the observers
     * registered in observerResult. Each request method writes into exactly one of them.
     */
    var enterVideoRoomResult = MutableLiveData<Result<VideoCallBean>>()//进入视频房间
    var joinVideoRoomResult = MutableLiveData<Result<VideoCallBean>>()//接听视频房间
    var checkRemoteUserResult = MutableLiveData<Result<VideoStatusBean>>()//获取远端用户状态
    var videoUserInfoResult = MutableLiveData<Result<VideoUserInfoBean>>()//获取会议用户信息
    var cancelVideoCallHospitalResult = MutableLiveData<Result<Empty>>()

    /**
     * The incoming call delivered by EventBus event 5000. The banner text, the accept/refuse
     * buttons and exitJoinVideo's switchRoom all read from it.
     */
    private var newCallVideoInfo: VideoCallServiceBean.Info? = null

    var videoStatusCallObser: Observer<Result<VideoStatusBean>>? = null

    private var sensorOrientationManger: SensorOrientationManger? = null
    /**
     * Applied to each newly entered remote member and passed to muteRemoteAudio for that user.
     */
    private var mIsUserEnterMuteAudio = false

    /**
     * Starts as the "ambulance_id" preference and is replaced by tx_user_id from the launch or
     * join reply. It is the key used to find the local entity in quality and volume lookups, and
     * it is compared with user-info replies.
     */
    var mUserId: String = ""
    /**
     * Read from KEY_HOSPITAL_ID with a default of 0. It is persisted as "callHospitalId" only when
     * it is positive and a hospital name was passed.
     */
    var callHospitalId = 0
    private var mUserName: String = ""

    /**
     * These flags mirror the toggle buttons. Each click handler flips its flag after calling the
     * matching TRTCMeeting method.
     */
    private var mOpenCamera = true      //是否开启摄像头
    private var mOpenAudio = true       //是否开启麦克风

    private var isFrontCamera = true    //当前是否为前置摄像头
    private var isUseSpeaker = true    //当前是否使用扬声器
    private var isScreenCapture = false //当前是否共享录屏

    /**
     * Starts as the "event_id" preference. It is overridden by videoInfo.video_id or by tx_room_id
     * from the server. destroyMeeting and the per-member getVideoUserInfo calls receive it.
     */
    var mRoomId: Int = 0             //房间号
    private var mAppId: Int = 0
    private var mSign: String = ""

    private var mHomeWatcher: HomeWatcher? = null//监听home键
    private var showEntity: MemberEntity? = null
    /**
     * True only after the enterMeeting callback reports code 0. exitMeetingConfirm uses it to
     * choose between tearing down the meeting and simply finishing.
     */
    private var isCreating = false      //是否已进入房间
    private var mLoadingDialog: ProgressDialog? = null
    private var mTRTCMeeting: TRTCMeeting? = null
    private var mViewVideo: TXCloudVideoView? = null
    /**
     * allMemberList only ever grows, so names of users who already left can still be found for the
     * leave toast. mMemberEntityList backs the side list and never contains the entity shown in
     * the big view.
     */
    private val allMemberList = ObservableArrayList<MemberEntity>()
    private val mMemberEntityList = ObservableArrayList<MemberEntity>()
    private var isNeedSwitchCdn = false

    private var mFeatureSettingFragmentDialog: FeatureSettingFragmentDialog? = null
    /**
     * Maps a TRTC user id to its entity and is filled by addMemberEntity. Quality, volume and
     * availability callbacks resolve users through it, and an id with no entry yields null, which
     * those callbacks skip.
     */
    private var mStringMemberEntityMap: MutableMap<String, MemberEntity> = mutableMapOf()
    private var isCdnPlay = false
    private var videoStatusCallObser2: Observer<Result<VideoStatusBean>>? = null

    /**
     * Becomes true when enterMeeting reports either its success or its fail message, or when the
     * launch or join request fails or times out. The exit button sends the cancel request only
     * when it is true.
     */
    private var isEnterRoom = false
    /**
     * Swap bookkeeping. showContainer is the list cell that received the previous big-view video,
     * showPosition is its index, and mShowUserId is the user now in the big view. onUserLeaveRoom
     * reads them to refill the big view.
     */
    private var showContainer: FrameLayout? = null
    private var showPosition = 0
    private var preViewGroup: WeakReference<ViewGroup>? = null
    private var mShowUserId = ""
    /**
     * Both come from intent extras and are left as empty strings when the extra is missing or
     * empty. hospital_name is forwarded to the doctor list screen.
     */
    private var hospital_name = ""
    private var duty_phoneno = ""
    /**
     * The local preview view. initData makes it the same object as mViewVideo and
     * Constents.mViewVideo, so the floating service and onRestart move this one view around.
     */
    private var mTXCloudVideoView: TXCloudVideoView? = null

    /**
     * The server's id for the current call. It is replaced by exitJoinVideo when switching calls
     * and compared with videoUserMap values to decide whether leave toasts appear.
     */
    var mVideoId: String = ""
    /**
     * A default instance whose appid stays 0 unless the intent carries a serialized "videoInfo".
     * onCreate uses appid to pick its start path.
     */
    private var videoInfo = VideoCallServiceBean.Info()

    /**
     * When the extra is absent, Kotlin's nullable toString yields the text "null", which
     * launchVideoCall then receives.
     */
    var invite_doctor_ids = ""//医院邀请的医生ID

    /**
     * Both emergency values default to -1 when the extra is missing and are passed unchanged to
     * launchVideoCall. stateType comes from KEY_CALL_STATE and is sent as text with the cancel
     * request.
     */
    var event_call_emergency = 0
    var video_call_emergency = 0
    var stateType = -1

    /**
     * Re-read from preferences in onCreate. event_id is the integer preference as text, so an
     * unset preference becomes "0".
     */
    private var hospital_id = ""
    private var ambulance_id = ""
    private var event_id = ""

    /**
     * The overlay shown during screen capture. It is null whenever no overlay is attached, because
     * hideFloatingWindow resets it.
     */
    private var mFloatingWindow: View? = null //录屏悬浮窗

    /**
     * True means the side list currently has its 100dp width. initExpandOrClose flips it after
     * each resize.
     */
    private var isExpand: Boolean = true

    /**
     * Tag that identifies the incoming-call banner, so EasyFloat.show, hide and dismiss all
     * address the same float.
     */
    val videoCall = "videocall"

    private var refuseVideoCallResult = MutableLiveData<Result<Empty>>()

    private var videoStatusResult = MutableLiveData<Result<VideoStatusBean>>()

    /**
     * One-shot guard per incoming call. The first accept or refuse tap, or the first close toast,
     * clears it so later taps do nothing. Each event 5000 sets it back to true.
     */
    private var isShowVideoCall = true

    private var mMainUserId = ""
    var currentBigUserId = ""

    /**
     * Holds the result of bindService in startVideoService. onRestart, finishAndRemoveTask and
     * onDestroy check it and clear it, so unbindService is called at most once per bind.
     */
    private var mServiceBound: Boolean = false

    /**
     * Intent extra keys for callers of this screen. This class reads the hospital, call state,
     * video id, name, phone, emergency and doctor-id keys from its intent, and uses KEY_ROOM_ID as
     * the key when saving the room id.
     */
    companion object {
        private const val TAG = "VideoCallActivity"

        const val KEY_USER_ID = "user_id" // 用户的id
        const val KEY_ROOM_ID = "room_id" // 房间的id

        const val KEY_USER_SIG = "user_sig"     // 用户的 sig
        const val KEY_SDK_APP_ID = "sdk_app_id" // sdkappid
        const val KEY_APP_SCENE = "app_scene"  // 应用场景
        const val KEY_IS_BACK_CALL = "is_back_call"  // 是否是回拨电话

        const val KEY_ROLE = "role" // 主播或观众
        const val KEY_CALL_STATE = "key_call_state" // 呼叫状态
        const val KEY_VIDEO_ID = "video_id" // 视频会议ID

        const val KEY_CUSTOM_CAPTURE = "custom_capture"
        const val KEY_VIDEO_FILE_PATH = "file_path"

        const val KEY_INVITE_DOCTOR_IDS = "invite_doctor_ids" //医院会诊邀请的医生IDs

        const val KEY_HOSPITAL_ID="key_hospital_id"
        const val KEY_DEPT_ID="key_dept_id"
        const val KEY_DUTY_PHONE_NO="key_duty_phone_no"
        const val KEY_HOSPITAL_NAME="key_hospital_name"

        const val KEY_VIDEO_CALL_EMERGENCY="video_call_emergency" //事件类型
        const val KEY_EVENT_CALL_EMERGENCY="event_call_emergency" //通知类型

        const val KEY_AUDIO_VOLUME_TYPE = "auto_audio_volumeType"    // 音量类型
        const val KEY_AUDIO_HAND_FREE_MODE = "HandFreeMode"          // 听筒或扬声器
        const val KEY_RECEIVED_AUDIO = "auto_received_audio"         // 播放音频
        const val KEY_RECEIVED_VIDEO = "auto_received_video"         // 播放视频

    }

    /**
     * Page statistics are reported in pairs: StatService.onResume here and StatService.onPause in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this);
    }

    /**
     * Only logs the new orientation. Encoder changes for rotation come from the
     * SensorOrientationManger listener set in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.e("TAG", "landscape 横屏")
        } else if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtils.e("TAG", "portrait 竖屏")
        }
    }

    /**
     * The order here matters. observerResult registers the LiveData observers before any request
     * is posted. initData creates mTRTCMeeting before initView hands it to the adapter and
     * settings dialog, and before startCreateOrEnterMeeting sets the delegate. Only after that
     * does one of joinVideo, enterVideo or enterRoom start the call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner is created on the application, so a banner left over from an earlier instance
        // of this screen would otherwise stay on screen.
        EasyFloat.dismiss(videoCall)
        // These flags let the call screen appear over the lock screen, dismiss the keyguard, wake
        // the display and keep it on for the whole call.
        val mLayoutViewFlag: Int =
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

        window.addFlags(mLayoutViewFlag)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Starts with the user's orientation setting. The sensor listener below then overrides
        // requestedOrientation as the device turns.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        setContentView(R.layout.activity_meet)

        getContentResolver()
        window.setFormat(PixelFormat.TRANSLUCENT) // 需要透明化绘制窗口
        // Each sensor orientation is applied to the activity. Portrait and reverse portrait
        // re-send encoder params with true, and the two landscape values with false, so the
        // outgoing video follows the screen. Any other value only changes requestedOrientation.
        sensorOrientationManger = SensorOrientationManger(this)
        sensorOrientationManger?.enableSensor()
        sensorOrientationManger?.setOnOrientationChangeListener(object :
            SensorOrientationManger.OnOrientationChangeListener {
            override fun orientationChanged(newOrientation: Int) {
                requestedOrientation = newOrientation
                when (newOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {
                        mTRTCMeeting?.setVideoEncoderParam(true, isFrontCamera)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        mTRTCMeeting?.setVideoEncoderParam(false, isFrontCamera)
                    }
                    else -> {
                    }
                }
            }
        })

        img_video.isSelected = mOpenCamera
        img_audio.isSelected = mOpenAudio

        // Built once here. startGetRefuseVideoCallList adds the video id and user id extras each
        // time it starts CallVideoService.
        callIntent = Intent(this, CallVideoService::class.java)

        val intent = intent
        SpUtil.initDefault(this)
        // These preference values are starting points only. A serialized videoInfo or the server's
        // room reply replaces mRoomId and mUserId before the room is entered.
        mRoomId = SpUtil.getPrefs().getInt("event_id", 0)
        SpUtil.initDefault(this)
        mUserId = SpUtil.getPrefs().getString("ambulance_id", "") ?: ""
        saveValue(this, KEY_ROOM_ID, mRoomId.toString())

        // Global flag that the status observers read to decide which toast to show when a call
        // closes. Those observers reset it to false.
        AppConstant.isAcceptClick = intent.getBooleanExtra("isAcceptClick", false)
        callHospitalId = intent.getIntExtra(KEY_HOSPITAL_ID, 0)
        stateType = intent.getIntExtra(KEY_CALL_STATE, -1)
        // A missing extra becomes the text "null" here, and joinVideo would receive that text.
        val videoId = (intent.getStringExtra(KEY_VIDEO_ID) as String?).toString()
        mVideoId = videoId
        val isJoin = intent.getBooleanExtra("isJoin", false)
        // Ready room data from the caller overrides both the room id and the video id. Its appid
        // then steers the start path below.
        if (intent.getSerializableExtra("videoInfo") != null) {
            videoInfo = intent.getSerializableExtra("videoInfo") as VideoCallServiceBean.Info
            mRoomId = videoInfo.video_id
            mVideoId = videoInfo.video_id.toString()
        }

        if (!intent.getStringExtra(KEY_HOSPITAL_NAME).isNullOrEmpty()) {
            hospital_name = intent.getStringExtra(KEY_HOSPITAL_NAME).toString()
        }

        if (!intent.getStringExtra(KEY_DUTY_PHONE_NO).isNullOrEmpty()) {
            duty_phoneno = intent.getStringExtra(KEY_DUTY_PHONE_NO).toString()
        }


        SpUtil.initDefault(application)
        hospital_id = SpUtil.getPrefs().getString("hospital_id", "") ?: ""
        SpUtil.initDefault(application)
        ambulance_id = SpUtil.getPrefs().getString("ambulance_id", "") ?: ""
        SpUtil.initDefault(application)
        event_id = SpUtil.getPrefs().getInt("event_id", 0).toString()
        // Both default to -1 when the caller did not pass them.
        video_call_emergency = intent.getIntExtra(KEY_VIDEO_CALL_EMERGENCY, -1)
        event_call_emergency = intent.getIntExtra(KEY_EVENT_CALL_EMERGENCY, -1)

        invite_doctor_ids =(intent.getStringExtra(KEY_INVITE_DOCTOR_IDS) as String?).toString()

        // Observers are registered first so every CallResult posted by the start path below has a
        // consumer.
        observerResult()
        initData()
        initView()
        startCreateOrEnterMeeting()
        // appid 0 means no ready room data, so the server is asked first: joinVideo when the
        // intent says "isJoin", otherwise enterVideo. Any other appid enters at once, using
        // video_id as the room and rec_no as the TRTC user id.
        if (videoInfo.appid == 0) {
            if (isJoin) {
                joinVideo(videoId)
            } else {
                enterVideo()
            }
        } else {
            enterRoom(videoInfo.video_id, videoInfo.appid, videoInfo.rec_no, videoInfo.sign)
        }

        // Once the room counts as entered, the exit button sends the cancel request instead of
        // finishing. That observer shows "退出中" while loading, then sets isExitClick and calls
        // exitMeetingConfirm. Before entry, the button just stops the microphone and finishes.
        iv_exit_room?.clickWithTrigger {
            if (isEnterRoom) {
                CallResult<Empty>(this) {
                    post(cancelVideoCallHospitalResult)
                    hold {
                        val map = hashMapOf<String, String>()
                        map.put("video_id", mVideoId)
                        map.put("event_id", event_id)
                        map.put("hospital_id", hospital_id)
                        map.put("ambulance_id", ambulance_id)
                        // isStudioAccept is sent as "1" or "0", and stateType is sent as text, for
                        // example -1 becomes "-1".
                        api.cancelVideoCallHospital(ambulance_id, hospital_id, event_id, mVideoId, stateType.toString(), if (isStudioAccept) "1" else "0")
                    }
                }
            } else {
                mTRTCMeeting?.stopMicrophone()
                finishAndRemoveTask()
            }
        }

        // The shrink button is refused until the other side has accepted. If checkPermission
        // fails, the overlay-permission dialog is shown first. Otherwise startVideoService binds
        // the floating-window service and sends the task to the back.
        video_narrow?.clickWithTrigger{
            if(!isStudioAccept){
                ToastFactory.createToast("正在请求视频服务，请稍后")
            }else{
               if(!checkPermission( this)){
                    showPermission()
                }else {
                   startVideoService()
               }
            }
        }


        // A Home press, short or long, moves the call into the floating window the same way. This
        // is skipped while Constents.isShowFloatWindow reports that the window is already showing.
        mHomeWatcher = HomeWatcher(this)
        mHomeWatcher?.setOnHomePressedListener(object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                if (!Constents.isShowFloatWindow) {
                    startVideoService()
                }
            }

            override fun onHomeLongPressed() {
                if (!Constents.isShowFloatWindow) {
                    startVideoService()
                }
            }
        })
        mHomeWatcher?.startWatch()
        // Toggles the side list between hidden and its 100dp width with an animation.
        img_expand.clickWithTrigger {
            initExpandOrClose()
        }

    }



    /**
     * Posts into checkRemoteUserResult. videoStatusCallObser2 reacts to each reply and schedules
     * the next check 5 seconds later, until a member appears or the call closes.
     */
    fun getVideoCallStatus(video_id: String) {
        CallResult<VideoStatusBean>(this) {
            post(checkRemoteUserResult)
            hold {
                VideoStatusRequest(this@VideoMeetingActivity,
                    video_id
                )()
            }
        }
    }




    /**
     * Moves the running meeting into the new call from event 5000 without leaving the screen.
     * mVideoId is updated before switchRoom so the callback restarts CallVideoService with the new
     * id. After the switch, the callback restarts that service and reveals the member list.
     */
    fun exitJoinVideo() {
        if(mTRTCMeeting !=null){
            newCallVideoInfo?.let { mVideoId = it.video_id.toString() }
            mTRTCMeeting?.switchRoom(newCallVideoInfo?.video_id?:0,newCallVideoInfo?.sign,
                object : TRTCMeetingCallback.ActionCallback{
                    override fun onCallback(code: Int, msg: String?) {
                        stopGetRefuseVideoCallList()
                        LogUtils.e("code == $code, msg == $msg")
                        startGetRefuseVideoCallList(mVideoId, mUserId.toString())
                        ll_list_meet?.visibility = View.VISIBLE
                        rv_list_meet?.visibility = View.VISIBLE
                        img_expand.visibility = View.VISIBLE

                    }
                })
        }



    }

    /**
     * Only videoType "1" switches into the pending call held in newCallVideoInfo. Other intents
     * delivered to the running screen are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent?.getStringExtra("videoType")=="1"){
            exitJoinVideo()
        }
    }

  /**
   * With isExpand true the list width becomes 0 and the title is hidden. With it false the width
   * becomes 100dp and the title shows. The flag is flipped afterwards, so taps alternate.
   */
  private fun initExpandOrClose() {
        val param = rv_list_meet.layoutParams as LinearLayout.LayoutParams
        if (isExpand) {
            param.width = 0
            tv_huiyi.visibility = View.GONE
        } else {
            param.width = dip2px(this, 100f)
            tv_huiyi.visibility = View.VISIBLE
        }
        rv_list_meet.layoutParams = param
        // The transition is started on the same frame as the new layout params, before the layout
        // pass applies them, so the width change is animated.
        beginDelayedTransition(ll_transition)
        isExpand = !isExpand
    }


    /**
     * AutoTransition fades and resizes the children of the given group over 500 ms.
     */
    private fun beginDelayedTransition(view: ViewGroup) {
        val transition = AutoTransition()
        transition.duration = 500
        TransitionManager.beginDelayedTransition(view, transition)
    }



    /**
     * Builds the incoming-call banner as an application-wide float under the videoCall tag. It is
     * hidden as soon as it is created and shown only when event 5000 arrives. Accept queries the
     * call status into videoStatusResult, and refuse posts refuseVideoCall. isShowVideoCall lets
     * only the first tap act. enterRoom calls this on every room entry.
     */
    private fun  showAppFloat(){
        EasyFloat.with(application)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setLayout(R.layout.layout_float_video_notice){
                val tv_fq_user = it.findViewById<TextView>(R.id.tv_fq_user)
                if (tv_fq_user != null) {
                    // The banner shows the caller's name from the pending call, or no text when
                    // there is none.
                    tv_fq_user.text = newCallVideoInfo?.fq_user_name
                }

                val iv_accept = it.findViewById<ImageView>(R.id.iv_accept)
                iv_accept?.clickWithTrigger {
                    // Accepting only starts a status query. videoStatusCallObser hides the banner
                    // once the reply says the call is closed.
                    if (isShowVideoCall!!) {
                        isShowVideoCall = false
                        getVideoStatus(newCallVideoInfo?.video_id?.toString() ?: "null", "2")
                    }
                }

                val iv_refuce = it.findViewById<ImageView>(R.id.iv_refuce)
                iv_refuce?.clickWithTrigger {
                    if(isShowVideoCall!!){
                        isShowVideoCall = false
                        // 拒绝视频
                        CallResult<Empty>(this@VideoMeetingActivity) {
                            post(refuseVideoCallResult)
                            hold {
                                val map = hashMapOf<String, String>()
                                map.put("is_on", "1")
                                map.put("video_id", (newCallVideoInfo?.video_id ?: 0).toString())
                                // The refuse request sends the hospital and ambulance ids from
                                // preferences, the pending video id ("0" when there is no pending
                                // call), its call_no, and an empty final argument. The map's
                                // "is_on" entry is not passed.
                                api.refuseVideoCall(SpUtil.prefs.getString("hospital_id", "") ?: "", SpUtil.prefs.getString("ambulance_id", "") ?: "", map["video_id"] ?: "", newCallVideoInfo?.call_no ?: "", "")
                            }
                        }
                    }

                }
            }
            .setDragEnable(false)
            .setTag(videoCall)
            .setMatchParent(true,false)
            .setGravity(Gravity.TOP, 0, SizeUtils.dp2px(20F))
            .setSidePattern(SidePattern.TOP)
            .setAnimator(DefaultAnimator())
            .registerCallbacks(object:OnFloatCallbacks{
                // Hiding right after creation keeps the banner ready but invisible until
                // EasyFloat.show(videoCall).
                override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {
                    EasyFloat.hide(videoCall)
                }

                override fun drag(view: View, event: MotionEvent) {

                }

                override fun dismiss() {

                }

                override fun dragEnd(view: View) {

                }

                override fun hide(view: View) {

                }

                override fun show(view: View) {


                }

                override fun touchEvent(view: View, event: MotionEvent) {

                }

            }).show()
    }



    /**
     * Posts the incoming call's status into videoStatusResult, where videoStatusCallObser consumes
     * it.
     */
    fun getVideoStatus(videoId: String, popup_type: String) {
        CallResult<VideoStatusBean>(this) {
            post(videoStatusResult)
            hold {
                VideoStatusRequest(this@VideoMeetingActivity,
                    videoId
                )()
            }
        }
    }



    /**
     * Accessors for the incoming-call state, so code holding this activity can read or replace
     * these fields.
     */
    fun getNewCallVideoInfo(): VideoCallServiceBean.Info? = newCallVideoInfo

    fun setNewCallVideoInfo(value: VideoCallServiceBean.Info?) {
        newCallVideoInfo = value
    }


    /**
     * Delivered on the main thread while registered, from initView until onDestroy. Only event
     * code 5000 is handled, and its data must be a VideoCallServiceBean.Info or the cast throws.
     * It shows the banner, re-registers the status observer, resets the one-shot guard and starts
     * the first status query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun onFinishEventListener(event: Event) {

        if (event.code == 5000) {
            newCallVideoInfo = event.data as VideoCallServiceBean.Info

            EasyFloat.show(videoCall)
            getRemoteObserve()
            isShowVideoCall = true
            getVideoStatus(newCallVideoInfo?.video_id?.toString() ?: "null", "2")
        }
    }


    fun getRefuseVideoCallResult(): MutableLiveData<Result<Empty>> = refuseVideoCallResult

    fun setRefuseVideoCallResult(value: MutableLiveData<Result<Empty>>) {
        refuseVideoCallResult = value
    }



    fun getVideoStatusResult(): MutableLiveData<Result<VideoStatusBean>> = videoStatusResult

    fun setVideoStatusResult(value: MutableLiveData<Result<VideoStatusBean>>) {
        videoStatusResult = value
    }


    fun isShowVideoCall(): Boolean = isShowVideoCall

    fun setShowVideoCall(value: Boolean) {
        isShowVideoCall = value
    }


    /**
     * Removes any previous observer before adding a new one, so repeated calls (one per event
     * 5000) leave a single active observer. A "closed" reply clears the accept flag, toasts once,
     * hides the banner, cancels the re-query coroutine and unregisters itself. An open reply
     * launches another query. Failure and time-out replies do nothing.
     */
    fun getRemoteObserve() {
        videoStatusCallObser?.let { videoStatusResult.removeObserver(it) }
        videoStatusCallObser = Observer { result ->
            if (result != null) {
                when (result.status) {
                    "Success" -> {
                        var response = result.response as? VideoStatusBean
                        if (response != null) {
                            if (response!!.is_close) {
                                if (AppConstant.isAcceptClick) {
                                    AppConstant.isAcceptClick = false
                                }

                                if (isShowVideoCall!!) {
                                    ToastFactory.createToast(response.close_message)
                                    isShowVideoCall = false
                                }
                                EasyFloat.hide(videoCall)
                                request2?.cancel()
                                if (videoStatusCallObser != null) {
                                    videoStatusResult.removeObserver(videoStatusCallObser!!)
                                }
                            } else {
                                // 开启协程轮询视频状态
                                request2 = GlobalScope.launch(Dispatchers.IO) {
                                    getVideoStatus(
                                        newCallVideoInfo?.video_id?.toString()
                                            ?: "null", "2"
                                    )
                                }
                            }
                        }
                    }
                    "Failure" -> {

                    }
                    "OutTime" -> {
                    }
                }
            }
        }
        videoStatusResult.observe(this, videoStatusCallObser!!)
    }


    /**
     * Wires every server reply to its handling. It also calls getRemoteObserve, so the
     * incoming-call observer exists before any banner action.
     */
    private fun observerResult() {
        getRemoteObserve()
        // On success the reply carries the TRTC room, user id, app id and signature. Polling
        // starts for the callee's answer, the credentials are stored, the room id is persisted
        // under KEY_ROOM_ID and the room is entered. A failure marks the room as entered so the
        // exit button takes the cancel path, and code 0 additionally toasts and leaves. A time-out
        // only marks it.
        enterVideoRoomResult.observe(this) {
            when (it.status) {
                "Success" -> {
                    val response = it.response as? VideoCallBean
                    if (response != null) {
                        getVideoCallStatus(response?.video_id?.toString() ?: "null")
                        // For example, callHospitalId 12 with a non-empty hospital name saves "12"
                        // under "callHospitalId". 0, or an empty name, saves nothing.
                        if (this.callHospitalId > 0 && this.hospital_name.length > 0) {
                            saveValue(
                                this,
                                "callHospitalId",
                                this.callHospitalId.toString()
                            )
                        }
                        mRoomId = response.tx_room_id
                        mUserId = response.tx_user_id
                        mAppId = response.appid
                        mSign = response.sign
                        mVideoId = response.video_id
                        saveValue(this, KEY_ROOM_ID, response.tx_room_id.toString())
                        enterRoom(response.tx_room_id, response.appid, response.tx_user_id, response.sign)
                    }

                }
                "Failure" -> {
                    isEnterRoom = true
                    if (it.code == 0) {
                        ToastFactory.createToast(this, it.message)
                        exitMeetingConfirm()
                    }
                }

                "OutTime" -> {
                    isEnterRoom = true
                }
            }
        }

        // Same credential handling as the launch reply, but without status polling. Any failure
        // toasts the server message and closes the screen at once.
        joinVideoRoomResult.observe(this) {
            when (it.status) {
                "Success" -> {
                    val response = it.response as? VideoCallBean
                    if (response != null) {
                        mRoomId = response.tx_room_id
                        mUserId = response.tx_user_id
                        mAppId = response.appid
                        mSign = response.sign
                        mVideoId = response.video_id
                        saveValue(this, KEY_ROOM_ID, response.tx_room_id.toString())
                        enterRoom(response.tx_room_id, response.appid, response.tx_user_id, response.sign)
                    }
                }
                "Failure" -> {
                    isEnterRoom = true
                    ToastFactory.createToast(it.message)
                    mTRTCMeeting?.stopMicrophone()
                    finishAndRemoveTask()
                }

                "OutTime" -> {
                    isEnterRoom = true
                }
            }
        }

        // Polling loop for the callee's answer. As soon as the list has a member, the "calling"
        // text is hidden and no new check is scheduled. A "closed" reply switches to the accepted
        // layout, cancels the loop, and leaves if nobody joined. A still-open reply, a failure or
        // a time-out schedules another check 5 seconds later.
        videoStatusCallObser2 = Observer {
            when (it.status) {
                "Success" -> {
                    val response = it.response as? VideoStatusBean
                    if (response != null) {
                        if (mMemberEntityList.size > 0) {
                            tv_calling.visibility = View.GONE
                        } else if (response!!.is_close) {
                            isStudioAccept = true
                            tv_calling.visibility = View.GONE
                            if (ll_video_image.visibility == View.VISIBLE) {
                                invite_doctor_video.visibility = View.VISIBLE
                                video_narrow.visibility = View.VISIBLE
                            }

                            // The observer is detached only while a scheduled check is still
                            // pending, and that pending check is then cancelled.
                            if (request != null && request!!.isActive) {
                                if (videoStatusCallObser2 != null) {
                                    checkRemoteUserResult.removeObserver(videoStatusCallObser2!!)
                                }
                                request?.cancel()
                            }
                            // The accept flag is read before it is reset. Without an accept tap
                            // the close message is toasted here. After an accept tap, the message
                            // is toasted only at the empty-meeting exit below, so it appears at
                            // most once.
                            val wasAcceptClick = AppConstant.isAcceptClick
                            if (!AppConstant.isAcceptClick) {
                                ToastFactory.createToast(response!!.close_message)
                            } else {
                                AppConstant.isAcceptClick = false
                            }


                            if (mMemberEntityList.size == 0) {
                                if (wasAcceptClick) ToastFactory.createToast(response!!.close_message)
                                exitMeetingConfirm()
                            }

                        } else {
                            tv_calling.visibility = View.VISIBLE
                            // For example, an open reply at t=0 posts the next query at t=5 s,
                            // which runs this observer again.
                            request = GlobalScope.launch(Dispatchers.IO) {
                                delay(5000)
                                getVideoCallStatus(mVideoId)
                            }
                        }
                    }
                }
                "Failure" -> {
                    request = GlobalScope.launch(Dispatchers.IO) {
                        delay(5000)
                        getVideoCallStatus(mVideoId)
                    }
                }
                "OutTime" -> {

                    request = GlobalScope.launch(Dispatchers.IO) {
                        delay(5000)
                        getVideoCallStatus(mVideoId)
                    }

                }
            }
        }
        checkRemoteUserResult.observe(this, videoStatusCallObser2!!)

        // Fills in names as user-info replies arrive. A reply for the local id renames the
        // big-view entity; any other id updates that member's row. The big-view video is then
        // re-attached. A member whose rec_type is "2" is swapped into the big view, and the list
        // controls are shown or hidden by member count.
        videoUserInfoResult.observe(this) {

            if (it?.status == "Success") {
                val response = it?.response as? VideoUserInfoBean
                if (response != null) {
                    if (response.tx_user_id.contentEquals(mUserId)) {
                        showEntity?.userName = response.rec_name
                        showEntity?.recType = response.rec_type
                    } else {
                        val finalEntity = mStringMemberEntityMap.get(response.tx_user_id)
                        finalEntity?.userName = response.rec_name
                        finalEntity?.userAvatar = response.avatar
                        // The count adds 1 for the big-view user. For example, two list members
                        // show "会议中（3）".
                        tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
                        mMemberListAdapter.notifyItemChanged(mMemberEntityList.indexOf(finalEntity))
                    }


                    // A View can have only one parent, so the video is removed from its old parent
                    // before it is added to the big container.
                    fl_container_meet?.removeAllViews()
                    showEntity?.tXCloudVideoView?.layoutParams =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    if (showEntity?.tXCloudVideoView?.parent != null) {
                        (showEntity?.tXCloudVideoView?.parent as ViewGroup).removeView(showEntity?.tXCloudVideoView)
                    }
                    fl_container_meet?.addView(showEntity?.tXCloudVideoView)

                    // The swap needs the member's current list index. A user missing from the list
                    // gives -1, so no swap happens.
                    if (mMemberEntityList.size > 0&& response.rec_type.contentEquals("2")) {
                        val finalEntity = mStringMemberEntityMap.get(response.tx_user_id)
                        val finalIndex = mMemberEntityList.indexOf(finalEntity)
                        if (finalIndex >= 0) changeVideoView(showContainer, finalIndex)
                    }

                    if (mMemberEntityList.size == 0) {
                        ll_list_meet?.visibility = View.GONE
                        rv_list_meet?.visibility = View.GONE
                        img_expand.visibility = View.GONE
                    } else if (mMemberEntityList.size > 0) {
                        ll_list_meet?.visibility = View.VISIBLE
                        rv_list_meet?.visibility = View.VISIBLE
                        img_expand.visibility = View.VISIBLE
                    }
                }
            }
        }

        // "Loading" shows the non-cancelable "退出中" dialog. Every other status, whether success,
        // failure or time-out, closes it and leaves the meeting.
        cancelVideoCallHospitalResult.observe(this) {
            if(it!=null){
                if (it.status == "Loading") {
                    showLoading()
                }else{
                    dismissLoading()
                    isExitClick = true
                    exitMeetingConfirm()
                }

            }

        }

    }

    /**
     * Assigned in onCreate. Before that the safe calls below leave it untouched.
     */
    private var callIntent :Intent? = null


    /**
     * 开启视频后台服务
     */
    private fun startGetRefuseVideoCallList(video_id:String,tx_user_id:String){
        callIntent?.putExtra("video_id",video_id)
        callIntent?.putExtra("tx_user_id",tx_user_id)
        startService(callIntent)
    }

    private fun stopGetRefuseVideoCallList(){
        stopService(callIntent)
    }



    /**
     * Shows the hidden banner, requests the local user's info, and asks TRTC to enter.
     * startMicrophone is called right away, without waiting for the callback. In the callback the
     * encoder is set for the current orientation: local mirror 1, no encoder mirroring, smooth
     * QoS, 1280x720 at 15 fps, 500 kbps target and 350 kbps minimum.
     */
    private fun enterRoom(tx_room_id: Int, appid: Int, tx_user_id: String, sign: String) {
        showAppFloat()
        getVideoUserInfo(tx_room_id.toString(), tx_user_id.toString())
        mTRTCMeeting?.enterMeeting(
            tx_room_id,
            appid,
            tx_user_id,
            sign,
            object : TRTCMeetingCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    LogUtils.e("TAG", "code:$code,msg:$msg")
                    mTRTCMeeting?.setVideoEncoderParam(
                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                ||
                                requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
                        isFrontCamera
                    )
                    mTRTCMeeting?.setLocalViewMirror(1)
                    mTRTCMeeting?.enableVideoEncMirror(false)
                    val qos = TRTCCloudDef.TRTCNetworkQosParam()
                    qos.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
                    mTRTCMeeting?.setNetworkQosParam(qos)
                    mTRTCMeeting?.setVideoResolution(
                        TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720,
                        isFrontCamera
                    )
                    mTRTCMeeting?.setVideoFps(15, isFrontCamera)
                    mTRTCMeeting?.setVideoBitrate(500, isFrontCamera)
                    mTRTCMeeting?.setMinVideoBitrate(350, isFrontCamera)


                    // Both the success text and the fail text mark the room as entered and start
                    // CallVideoService. So after either one, the exit button goes through the
                    // cancel request.
                    if ((msg != null && msg.contentEquals("enter room success.")) || (msg != null && msg.contentEquals(
                            "enter room fail"
                        ))
                    ) {
                        setEnterRoom(true)
                        startGetRefuseVideoCallList(mVideoId, tx_user_id.toString())
                    }

                    // Only code 0 counts as created. Any other code stops the microphone and
                    // closes the screen.
                    if (code == 0) {
                        isCreating = true
                    } else {
                        isCreating = false
                        mTRTCMeeting?.stopMicrophone()
                        finishAndRemoveTask()
                    }
                }
            },
        )
        mTRTCMeeting?.startMicrophone()
    }

    /**
     * Posts into videoUserInfoResult. Each reply is matched back to its member by tx_user_id in
     * that observer.
     */
    private fun getVideoUserInfo(video_id: String,tx_user_id:String) {
        CallResult<VideoUserInfoBean>(this) {
            post(videoUserInfoResult)
            hold {
                api.getVideoUserInfo(video_id,tx_user_id)
            }
        }
    }


    /**
     * Coming back from the floating window, the service is unbound and the rendering view inside
     * Constents.mViewVideo is detached from the float and put back into mTXCloudVideoView.
     */
    override fun onRestart() {
        super.onRestart()
        if (mServiceBound) {
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }
        // 把悬浮窗中的画面移回当前页面
        val videoView = Constents.mViewVideo?.videoView
        if (videoView != null && videoView.parent != null) {
            (videoView.parent as ViewGroup).removeView(videoView)
            mTXCloudVideoView?.addVideoView(videoView)
        }
    }


    fun isStudioAccept(): Boolean = isStudioAccept

    fun setStudioAccept(value: Boolean) {
        isStudioAccept = value
    }

    /**
     * 申请权限后创建视频会议
     */
    fun enterVideo() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        CallResult<VideoCallBean>(this@VideoMeetingActivity) {
                            post(enterVideoRoomResult)
                            hold {
                                val map = hashMapOf<String, String>()
                                map.put("event_id", event_id)
                                map.put("hospital_id", callHospitalId.toString())
                                map.put("invite_doctor_ids", invite_doctor_ids)
                                // Sends the ambulance's own hospital_id from preferences, the
                                // called hospital id, ambulance and event ids, both emergency
                                // values and the invited doctor ids. The local map is not passed.
                                api.launchVideoCall(SpUtil.prefs.getString("hospital_id", "") ?: "", callHospitalId.toString(), SpUtil.prefs.getString("ambulance_id", "") ?: "", event_id, video_call_emergency, event_call_emergency, invite_doctor_ids)
                            }
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        exitMeetingConfirm()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        GoPermissionPageUtil().showPermissionDialog(
                            this@VideoMeetingActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                        exitMeetingConfirm()
                    }
                }

            })
    }

    /**
     * Answering an incoming call, so the accepted layout is applied before the request: buttons
     * are shown if the toolbar is visible and the calling text is hidden. The overlay permission
     * is requested as well. Unlike enterVideo, a refusal here only toasts and keeps the screen.
     */
    fun joinVideo(video_id: String) {
        isStudioAccept = true
        if (ll_video_image.visibility == View.VISIBLE) {
            invite_doctor_video.visibility = View.VISIBLE
            video_narrow.visibility = View.VISIBLE
        }
        tv_calling.visibility = View.GONE

        XXPermissions.with(this)
            // 摄像头
            .permission(Permission.CAMERA)
            // 内存读写
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            //麦克风
            .permission(Permission.RECORD_AUDIO)
            //悬浮窗
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        CallResult<VideoCallBean>(this@VideoMeetingActivity){
                            post(joinVideoRoomResult)
                            hold {
                                val map = hashMapOf<String, String>()
                                map.put("video_id", video_id.toString())
                                map.put("event_id", event_id)
                                // The map is built for logging shape only; the request takes
                                // hospital and ambulance ids from preferences plus the given video
                                // id.
                                api.joinVideo(SpUtil.prefs.getString("hospital_id", "") ?: "", SpUtil.prefs.getString("ambulance_id", "") ?: "", video_id)
                            }
                        }
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        GoPermissionPageUtil().showPermissionDialog(
                            this@VideoMeetingActivity,
                            "没有相关权限，不能使用此功能"
                        )

                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })

    }


    fun isEnterRoom() = isEnterRoom

    fun setEnterRoom(value: Boolean) {
        isEnterRoom = value
    }


    /**
     * The dialog exists only after initView. Before that, both calls do nothing.
     */
    private fun showLoading() {
        mLoadingDialog?.show()
    }

    private fun dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Registers for EventBus events, then builds the settings dialog and list adapter with the
     * mTRTCMeeting created in initData. It wires all control buttons and places the local preview
     * in the big container. Tapping a list cell swaps that member into the big view.
     */
    private fun initView() {
        EventBusUtils.register(this)
        mFeatureSettingFragmentDialog =
            FeatureSettingFragmentDialog()
        mFeatureSettingFragmentDialog?.setTRTCMeeting(mTRTCMeeting)
        mLoadingDialog = ProgressDialog(this)
        mLoadingDialog?.setMessage("退出中")
        mLoadingDialog?.setCancelable(false)
        mLoadingDialog?.setCanceledOnTouchOutside(false)



        tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
        mMemberListAdapter = MemberMeetListAdapter(this, mTRTCMeeting, mMemberEntityList)
        mMemberListAdapter.addListCallbacklistener(object :
            MemberMeetListAdapter.ListCallback {
            override fun onItemClick(container: FrameLayout, position: Int) {
                changeVideoView(container, position)
            }

            override fun onItemDoubleClick(position: Int) {

            }
        })


        // Tapping the big video toggles the control overlay. The invite and shrink buttons
        // reappear only after acceptance, and the list panel only when members exist. The audio,
        // exit and camera-switch buttons each flip their own visibility.
        fl_container_meet?.clickWithTrigger{
            if (ll_video_image.visibility == View.VISIBLE) {
                ll_video_image.visibility = View.GONE
                invite_doctor_video.visibility = View.GONE
                video_narrow.visibility = View.GONE
            } else {
                ll_video_image.visibility = View.VISIBLE
                if(isStudioAccept){
                    invite_doctor_video.visibility = View.VISIBLE
                    video_narrow.visibility = View.VISIBLE
                }
                if (mMemberEntityList.size > 0)
                    ll_transition.visibility = View.VISIBLE
            }

            if (img_audio.visibility == View.VISIBLE) {
                img_audio.visibility = View.GONE
            } else {
                img_audio.visibility = View.VISIBLE
            }

            if (iv_exit_room.visibility == View.VISIBLE) {
                iv_exit_room.visibility = View.GONE
            } else {
                iv_exit_room.visibility = View.VISIBLE
            }

            if (img_camera_switch.visibility == View.VISIBLE) {
                img_camera_switch.visibility = View.GONE
            } else {
                img_camera_switch.visibility = View.VISIBLE
            }

        }

        img_expand.visibility = View.GONE

        // Without an item animator, payload updates such as "volume" and "quality" redraw rows in
        // place with no change animation.
        rv_list_meet?.itemAnimator = null
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        rv_list_meet?.layoutManager = layoutManager
        rv_list_meet?.adapter = mMemberListAdapter

        // The local preview is detached from any earlier parent before it fills the big container.
        fl_container_meet?.removeAllViews()
        if (mViewVideo?.parent != null) {
            (mViewVideo?.parent as ViewGroup).removeView(mViewVideo)
        }
        fl_container_meet?.addView(mViewVideo)

        img_expand.visibility = View.VISIBLE

        // The selected state takes the new value before the flag flips. For example, with the mic
        // open: stopMicrophone, isSelected false, mOpenAudio false.
        img_audio.clickWithTrigger { v: View? ->
            if (mOpenAudio) {
                mTRTCMeeting?.stopMicrophone()
            } else {
                mTRTCMeeting?.startMicrophone()
            }
            img_audio.isSelected = !mOpenAudio
            mOpenAudio = !mOpenAudio
        }

        // The icon tracks the new route: speaker image when isUseSpeaker is true, headset image
        // otherwise.
        img_headset.clickWithTrigger { v: View? ->
            isUseSpeaker = !isUseSpeaker
            mTRTCMeeting?.setSpeaker(isUseSpeaker)
            img_headset.setImageResource(
                if (isUseSpeaker) R.drawable.ic_meeting_speaker else R.drawable.ic_meeting_headset
            )
        }
        // A second tap while the dialog is visible closes it, because showDialogFragment toggles.
        img_more.clickWithTrigger { v: View? ->
            showDialogFragment(
                mFeatureSettingFragmentDialog,
                "FeatureSettingFragmentDialog"
            )

        }

        // Turning the camera back on restarts the preview into mTXCloudVideoView with the current
        // camera side.
        img_video.clickWithTrigger { v: View? ->
            if (mOpenCamera) {
                mTRTCMeeting?.stopCameraPreview()
            } else {
                mTRTCMeeting?.startCameraPreview(isFrontCamera, mTXCloudVideoView)
            }
            img_video.isSelected = !mOpenCamera
            mOpenCamera = !mOpenCamera
        }

        // Cycles the saved rotation 0 → 90 → 180 → 270 → 0. A stored value outside these four is
        // kept as it is. The result is saved under "local_rotation", which
        // startCreateOrEnterMeeting reads on the next start, and applied to the encoder.
        img_change.clickWithTrigger { v: View? ->

            SpUtil.initDefault(this)
            var rotation = SpUtil.getPrefs().getInt("local_rotation", 0)
            when (rotation) {
                TRTCCloudDef.TRTC_VIDEO_ROTATION_0 -> rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_90
                TRTCCloudDef.TRTC_VIDEO_ROTATION_90 -> rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_180
                TRTCCloudDef.TRTC_VIDEO_ROTATION_180 -> rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_270
                TRTCCloudDef.TRTC_VIDEO_ROTATION_270 -> rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0
            }

            saveValue(this, "local_rotation", rotation)
            viewRotation(rotation)

        }

        // Local view mirroring is passed as 1 for the front camera and 2 for the back camera.
        // Encoder mirroring is turned off in both cases, so remote users never get a mirrored
        // picture.
        img_camera_switch.clickWithTrigger { v: View? ->
            isFrontCamera = !isFrontCamera
            mTRTCMeeting?.switchCamera(isFrontCamera)
            if (isFrontCamera) {
                mTRTCMeeting?.setLocalViewMirror(1)
                mTRTCMeeting?.enableVideoEncMirror(false)
            } else {
                mTRTCMeeting?.setLocalViewMirror(2)
                mTRTCMeeting?.enableVideoEncMirror(false)
            }
        }

        // Opens the doctor list with this call's hospital, event, ambulance and video ids and type
        // "1". Before acceptance it only shows the "please wait" toast.
        invite_doctor_video.clickWithTrigger{v:View? ->
            if (!isStudioAccept) {
                ToastFactory.createToast("正在请求视频服务，请稍后")
            } else {
                startActivity<NewDoctorListForVideoActivity>(
                    "hospital_name" to hospital_name, "hospital_id" to hospital_id,"event_id" to event_id,"ambulance_id" to ambulance_id,"video_id" to mVideoId,"type" to "1")

                }

        }
    }


    /**
     * Swaps the tapped member with the big view. For example, with the local user A in the big
     * view and list [B, C], tapping position 1 shows C big, and the list becomes [B, A] with A's
     * video in that cell. set(), not add(), keeps the list size and the count text unchanged.
     */
    private fun changeVideoView(container: FrameLayout?, position: Int) {
        preViewGroup = WeakReference(fl_container_meet)
        fl_container_meet?.removeAllViews()
        container?.removeAllViews()
        showContainer = container
        showPosition = position
        val finalNewEntity: MemberEntity =
            if (mMemberEntityList.size > position) mMemberEntityList[position] else MemberEntity()
        finalNewEntity.setShowOutSide(true)
        showEntity?.setShowOutSide(false)
        mMemberEntityList.set(position, showEntity)
        showEntity = finalNewEntity
        mShowUserId = finalNewEntity.userId.toString()
        showEntity?.tXCloudVideoView?.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        if (showEntity?.tXCloudVideoView?.parent != null) {
            (showEntity?.tXCloudVideoView?.parent as ViewGroup).removeView(showEntity?.tXCloudVideoView)
        }
        user_title.text = showEntity?.userName
        fl_container_meet?.addView(showEntity?.tXCloudVideoView)
        // At this point the slot holds the previous big-view entity, so its video goes into the
        // tapped cell.
        container?.addView(mMemberEntityList[position]?.tXCloudVideoView)
        tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"

        mMemberListAdapter.notifyItemChanged(position)
    }


    /**
     * 视图旋转
     */
    fun viewRotation(rotation: Int) {
        mTRTCMeeting?.setVideoEncoderRotation(rotation)
    }





    /**
     * 开启视频服务
     */
    private fun startVideoService() {

        val intent = Intent(this, FloatVideoWindowService::class.java)
        mServiceBound = bindService(intent, Constents.mVideoCallServiceConnection, Context.BIND_AUTO_CREATE)
        moveTaskToBack(true);
    }

    /**
     * Acts as a toggle. A visible dialog is dismissed, allowing state loss so a dismiss after
     * state is saved still goes through. An isAdded check keeps a pending dialog from being shown
     * twice.
     */
    private fun showDialogFragment(dialogFragment: DialogFragment?, tag: String) {
        if (dialogFragment != null) {
            if (dialogFragment.isVisible) {
                try {
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!dialogFragment.isAdded) {
                dialogFragment.show(supportFragmentManager, tag)
            }
        }
    }




    // 会议错误回调
    override fun onError(code: Int, message: String) {
        if (code == -1308) {
            Toast.makeText(this, "启动录屏失败", Toast.LENGTH_SHORT).show()
            stopScreenCapture()
        } else {
            Toast.makeText(
                this, "出现错误[$code]:$message", Toast.LENGTH_SHORT
            ).show()
            MyLog.t(
                "TAG",
                "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:$event_id,ambulance_id:$ambulance_id," +
                        "出现错误[$code]:$message"
            )
            mTRTCMeeting?.stopMicrophone()
            finishAndRemoveTask()
        }
    }

    /**
     * Replaces the camera with the screen as the outgoing video: portrait 1280x720, 15 fps, 1500
     * kbps target, 100 kbps minimum, with resolution adjustment allowed. The camera preview is
     * stopped first. The overlay is inflated only when none exists, so repeated starts reuse it.
     */
    private fun startScreenCapture() {
        rv_list_meet?.visibility = View.GONE
        val encParams = TRTCCloudDef.TRTCVideoEncParam()
        encParams.videoResolution =
            TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720
        encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        encParams.videoFps = 15
        encParams.enableAdjustRes = true
        encParams.minVideoBitrate = 100
        encParams.videoBitrate = 1500
        val params = TRTCCloudDef.TRTCScreenShareParams()
        mTRTCMeeting?.stopCameraPreview()


        mTRTCMeeting?.startScreenCapture(encParams, params)
        if (mFloatingWindow == null) {
            val floatingWindowLayout =
                LayoutInflater.from(this).inflate(R.layout.meeting_screen_capture_floating_window, null, false)
            mFloatingWindow = floatingWindowLayout
            floatingWindowLayout?.setOnClickListener { v: View? ->
                LogUtils.d(
                    logTag,
                    "onClick: 悬浮窗"
                )
            }
        }
        showFloatingWindow()
    }

    /*
     * 停止录屏，不会退出房间
     */
    private fun stopScreenCapture() {
        hideFloatingWindow()
        rv_list_meet?.visibility = View.VISIBLE
        mTRTCMeeting?.stopScreenCapture()
        if (mOpenCamera) {
            mTRTCMeeting?.startCameraPreview(isFrontCamera, mViewVideo!!)
        }
    }

    /**
     * 展示悬浮窗
     */
    private fun showFloatingWindow() {
        val floatingWindow = mFloatingWindow ?: return
        val wManager =
            floatingWindow.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val type: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            type = WindowManager.LayoutParams.TYPE_PHONE
        } else {
            type = WindowManager.LayoutParams.TYPE_TOAST
        }
        val mLayoutParams = WindowManager.LayoutParams(type)
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        mLayoutParams.flags = mLayoutParams.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置悬浮窗透明
        mLayoutParams.format = PixelFormat.TRANSLUCENT
        mLayoutParams.gravity = Gravity.RIGHT
        // The view is detached from any earlier parent before the WindowManager adds it, since a
        // view can have only one parent.
        if (mFloatingWindow?.parent != null) {
            (mFloatingWindow!!.parent as ViewGroup).removeView(mFloatingWindow)
        }
        wManager.addView(mFloatingWindow, mLayoutParams)
    }

    /**
     * 隐藏悬浮窗
     */
    private fun hideFloatingWindow() {
        val floatingWindow = mFloatingWindow ?: return
        val wManager =
            floatingWindow.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wManager.removeViewImmediate(mFloatingWindow)
        mFloatingWindow = null
    }

    /**
     * Case 0 means the local user left. The list and lookup map are emptied, both containers are
     * cleared, and the adapter gets the removed range using the count taken before clear(). Case 1
     * (removed) and case 2 (creator ended) toast and close. Any other code closes without a toast.
     */
    override fun onExitRoom(i: Int) {
        LogUtils.i("TXTRTCMeeting", "onExitRoom == $i")
        when (i) {
            /**
             * Whether it is you yourself leaves
             */
            0 -> {
                ll_list_meet?.visibility = View.GONE
                rv_list_meet?.visibility = View.GONE
                mStringMemberEntityMap = mutableMapOf()
                preViewGroup = WeakReference(fl_container_meet)
                showContainer?.removeAllViews()
                fl_container_meet?.removeAllViews()
                val removedCount = mMemberEntityList.size
                mMemberEntityList.clear()
                mMemberListAdapter.notifyItemRangeRemoved(0, removedCount)
                showContainer = null

            }
            /**
             * Kicked
             */
            1 -> {
                Toast.makeText(
                    ContextProvider.get().getContext(), "您已被移除会议", Toast.LENGTH_SHORT
                ).show()
                mTRTCMeeting?.stopMicrophone()
                finishAndRemoveTask()

            }
            /**
             * The creator ends the meeting
             */
            2 -> {
                Toast.makeText(
                    ContextProvider.get().getContext(), "创建者已结束会议", Toast.LENGTH_SHORT
                ).show()
                mTRTCMeeting?.stopMicrophone()
                finishAndRemoveTask()
            }
            else -> {
                mTRTCMeeting?.stopMicrophone()
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Speed-test results are only logged as JSON.
     */
    override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult) {
        MyLog.e("NetWork", "result == " + result.toJson())
    }

    /**
     * SDK 内部网络状态回调
     *
     * @param localQuality
     * @param remoteQuality
     */
    override fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: List<TRTCCloudDef.TRTCQuality>,
    ) {
        if (1 == localQuality.quality) {     //Excellent
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_3)
            val param = TRTCCloudDef.TRTCNetworkQosParam()
            param.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_CLEAR
            mTRTCMeeting?.setNetworkQosParam(param)
            mTRTCMeeting?.setVideoResolution(
                TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720,
                isFrontCamera
            )
            mTRTCMeeting?.setVideoFps(15, isFrontCamera)
            mTRTCMeeting?.setVideoBitrate(1080, isFrontCamera)
            mTRTCMeeting?.setMinVideoBitrate(720, isFrontCamera)
        } else {
            val param = TRTCCloudDef.TRTCNetworkQosParam()
            param.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
            mTRTCMeeting?.setNetworkQosParam(param)
            mTRTCMeeting?.setVideoResolution(
                TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720,
                isFrontCamera
            )
            mTRTCMeeting?.setVideoFps(15, isFrontCamera)
            mTRTCMeeting?.setVideoBitrate(500, isFrontCamera)
            mTRTCMeeting?.setMinVideoBitrate(350, isFrontCamera)


        }
        if (2 == localQuality.quality) {     //Good
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_3)
        }


        if (3 == localQuality.quality) {     //Poor
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_2)
        }

        if (4 == localQuality.quality) {     //Bad
            MyLog.t(
                "视频状态",
                "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:$event_id,ambulance_id:$ambulance_id," +
                        "当前网络较差，可能会出现明显的卡顿和通话延迟，状态：4"
            )
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_1)
            ToastFactory.createToast("当前网络较差，可能会出现明显的卡顿和通话延迟")
        }

        if (5 == localQuality.quality) {     //Very bad
            MyLog.t(
                "视频状态",
                "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:$event_id,ambulance_id:$ambulance_id," +
                        "当前网络很差，TRTC 只能勉强保持连接，但无法保证通讯质量，状态：5"
            )
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_1)
            ToastFactory.createToast("当前网络很差，只能勉强保持连接，但无法保证通讯质量")
        }

        if (6 == localQuality.quality) {     //Down
            MyLog.t(
                "视频状态",
                "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:$event_id,ambulance_id:$ambulance_id," +
                        "当前网络不满足 TRTC 的最低要求，无法进行正常的音视频通话，状态：6"
            )
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_err)
            ToastFactory.createToast("当前网络断开，无法进行正常的音视频通话")
        }


        // Local and remote quality then update the matching list entities. Ids without an entity
        // are skipped inside matchQuality.
        matchQuality(localQuality, mStringMemberEntityMap[mUserId])
        for (q in remoteQuality) {
            matchQuality(q, mStringMemberEntityMap[q.userId])
        }
    }

    /**
     * Collapses the SDK levels into three row levels: excellent or good give 1, poor or bad give
     * 2, very bad or down give 3, and anything else gives 2. The row is refreshed with the
     * "quality" payload only when the level actually changed.
     */
    private fun matchQuality(quality: TRTCCloudDef.TRTCQuality, memberEntity: MemberEntity?) {
        if (memberEntity == null) return
        val originQuality = memberEntity.quality
        when (quality.quality) {
            TRTCCloudDef.TRTC_QUALITY_Excellent, TRTCCloudDef.TRTC_QUALITY_Good -> memberEntity.quality =
                1
            TRTCCloudDef.TRTC_QUALITY_Poor, TRTCCloudDef.TRTC_QUALITY_Bad -> memberEntity.quality =
                2
            TRTCCloudDef.TRTC_QUALITY_Vbad, TRTCCloudDef.TRTC_QUALITY_Down -> memberEntity.quality =
                3
            else -> memberEntity.quality = 2
        }
        if (originQuality != memberEntity.quality) {
            tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
            mMemberListAdapter.notifyItemChanged(
                mMemberEntityList.indexOf(memberEntity),
                "quality"
            )
        }
    }

    /**
     * 用户说话音量回调
     *
     * @param userId
     * @param volume
     */
    override fun onUserVolumeUpdate(userId: String, volume: Int) {
        if (!FeatureConfig.getInstance().isAudioVolumeEvaluation) {
            return
        }
        val entity = if ("".contentEquals(userId)) {
            mStringMemberEntityMap[mUserId]
        } else mStringMemberEntityMap[userId]
        if (entity != null) {
            entity.audioVolume = volume
            tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
            mMemberListAdapter.notifyItemChanged(
                mMemberEntityList.indexOf(entity),
                "volume"
            )
        }
    }


    // 远端用户离开房间回调
    override fun onUserLeaveRoom(userId: String) {
        mTRTCMeeting?.stopRemoteView(userId, null)
        if (isExitClick) {
            mTRTCMeeting?.stopMicrophone()
            finishAndRemoveTask()
        } else {
            val isShownUser = mShowUserId == userId
            if (isShownUser) {
                mStringMemberEntityMap.remove(mShowUserId)
                preViewGroup = WeakReference(fl_container_meet)
                showContainer?.removeAllViews()
                fl_container_meet?.removeAllViews()
                showContainer = null
                // For example, with showPosition 1 and list [B, C], C fills the big view, the list
                // becomes [B], row 1 is removed and showPosition resets to 0. When showPosition is
                // past the end, the big view stays empty.
                if (showPosition < mMemberEntityList.size) {
                    val finalNewEntity: MemberEntity = mMemberEntityList[showPosition]
                    finalNewEntity.setShowOutSide(true)
                    showEntity = finalNewEntity
                    user_title.text = showEntity?.userName
                    mShowUserId = finalNewEntity.userId.toString()
                    showEntity?.tXCloudVideoView?.layoutParams =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    if (showEntity?.tXCloudVideoView?.parent != null) {
                        (showEntity?.tXCloudVideoView?.parent as ViewGroup).removeView(showEntity?.tXCloudVideoView)
                    }
                    fl_container_meet?.addView(showEntity?.tXCloudVideoView)
                    mMemberEntityList.remove(finalNewEntity) //移除放大显示的布局
                    tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
                    mMemberListAdapter.notifyItemRemoved(showPosition)
                    showPosition = 0
                }
            } else {
                val position = removeMemberEntity(userId)
                if (position >= 0) {
                    tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
                    mMemberListAdapter.notifyItemRemoved(position)
                }
            }

            // distinct() collapses repeated entries, and the name comes from the first entity with
            // a matching id. A user with no entity yields "null" in the toast text.
            val finalList = allMemberList.distinct()
            // For the big-view user, the leave toast appears only when the recorded video id matches
            // the current call, so users from a previous room stay silent. `removeMemberEntity`
            // shows it for the others.
            if(isShownUser && videoUserMap.get(userId) == mVideoId){
                ToastFactory.createToast("${finalList.firstOrNull { it.userId.contentEquals(userId) }?.userName}退出房间")
            }
        }


        if (mMemberEntityList.size == 0) {
            ll_list_meet?.visibility = View.GONE
            rv_list_meet?.visibility =View.GONE
            img_expand.visibility = View.GONE
        } else if (mMemberEntityList.size > 0) {
            ll_list_meet?.visibility = View.VISIBLE
            rv_list_meet?.visibility = View.VISIBLE
            img_expand.visibility = View.VISIBLE
        }

        // Sent after every leave, just as onUserEnterRoom sends it after every entry.
        EventBusUtils.sendEvent(Event(5001,""))

    }


    /**
     * 远端画面状态回调
     *
     * @param userId
     * @param available
     */
    override fun onUserVideoAvailable(userId: String, available: Boolean) {
        // Only the available case acts: rendering starts into that member's own view in fill mode.
        // A "not available" report leaves the view as it is.
        val entity = mStringMemberEntityMap[userId]
        if (available) {
            mTRTCMeeting?.startRemoteView(entity?.userId, entity?.tXCloudVideoView, null)
            mTRTCMeeting?.setRemoteViewFillMode(
                entity?.userId,
                TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
            )
        }
    }

    /**
     * 远端声音状态回调
     *
     * @param userId
     * @param available
     */
    override fun onUserAudioAvailable(userId: String, available: Boolean) {
        // Unknown users are ignored through the safe call.
        val entity = mStringMemberEntityMap[userId]
        entity?.setAudioAvailable(available)
    }

    /**
     * 屏幕分享启动的回调
     */
    override fun onScreenCaptureStarted() {
        // These flags track the SDK's report, not the requests made by startScreenCapture and
        // stopScreenCapture.
        isScreenCapture = true
    }

    override fun onScreenCaptureStopped(reason: Int) {
        isScreenCapture = false
    }

    override fun onScreenCapturePaused() {
    }

    override fun onScreenCaptureResumed() {
    }

    /**
     * Each user entering the room is recorded with the mVideoId current at that moment. After
     * exitJoinVideo changes mVideoId, earlier users no longer match, so their leave toasts are
     * suppressed.
     */
    var videoUserMap: MutableMap<String, String> = mutableMapOf() // 进入房间的用户所属的视频ID

    /**
     * 远端用户进入房间回调
     */
    override fun onUserEnterRoom(userId: String) {
        videoUserMap.put(userId,mVideoId)
        EventBusUtils.sendEvent(Event(5001,""))
        isStudioAccept = true
        if (ll_video_image.visibility == View.VISIBLE) {
            invite_doctor_video.visibility = View.VISIBLE
            video_narrow.visibility = View.VISIBLE
        }
        tv_calling.visibility = View.GONE

        if (request != null && request!!.isActive) {
            request?.cancel()
            if (videoStatusCallObser2 != null) {
                checkRemoteUserResult.removeObserver(videoStatusCallObser2!!)
            }
        }

        val oldIndex = mMemberEntityList.indexOfFirst { it.userId.contentEquals(userId) }
        if (oldIndex >= 0) {
            mMemberEntityList.removeAt(oldIndex)
            mMemberListAdapter.notifyItemRemoved(oldIndex)
        }
        if (mStringMemberEntityMap.containsKey(userId)) {
            mStringMemberEntityMap.remove(userId)
        }

        // The size is taken before the add, so it is the new row's index. For example, with two
        // members the row is inserted at 2.
        val size = mMemberEntityList.size
        val entity = MemberEntity()
        val tXCloudVideoView = TXCloudVideoView(this)
        entity.userId = userId
        entity.tXCloudVideoView = tXCloudVideoView
        entity.setMuteAudio(mIsUserEnterMuteAudio)
        entity.setMuteVideo(false)
        entity.setVideoAvailable(false)
        entity.setAudioAvailable(false)
        entity.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation)
        addMemberEntity(entity)
        tv_huiyi?.text = "会议中（${mMemberEntityList.size + 1}）"
        mMemberListAdapter.notifyItemInserted(size)
        mTRTCMeeting?.muteRemoteAudio(userId, mIsUserEnterMuteAudio)

        if (mMemberEntityList.size == 0) {
            rv_list_meet?.visibility = View.GONE
        } else {
            rv_list_meet?.visibility = View.VISIBLE
        }
    }


    /**
     * Back never closes the call. It moves it into the floating window, exactly like the shrink
     * button but without the permission check.
     */
    override fun onBackPressed() {
        startVideoService()
    }


    /**
     * 退出会议
     */
    fun exitMeetingConfirm() {

        isStudioAccept = true
        if (ll_video_image.visibility == View.VISIBLE) {
            invite_doctor_video.visibility = View.VISIBLE
            video_narrow.visibility = View.VISIBLE
        }
        tv_calling.visibility = View.GONE

        if (request != null && request!!.isActive) {
            request?.cancel()
            if (videoStatusCallObser2 != null) {
                checkRemoteUserResult.removeObserver(videoStatusCallObser2!!)
            }
        }

        if (isCreating) {
            if (mMemberEntityList.size > 1) {
                mTRTCMeeting?.leaveMeeting(object : TRTCMeetingCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        isCreating = false
                        mTRTCMeeting?.stopMicrophone()
                        finishAndRemoveTask()
                    }
                })
            }
            mTRTCMeeting?.destroyMeeting(mRoomId, object : TRTCMeetingCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    isCreating = false
                    mTRTCMeeting?.stopMicrophone()
                    finishAndRemoveTask()
                }
            })
        } else {
            mTRTCMeeting?.stopMicrophone()
            finishAndRemoveTask()
        }


        mTRTCMeeting?.stopMicrophone()
        GlobalScope.launch(Dispatchers.IO) {

            delay(3000)
            if(isActive){
                // 延迟三秒退出界面
               finishAndRemoveTask()
            }

        }



    }

    /**
     * 开始，创建还是进入房间
     */
    private fun startCreateOrEnterMeeting() {
        val instance = FeatureConfig.getInstance()
        instance.setRecording(false)
        mTRTCMeeting?.setDelegate(this)
        mTRTCMeeting?.setAudioQuality(1)
        if (mOpenAudio) {
            mTRTCMeeting?.startMicrophone()
        } else {
            mTRTCMeeting?.stopMicrophone()
        }
        if (mOpenCamera) {
            mTRTCMeeting?.startCameraPreview(isFrontCamera, mViewVideo)
        }
        img_video.isSelected = mOpenCamera
        img_audio.isSelected = mOpenAudio
        mTRTCMeeting?.setSpeaker(isUseSpeaker)
        img_headset.setImageResource(if (isUseSpeaker) R.drawable.ic_meeting_speaker else R.drawable.ic_meeting_headset)
        mTRTCMeeting?.enableAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation)

        SpUtil.initDefault(this)
        val rotation = SpUtil.getPrefs().getInt("local_rotation", 0)
        mTRTCMeeting?.setLocalVideoRotation(rotation)

    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val context = this
        mTRTCMeeting = TRTCMeeting.sharedInstance(context)
        showEntity = MemberEntity()
        mTXCloudVideoView = TXCloudVideoView(context)
        showEntity?.tXCloudVideoView = mTXCloudVideoView
        showEntity?.isShowAudioEvaluation = FeatureConfig.getInstance().isAudioVolumeEvaluation
        showEntity?.setAudioAvailable(true)
        showEntity?.setVideoAvailable(true)
        showEntity?.setMuteVideo(false)
        showEntity?.setMuteAudio(false)
        showEntity?.userId = mUserId
        mViewVideo = mTXCloudVideoView
        Constents.mViewVideo = mViewVideo
    }



    /**
     * 添加成员列表
     *
     * @param entity
     */
    private fun addMemberEntity(entity: MemberEntity) {
        allMemberList.add(entity)
        mMemberEntityList.add(entity)
        mStringMemberEntityMap[entity.userId] = entity
        entity.userId?.let { getVideoUserInfo(mRoomId.toString(), it) }
    }


    /**
     * 移除Member列表
     *
     * @param userId
     * @return
     */
    private fun removeMemberEntity(userId: String): Int {
        val entity = mStringMemberEntityMap[userId]
        val finalVideoId = videoUserMap.get(userId)
        if(finalVideoId == mVideoId){
            ToastFactory.createToast("${entity?.userName}退出房间")
        }

        mStringMemberEntityMap.remove(userId)
        var position: Int = -1
        if (entity != null) {
            position = mMemberEntityList.indexOf(entity)
            mMemberEntityList.remove(entity)
        }
        return position
    }


    // 媒体相关常量
    val VIDEO_QUALITY_HD = 1 // 高清
    var VIDEO_QUALITY_FAST = 0 // 流畅
        private set



    /**
     * Explains the need for the overlay permission in a full-screen dialog built on the activity
     * from ContextProvider. When no activity is available, no dialog is shown. Confirm requests
     * the permission and cancel just dismisses.
     */
    private fun showPermission() {
        var dialog: AutoHideBottomUIDialog? =
            ContextProvider.get().getActivity()?.let { AutoHideBottomUIDialog(it) }
        var dialogView: View?

        dialogView =
            ContextProvider.get().getActivity()?.getLayoutInflater()?.inflate(R.layout.dialog_center, null)
        dialogView?.findViewById<TextView>(R.id.tv_title)?.setText(getString(R.string.permission))
        dialogView?.findViewById<TextView>(R.id.tv_content)?.setText(getString(R.string.need_permission))
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.setText(getString(R.string.cancel))
        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.setText(getString(R.string.confirm))
        dialogView?.findViewById<TextView>(R.id.tv_left_btn)
            ?.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color33))
        if (dialogView != null) {
            dialogView.findViewById<TextView>(R.id.tv_right_btn)
                ?.setTextColor(
                    ContextCompat.getColor(
                        getApplicationContext(),
                        R.color.defaultBackground
                    )
                )
        }
        if (dialogView != null && dialog != null) {
            dialog.setContentView(dialogView)
        }
        dialog?.setDialogHeight(1f)
        dialog?.setDialogWith(1f)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()

        dialogView?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger { v: View? ->
            run {
                dialog?.dismiss()
            }
        }

        dialogView?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger { v: View? ->
            run {
                systemAlertWindow()
                dialog?.dismiss()
            }
        }
    }

    /**
     * The result only produces toasts, or the settings prompt after a permanent denial. Once
     * granted, the user has to tap shrink again to open the floating window.
     */
    fun systemAlertWindow() {
        XXPermissions.with(this)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        GoPermissionPageUtil().showPermissionDialog(
                            this@VideoMeetingActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }

            })
    }



    /**
     * Many paths close the screen through here, some more than once. The unbind runs only while
     * mServiceBound is true, and clearing it blocks a second unbind. The home watcher is stopped
     * only in that bound case.
     */
    override fun finishAndRemoveTask() {
        if(mServiceBound) {
            mHomeWatcher?.stopWatch()
            mHomeWatcher = null
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }

        super.finishAndRemoveTask()
    }

    /**
     * Dismisses the banner and stops CallVideoService. The delegate is detached so the shared
     * meeting no longer calls back into this activity, capture and preview stop, the meeting is
     * exited and the float service is unbound. The sensor and the EventBus registration are
     * released last.
     */
    override fun onDestroy() {
        EasyFloat.dismiss(videoCall, true)
        stopGetRefuseVideoCallList()
        mTRTCMeeting?.setDelegate(null)
        mTRTCMeeting?.stopScreenCapture()
        mTRTCMeeting?.stopCameraPreview()
        mHomeWatcher?.stopWatch()
        mHomeWatcher = null
        exitMeetingConfirm()
        if(mServiceBound) {
            mHomeWatcher?.stopWatch()
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }

        sensorOrientationManger?.disableSensor()
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
