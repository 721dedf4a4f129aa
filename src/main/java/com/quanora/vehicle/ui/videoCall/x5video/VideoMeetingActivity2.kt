/*
 * Runs a video consultation call between this device and remote participants through the
 * TRTCMeeting wrapper, with local video fed from a custom camera capture. onCreate reads room and
 * user ids from shared preferences and from the launching intent, then calls initData, initView
 * and startCreateOrEnterMeeting. Next it either asks the backend to launch or join a call, or
 * enters the room directly with credentials carried in the "videoInfo" extra. Backend replies
 * arrive through the MutableLiveData fields observed in observerResult, and their success branches
 * call enterRoom. Meeting callbacks then maintain mMemberEntityList, mStringMemberEntityMap and
 * the big-view showEntity. Leaving goes through the cancel API and exitMeetingConfirm, while Home
 * or Back binds a floating-window service and moves the task to the back.
 */
package com.quanora.vehicle.ui.videoCall.x5video

import android.Manifest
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
import android.view.Window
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.serenegiant.widget.AspectRatioTextureView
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
import com.quanora.vehicle.ui.videoCall.DoctorListForVideoActivity
import com.quanora.vehicle.ui.videoCall.FloatVideoWindowService
import com.quanora.vehicle.ui.videoCall.SensorOrientationManger
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.HomeWatcher
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.checkPermission
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.ext.dip2px
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.video.model.TRTCMeeting
import com.quanora.vehicle.video.model.TRTCMeetingCallback
import com.quanora.vehicle.video.model.TRTCMeetingDelegate
import com.quanora.vehicle.video.ui.MemberEntity
import com.quanora.vehicle.video.ui.MemberMeetListAdapter
import com.quanora.vehicle.video.ui.widget.MeetLayoutManager
import com.quanora.vehicle.video.ui.widget.feature.FeatureConfig
import com.quanora.vehicle.video.ui.widget.feature.FeatureSettingFragmentDialog
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlinx.android.synthetic.main.activity_meet2.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt
import java.lang.ref.WeakReference

//视频问诊
class VideoMeetingActivity2 : AppCompatActivity(), TRTCMeetingDelegate, CancelAdapt {
    /**
     * Intent extra keys and the log tag. The extras read here are hospital id, call state, video
     * id, hospital name and duty phone number, and KEY_VIDEO_ID is also written into the
     * polling-service and doctor-list intents.
     */
    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_SIG = "user_sig"
        const val KEY_APP_SCENE = "app_scene"
        const val KEY_ROOM_ID = "room_id"
        const val KEY_ROLE = "role"

        // Basic
        const val KEY_CALL_STATE = "key_call_state"
        const val KEY_IS_BACK_CALL = "is_back_call"
        const val KEY_HOSPITAL_ID = "key_hospital_id"
        const val KEY_HOSPITAL_NAME = "key_hospital_name"
        const val KEY_DUTY_PHONE_NO = "key_duty_phone_no"
        const val KEY_DEPT_ID = "key_dept_id"
        const val KEY_VIDEO_ID = "video_id"
        const val KEY_SDK_APP_ID = "sdk_app_id"


        // Audio
        const val KEY_AUDIO_HAND_FREE_MODE = "HandFreeMode"

        // Video
        const val KEY_VIDEO_FILE_PATH = "file_path"
        const val KEY_CUSTOM_CAPTURE = "custom_capture"

        // Auto
        const val KEY_RECEIVED_VIDEO = "auto_received_video"
        const val KEY_RECEIVED_AUDIO = "auto_received_audio"
        const val KEY_AUDIO_VOLUME_TYPE = "auto_audio_volumeType"

        private const val TAG = "VideoCallActivity"
    }

    /**
     * 基础类成员变量
     */
    private var callIntent: Intent? = null
    /**
     * Called hospital id from KEY_HOSPITAL_ID, 0 when the extra is absent. It is sent to
     * launchVideoCall, and it is persisted as "callHospitalId" when it is positive and a hospital
     * name was supplied.
     */
    var callHospitalId = 0
    /**
     * Call state from KEY_CALL_STATE, -1 by default; it is sent as a string to
     * cancelVideoCallHospital.
     */
    var stateType = -1
    /**
     * Backend call id. It is first taken from the intent, replaced by videoInfo.video_id when that
     * extra exists, and replaced again by the video_id of a successful enter or join reply.
     */
    var mVideoId =""
    /**
     * Holds the result of bindService in startVideoService; onRestart, finish and onDestroy unbind
     * only while it is true and then reset it.
     */
    private var mServiceBound: Boolean = false
    private var mRoomId = 0
    /**
     * Gates the exit button. It turns true when the enter callback reports one of two exact
     * messages, or when the backend enter or join request times out or fails, so the user can
     * always get out.
     */
    var isEnterRoom = false
    /**
     * True only after enterMeeting reported code 0; exitMeetingConfirm tears the meeting down only
     * in that case and otherwise just finishes.
     */
    private var isCreating = false
    /**
     * Set once the cancel request has returned; after that, onUserLeaveRoom finishes the activity
     * on any departure instead of rearranging views.
     */
    var isExitClick = false
    private var isNeedSwitchCdn = false
    private var isCdnPlay = false
    /**
     * Mirrors the screen-capture started and stopped callbacks.
     */
    private var isScreenCapture = false
    /**
     * Selects the camera and is passed to every encoder setter. The camera-switch button flips it
     * and picks mirror mode 1 for front and 2 for back.
     */
    private var isFrontCamera = true
    private var isUseSpeaker = true
    private var mAppId = 0
    /**
     * Marks the call as answered, by a status reply with is_close, a remote user entering, a join,
     * or exit. The narrow button does nothing until it is set, and the cancel API receives it as
     * "1" or "0".
     */
    var isStudioAccept = false

    private var mUserId = ""
    private var mUserName = ""
    private var mSign = ""

    /**
     * Pending delayed status poll scheduled by the checkRemoteUserResult observer; it is cancelled
     * as soon as the call is answered or exited.
     */
    var request: Job? = null
    private var role = 0

    /**
     * Initial camera and microphone switches. They set the selected state of the two buttons in
     * onCreate, and mOpenAudio decides whether startCreateOrEnterMeeting starts the microphone.
     */
    private var mOpenCamera = true
    private var mOpenAudio = true

    private var mHomeWatcher: HomeWatcher? = null
    private var mViewVideo: TXCloudVideoView? = null
    private var mLoadingDialog: ProgressDialog? = null

    private var sensorOrientationManger: SensorOrientationManger? = null
    /**
     * 视频类成员变量
     */
    //服务器视频信息
    private var videoInfo: VideoCallServiceBean.Info = VideoCallServiceBean.Info()

    /**
     * Local video container that wraps mCameraViewMain. It is shown in fl_container_meet, is the
     * view of the local showEntity, and is shared with the floating window through
     * Constents.mViewVideo.
     */
    private var mTXCloudVideoView: TXCloudVideoView? = null
    private var mCameraViewMain: AspectRatioTextureView? = null
    private var mCustomCameraCapture: CustomCameraCapture? = null
    private var mCustomFrameRender: CustomFrameRender? = null
    /**
     * Created empty in enterRoom for remote custom renderers.
     */
    private var mCustomRemoteRenderMap: HashMap<String, CustomFrameRender>? = null
    /**
     * Weak reference to fl_container_meet, refreshed each time the big view is rebuilt.
     */
    private var preViewGroup: WeakReference<ViewGroup>? = null
    /**
     * User id of the remote member currently in the big view, or "" when the big view shows no
     * remote user; leave and video-availability callbacks compare against it.
     */
    private var mShowUserId: String = ""
    private var mTRTCMeeting: TRTCMeeting? = null
    /**
     * Initial remote-audio mute applied to every member created in onUserEnterRoom.
     */
    private var mIsUserEnterMuteAudio: Boolean = false

    /**
     * 功能类成员变量
     */
    private var mFeatureSettingFragmentDialog: FeatureSettingFragmentDialog? = null

    /**
     * 画中画相关成员变量
     */
    private var mFloatingWindow: View? = null

    /**
     * 本类成员变量
     */
    val api = ServiceApi.createApi(CommonUrl::class.java)
    /**
     * Shadows the companion TAG inside instance code, so the log in startScreenCapture uses the
     * fully qualified class name.
     */
    private val TAG = VideoMeetingActivity2::class.java.name
    /**
     * Hospital name and duty phone come from intent extras; hospital, ambulance and event ids come
     * from shared preferences and are sent with most backend calls.
     */
    private var hospital_name = ""
    private var duty_phoneno = ""
    private var hospital_id = ""
    private var ambulance_id = ""
    private var event_id = ""
    private var currentBigUserId = ""
    private var mMainUserId = ""

    //呼叫视频相关结果
    var enterVideoRoomResult = MutableLiveData<Result<VideoCallBean>>()
    var joinVideoRoomResult = MutableLiveData<Result<VideoCallBean>>()
    var checkRemoteUserResult = MutableLiveData<Result<VideoStatusBean>>()
    var videoUserInfoResult = MutableLiveData<Result<VideoUserInfoBean>>()
    var cancelVideoCallHospitalResult = MutableLiveData<Result<Empty>>()
    /**
     * Entity in the big view. It starts as the local user's entity from initData and is swapped
     * with list entries by changeVideoView, so it is never also in mMemberEntityList.
     */
    private var showEntity: MemberEntity? = null //大画面
    /**
     * Every entity ever added through addMemberEntity. Nothing here removes from it, so
     * onUserLeaveRoom can still find a departed user's name, using distinct to skip duplicate
     * references.
     */
    private var allMemberList: ObservableArrayList<MemberEntity> = ObservableArrayList()
    /**
     * Thumbnail list backing mMemberListAdapter; it holds the remote users plus whatever entity
     * was swapped out of the big view.
     */
    private var mMemberEntityList: ObservableArrayList<MemberEntity> = ObservableArrayList()
    /**
     * Remote members by user id. The member currently in the big view stays in it, while the local
     * entity created in initData is never added.
     */
    private var mStringMemberEntityMap: MutableMap<String, MemberEntity> = mutableMapOf()
    lateinit var mMemberListAdapter: MemberMeetListAdapter
    /**
     * Thumbnail index that the current big-view entity came from; onUserLeaveRoom promotes the
     * entry at this index back into the big view.
     */
    private var showPosition: Int = 0
    /**
     * Thumbnail FrameLayout that received the previous big-view video in the last swap; it is null
     * until the first swap and after the big-view user leaves.
     */
    private var showContainer: FrameLayout? = null
    /**
     * True while the thumbnail list is expanded; initExpandOrClose toggles it.
     */
    private var isExpand: Boolean = true

    /**
     * 添加自定义视频采集回调
     */
    private val mVideoFrameReadListener = CustomCameraCapture.VideoFrameReadListener { eglContext14, textureId, width, height ->
        val videoFrame = TRTCCloudDef.TRTCVideoFrame()
        videoFrame.texture = TRTCCloudDef.TRTCTexture()
        videoFrame.texture.textureId = textureId
        videoFrame.texture.eglContext14 = eglContext14
        videoFrame.width = width
        videoFrame.height = height
        videoFrame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D
        videoFrame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE
        mTRTCMeeting?.sendCustomVideoData(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, videoFrame)
    }


    /**
     * 监听屏幕旋转
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val mOrientation = resources.configuration.orientation
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            LogUtils.e("TAG", "landscape 横屏")
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            LogUtils.e("TAG", "portrait 竖屏")
        }
    }


    /**
     * Call order matters here: initData creates mTRTCMeeting, which initView hands to the adapter
     * and the settings dialog and which startCreateOrEnterMeeting configures, before any room
     * entry is attempted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wakes the screen and shows over the keyguard so the call screen can appear on a locked
        // device.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Starts with the user's orientation preference; the sensor listener below sets
        // requestedOrientation explicitly afterwards.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        setContentView(R.layout.activity_meet2)
        contentResolver
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Each sensor reading becomes requestedOrientation. Reverse variants rotate the encoder by
        // 180 and normal ones by 0, so REVERSE_LANDSCAPE gives viewRotation(180) and PORTRAIT
        // gives viewRotation(0).
        sensorOrientationManger = SensorOrientationManger(this)
        sensorOrientationManger?.enableSensor()
        sensorOrientationManger?.setOnOrientationChangeListener(object : SensorOrientationManger.OnOrientationChangeListener {
            override fun orientationChanged(newOrientation: Int) {
                requestedOrientation = newOrientation
                when (newOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {//竖屏
                        if (newOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                            viewRotation(180)
                        else
                            viewRotation(0)
                        mTRTCMeeting?.setLocalVideoParam(false)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {//横屏
                        if (newOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                            viewRotation(180)
                        else
                            viewRotation(0)
                        mTRTCMeeting?.setLocalVideoParam(false)
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.img_video).isSelected = mOpenCamera
        findViewById<ImageView>(R.id.img_audio).isSelected = mOpenAudio

        callIntent = Intent(this, CallVideoService::class.java)
        val intent = intent//取出值
        val sp = SpUtil
        sp.initDefault(this)
        // Room id starts as the stored event id. videoInfo or the backend's tx_room_id can later
        // overwrite it, and each of those values is persisted as "room_id".
        mRoomId = sp.prefs.getInt("event_id", 0)

        sp.initDefault(this)
        mUserId = sp.prefs.getString("ambulance_id", "") as String

        saveValue("room_id", mRoomId.toString())


        // Consumed by the status observer: when true, the accept toast is suppressed once and the
        // flag is reset.
        AppConstant.isAcceptClick = intent.getBooleanExtra("isAcceptClick", false)

        callHospitalId = intent.getIntExtra(KEY_HOSPITAL_ID, 0)
        stateType = intent.getIntExtra(KEY_CALL_STATE, -1)
        // The extra is cast to String? and then converted with toString, so a missing KEY_VIDEO_ID
        // yields the text "null", not an empty string.
        val videoId = (intent.getStringExtra(KEY_VIDEO_ID) as String?).toString()
        mVideoId = videoId
        val isJoin = intent.getBooleanExtra("isJoin", false)
        // A videoInfo extra overrides both the room id and the video id with its video_id.
        if (intent.getSerializableExtra("videoInfo") != null) {
            videoInfo = intent.getSerializableExtra("videoInfo") as VideoCallServiceBean.Info
            mRoomId = videoInfo.video_id
            mVideoId = videoInfo.video_id.toString()
        }
        if (!intent.getStringExtra(KEY_HOSPITAL_NAME).isNullOrEmpty()) {
            hospital_name = intent.getStringExtra(KEY_HOSPITAL_NAME).toString() //医院名称
        }
        if (!intent.getStringExtra(KEY_DUTY_PHONE_NO).isNullOrEmpty()) {
            duty_phoneno = intent.getStringExtra(KEY_DUTY_PHONE_NO).toString() //医院电话
        }
        // SpUtil is re-initialised before each read. hospital_id and ambulance_id are read as
        // strings, and event_id is read as an int and converted.
        SpUtil.initDefault(application)
        hospital_id = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(application)
        ambulance_id = SpUtil.prefs.getString("ambulance_id", "") as String
        SpUtil.initDefault(application)
        event_id = SpUtil.prefs.getInt("event_id", 0).toString()

        observerResult()
        //初始化数据
        initData(videoId)
        //初始化
        initView()
        //创建或进入会议
        startCreateOrEnterMeeting()

        // A zero appid means no credentials were passed, so the backend is asked to join an
        // existing call when "isJoin" is set or to launch a new one. Otherwise the room is entered
        // directly, with rec_no as the user id.
        if (videoInfo.appid == 0) {
            if (isJoin) {
                joinVideo(videoId) //加入视频
            } else {
                enterVideo() //进入房间
            }
        } else {
            enterRoom(videoInfo.video_id, videoInfo.appid, videoInfo.rec_no, videoInfo.sign)
        }




        // Ignored until isEnterRoom is set. The cancel reply goes to
        // cancelVideoCallHospitalResult, whose observer shows the loading dialog and then runs
        // exitMeetingConfirm.
        iv_exit_room?.clickWithTrigger {
            if (!isEnterRoom)
                return@clickWithTrigger

            CallResult<Empty>(this@VideoMeetingActivity2) {
                post(cancelVideoCallHospitalResult)
                hold { api.cancelVideoCallHospital(ambulance_id, hospital_id, event_id, mVideoId, stateType.toString(), if (isStudioAccept) "1" else "0") }
            }
        }

        // The narrow button works only after the call is answered; without overlay permission it
        // shows the permission dialog instead of binding the floating service.
        video_narrow?.clickWithTrigger {
            if (!isStudioAccept)
                return@clickWithTrigger

            if (!checkPermission(this@VideoMeetingActivity2)) {
                showPermission()
            } else {
                startVideoService()
            }
        }


        /**
         * 监听home键
         */
        mHomeWatcher = HomeWatcher(this)
        // Both a short and a long Home press switch to the floating window, unless
        // Constents.isShowFloatWindow says it is already shown.
        mHomeWatcher?.setOnHomePressedListener(object : HomeWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                //跳出视频通话的界面，开启悬浮框
                if (!Constents.isShowFloatWindow) {
                    startVideoService()
                }
            }

            override fun onHomeLongPressed() {
                //跳出视频通话的界面，开启悬浮框
                if (!Constents.isShowFloatWindow) {
                    startVideoService()
                }
            }
        })
        mHomeWatcher?.startWatch()

        img_expand.clickWithTrigger {
            initExpandOrClose()
        }
    }

    /**
     * 展开收起
     */
    private fun initExpandOrClose() {
        // Collapses the thumbnail list to width 0 or restores it to 100dp, animated over 500 ms on
        // ll_transition. isExpand starts true, so the first tap collapses.
        val layoutParams = rv_list_meet.layoutParams as LinearLayout.LayoutParams

        if (isExpand) {
            layoutParams.width = 0
        } else {
            layoutParams.width = dip2px(100f)
        }

        rv_list_meet.layoutParams = layoutParams

        beginDelayedTransition(ll_transition)

        isExpand = !isExpand
    }

    /**
     * 布局延迟动画
     */
    private fun beginDelayedTransition(view: ViewGroup) {
        // AutoTransition animates the layout change of the given group and its children over 500
        // ms.
        val autoTransition: Transition = AutoTransition()
        autoTransition.duration = 500
        TransitionManager.beginDelayedTransition(view, autoTransition)

    }

    /**
     * 结果回调
     */
    private fun observerResult() {
        //进入房间返回的结果监听
        enterVideoRoomResult.observe(this as LifecycleOwner) {
            // A successful launch fetches the own user's info, starts status polling for the call,
            // stores the backend ids and then enters the room with them.
            when (it.status) {
                "Success" -> {
                    it.response?.run {
                        getVideoUserInfo(tx_room_id.toString(), tx_user_id)
                        getVideoCallStatus(it.response?.video_id.toString())
                        // Only a call placed to a specific hospital, with a positive id and a
                        // non-empty name, records "callHospitalId".
                        if (callHospitalId > 0 && hospital_name.isNotEmpty()) {//被叫
                            saveValue("callHospitalId", callHospitalId.toString())
                        }
                        mRoomId = tx_room_id
                        mUserId = tx_user_id
                        mAppId = appid
                        mSign = sign
                        mVideoId = video_id
                        saveValue("room_id", tx_room_id.toString())
                        enterRoom(tx_room_id, appid, tx_user_id, sign)
                    }
                }
                "OutTime" -> {
                    isEnterRoom = true
                }
                "Failure" -> {
                    isEnterRoom = true
                    if (it.code == 0) {
                        ToastFactory.createToast(this@VideoMeetingActivity2, it.message)
                        exitMeetingConfirm()

                    }
                }
            }
        }

        //加入房间返回的结果监听
        joinVideoRoomResult.observe(this as LifecycleOwner) {
            // Unlike a launch, a successful join starts no status polling, because joinVideo
            // already marked the call as answered.
            when (it.status) {
                "Success" -> {
                    it.response?.run {
                        getVideoUserInfo(tx_room_id.toString(), tx_user_id)
                        mRoomId = tx_room_id
                        mUserId = tx_user_id
                        mAppId = appid
                        mSign = sign
                        mVideoId = video_id
                        saveValue("room_id", tx_room_id.toString())
                        enterRoom(tx_room_id, appid, tx_user_id, sign)
                    }
                }
                "OutTime" -> isEnterRoom = true
                "Failure" -> {
                    isEnterRoom = true
                    // A failed join shows the message and finishes at once, without running
                    // exitMeetingConfirm.
                    ToastFactory.createToast(it.message)
                    finish()
                }
            }
        }

        //获取房间信息返回的结果监听
        checkRemoteUserResult.observe(this as LifecycleOwner) {
            // is_close means the call was answered: polling stops, the invite button is re-enabled
            // if a poll was pending, and close_message is shown unless the accept flag suppresses
            // it.
            if (it.status == "Success") {
                LogUtils.e("response == ${it.response?.toJson()}")
                it.response?.run {
                    if (is_close) {
                        isStudioAccept = true
                        tv_calling.visibility = View.GONE //正在呼叫专家，请稍候
                        if (request?.isActive == true) {
                            invite_doctor_video.isClickable = true
                            request?.cancel()
                        }
                        if (!AppConstant.isAcceptClick) {
                            ToastFactory.createToast(close_message)
                        } else {
                            AppConstant.isAcceptClick = false
                        }


                    } else {
                        tv_calling.visibility = View.GONE //正在呼叫专家，请稍候
                        request = GlobalScope.launch(Dispatchers.IO) {
                            delay(3000)
                            getVideoCallStatus(mVideoId)
                        }
                    }
                }
            }

        }
        //获取用户信息返回的结果监听
        videoUserInfoResult.observe(this as LifecycleOwner) {
            // The info for the own user fills in the big-view entity's name and rec type. The info
            // for another user updates that member's name and avatar and refreshes its row; an
            // unknown id gives indexOf -1.
            if (it == null || it.status != "Success") return@observe
            it?.run {
                response?.run {
                    if (tx_user_id.contentEquals(this@VideoMeetingActivity2.mUserId)) {
                        showEntity?.setUserName(rec_name)
                        showEntity?.setRecType(rec_type)
                    } else {
                        val entity = mStringMemberEntityMap[tx_user_id]
                        entity?.setUserName(rec_name)
                        entity?.setUserAvatar(avatar)
                        mMemberListAdapter.notifyItemChanged(mMemberEntityList.indexOf(entity))
                    }
                    // A member whose rec_type is "2" is swapped into the big view. With thumbnails
                    // [A, B] and info for B, index 1 is passed to changeVideoView, and the
                    // previous big entity takes slot 1.
                    if (mMemberEntityList.size > 0 && rec_type.contentEquals("2")) {
                        val entity = mStringMemberEntityMap[tx_user_id]
                        val index = mMemberEntityList.indexOf(entity)
                        if (index >= 0) {
                            changeVideoView(showContainer, index)
                        }
                    }
                    // The thumbnail strip and its wrapper are hidden when no thumbnails remain and
                    // shown otherwise.
                    if (mMemberEntityList.size == 0) {
                        ll_transition?.visibility = View.GONE
                        rv_list_meet?.visibility = View.GONE
                    } else if (mMemberEntityList.size > 0) {
                        ll_transition?.visibility = View.VISIBLE
                        rv_list_meet?.visibility = View.VISIBLE
                    }
                }
            }
        }

        //取消视频呼叫返回的结果监听
        cancelVideoCallHospitalResult.observe(this as LifecycleOwner) {
            // "Loading" shows the exit dialog. Any other status, success or not, dismisses it,
            // sets isExitClick and exits the meeting.
            it ?: return@observe
            if (it.status == "Loading") {
                showLoading()
            } else {
                dismissLoading()
                isExitClick = true
                exitMeetingConfirm()
            }
        }
    }


    /**
     * 呼叫
     */
    private fun startGetRefuseVideoCallList(video_id: String, tx_user_id: String) {
        callIntent?.putExtra(KEY_VIDEO_ID, video_id)
        callIntent?.putExtra("tx_user_id", tx_user_id)
        startService(callIntent)
    }

    /**
     * 停止呼叫
     */
    private fun stopGetRefuseVideoCallList() {
        stopService(callIntent)
    }

    /**
     * 进入房间 初始化和设置环境相关参数
     *
     * @param roomID 房间号
     * @param userId 用户ID
     */
    private fun enterRoom(roomID: Int, appID: Int, userId: String, sign: String) {
        mCustomCameraCapture = CustomCameraCapture(mTXCloudVideoView)
        mCustomCameraCapture?.startInternal(mVideoFrameReadListener)

        // Renders locally captured frames, keyed by userId, into mCameraViewMain once start is
        // called below.
        mCustomFrameRender = CustomFrameRender(userId, 0)
        mCustomRemoteRenderMap = HashMap()
        // 定义 enterRoom 进房的必要参数
        val param = TRTCCloudDef.TRTCParams()
        param.sdkAppId = appID
        param.userId = userId
        param.roomId = roomID
        param.userSig = sign
        param.role = TRTCCloudDef.TRTCRoleAnchor

        // 进入会议
        mTRTCMeeting?.enterMeeting(roomID, appID, userId, sign, object : TRTCMeetingCallback.ActionCallback {
            override fun onCallback(code: Int, msg: String?) {
                LogUtils.e("TAG", "code:$code,msg:$msg")
                mTRTCMeeting?.setVideoEncoderParam(
                        resources.configuration.orientation == Configuration.ORIENTATION_UNDEFINED,
                        isFrontCamera
                )
                // 设置本地画面镜像参数，可以参考 setLocalViewMirror 接口的注释
                mTRTCMeeting?.setLocalViewMirror(1)
                mTRTCMeeting?.enableVideoEncMirror(false)

                // 设置Qos流控参数
                val qosParam = TRTCCloudDef.TRTCNetworkQosParam()
                qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
                mTRTCMeeting?.setNetworkQosParam(qosParam)

                // 设置视频编码相关的参数
                mTRTCMeeting?.setVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1920_1080, isFrontCamera)
                mTRTCMeeting?.setVideoFps(15, isFrontCamera)
                mTRTCMeeting?.setVideoBitrate(500, isFrontCamera)
                mTRTCMeeting?.setMinVideoBitrate(350, isFrontCamera)

                if ((msg?.contentEquals("enter room success.") == true || msg?.contentEquals("enter room fail") == true)) {
                    isEnterRoom = true
                    //开始轮询呼叫
                    startGetRefuseVideoCallList(mVideoId, userId)
                }
                if (code == 0) {
                    isCreating = true
                } else {
                    isCreating = false
                    finish()
                }
            }

        })
        // The microphone is started on entry regardless of mOpenAudio.
        mTRTCMeeting?.startMicrophone()

        //本地视频自定义渲染
        mTRTCMeeting?.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true)
        mTRTCMeeting?.setLocalVideoRenderListener(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, mCustomFrameRender!!)
        mTXCloudVideoView?.addVideoView(mCameraViewMain)
        // A View that still has a parent throws IllegalStateException on addView, so it is
        // detached first.
        if (mTXCloudVideoView?.parent != null) {
            (mTXCloudVideoView?.parent as ViewGroup).removeView(mTXCloudVideoView)
        }
        fl_container_meet?.addView(mTXCloudVideoView)

        mCustomFrameRender?.start(mCameraViewMain)
        // Runs when the USB camera opens. Each changeVideoView(…, 0) swaps slot 0 with the big
        // view, so big L and slot R become big R and slot L, then big L and slot R again, with
        // both views re-attached.
        mCustomCameraCapture?.setUsbCamerOpenListener {
            if (mMemberEntityList.size > 0) {
                changeVideoView(showContainer, 0)
                changeVideoView(showContainer, 0)
            } else {
                // With no thumbnails, only the big-view entity's video is re-attached at full size
                // in the main container.
                fl_container_meet?.removeAllViews()
                showEntity?.getTXCloudVideoView()?.run {
                    layoutParams = FrameLayout.LayoutParams(-1, -1)
                    if (parent != null) {
                        (parent as ViewGroup).removeView(this)
                    }
                    fl_container_meet?.addView(this)
                }
            }
        }
    }

    /**
     * 根据呼叫id去获取被呼叫端反馈列表/主动获取是否正在呼叫中
     */
    fun getVideoCallStatus(video_id: String) {
        CallResult<VideoStatusBean>(this as LifecycleOwner) {
            post(checkRemoteUserResult)
            hold { api.getVideoStatus(hospital_id, video_id, "2", "1", ambulance_id) }
        }
    }

    /**
     * Runs when coming back from the floating window: unbinds its service, takes the shared video
     * view out of the window's layout and puts it back into the local container.
     */
    override fun onRestart() {
        super.onRestart()
        if (mServiceBound) {
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }
        val viewVideo = Constents.mViewVideo
        val textureView = viewVideo?.videoView
        if (textureView?.parent != null) {
            val viewConup = textureView?.parent as ViewGroup
            viewConup.removeView(textureView)
            mTXCloudVideoView?.addVideoView(textureView)
        }
    }

    /**
     * Requests camera, storage and microphone. The call is launched only when all of them are
     * granted; a permanent denial opens the settings prompt.
     */
    private fun enterVideo() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            CallResult<VideoCallBean>(this@VideoMeetingActivity2) {
                                post(enterVideoRoomResult)
                                hold { api.launchVideoCall(hospital_id, callHospitalId.toString(), ambulance_id, event_id, 0, 0, "") }
                            }
                        } else {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                            GoPermissionPageUtil().showPermissionDialog(this@VideoMeetingActivity2, "没有相关权限，不能使用此功能")
                        } else {
                            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                        }
                    }
                })
    }

    /**
     * Marks the call as answered before asking for permissions, which here also include the
     * overlay permission; only when all are granted is the backend asked to join videoId.
     */
    private fun joinVideo(videoId: String) {
        isStudioAccept = true
        tv_calling.visibility = View.GONE //正在呼叫专家，请稍候

        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            CallResult<VideoCallBean>(this@VideoMeetingActivity2) {
                                post(joinVideoRoomResult)
                                hold { api.joinVideo(hospital_id, ambulance_id, videoId) }
                            }
                        } else {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                            GoPermissionPageUtil().showPermissionDialog(this@VideoMeetingActivity2, "没有相关权限，不能使用此功能")
                        } else {
                            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                        }
                    }
                })
    }


    /**
     * The dialog is created in initView, so these calls are no-ops before that point.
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
     * 初始化页面相关事件
     */
    private fun initView() {
        mFeatureSettingFragmentDialog = FeatureSettingFragmentDialog()
        mFeatureSettingFragmentDialog?.setTRTCMeeting(mTRTCMeeting)

        // 加载进度条对话框
        mLoadingDialog = ProgressDialog(this)
        mLoadingDialog?.setMessage("退出中")
        mLoadingDialog?.setCancelable(false)
        mLoadingDialog?.setCanceledOnTouchOutside(false)

        // The adapter shares mMemberEntityList; tapping a thumbnail swaps it with the big view.
        mMemberListAdapter = MemberMeetListAdapter(this, mTRTCMeeting, mMemberEntityList)
        mMemberListAdapter.addListCallbacklistener(object : MemberMeetListAdapter.ListCallback {
            override fun onItemClick(container: FrameLayout, position: Int) {
                changeVideoView(container, position)
            }

            override fun onItemDoubleClick(position: Int) {
            }
        })


        // Tapping the big view toggles each of the five controls independently, so they stay in
        // step only while they share the same visibility.
        fl_container_meet?.clickWithTrigger {
            video_narrow.visibility = if (video_narrow.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            ll_video_image.visibility = if (ll_video_image.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            img_audio.visibility = if (img_audio.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            iv_exit_room.visibility = if (iv_exit_room.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            img_camera_switch.visibility = if (img_camera_switch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        img_expand.visibility = View.GONE

        rv_list_meet?.setHasFixedSize(true)
        // With no item animator, notifyItemChanged redraws rows in place instead of cross-fading
        // them.
        rv_list_meet?.itemAnimator = null

        rv_list_meet?.layoutManager = MeetLayoutManager()
        rv_list_meet?.adapter = mMemberListAdapter
        rv_list_meet?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        img_expand.visibility = View.VISIBLE
        //开关麦克风
        img_audio.clickWithTrigger {
            if (mOpenAudio) {
                mTRTCMeeting?.stopMicrophone()
            } else {
                mTRTCMeeting?.startMicrophone()
            }
            img_audio.isSelected = !mOpenAudio
            mOpenAudio = !mOpenAudio
        }

        //切换扬声器
        img_headset.clickWithTrigger {
            isUseSpeaker = !isUseSpeaker
            mTRTCMeeting?.setSpeaker(isUseSpeaker)
            img_headset.setImageResource(if (isUseSpeaker) R.drawable.ic_meeting_speaker else R.drawable.ic_meeting_headset)
        }
        //更多功能
        img_more.clickWithTrigger {
            showDialogFragment(mFeatureSettingFragmentDialog, "FeatureSettingFragmentDialog")
        }
        //本地画面旋转，依次切换并保存
        img_change.clickWithTrigger {
            SpUtil.initDefault(this@VideoMeetingActivity2)
            val rotation = SpUtil.prefs.getInt("local_rotation", 0)
            var rotation_integer = rotation
            when (rotation) {
                0 -> rotation_integer = 1
                1 -> rotation_integer = 2
                2 -> rotation_integer = 3
                3 -> rotation_integer = 0
            }
            saveValue("local_rotation", rotation_integer)
            mTRTCMeeting?.setLocalVideoRotation(rotation_integer)
        }
        //切换摄像头
        img_camera_switch.clickWithTrigger {
            isFrontCamera = !isFrontCamera
            mTRTCMeeting?.switchCamera(isFrontCamera)

            if (isFrontCamera) {
                // 设置本地画面镜像参数，可以参考 setLocalViewMirror 接口的注释
                mTRTCMeeting?.setLocalViewMirror(1)
                mTRTCMeeting?.enableVideoEncMirror(false)
            } else {
                // 设置本地画面镜像参数，可以参考 setLocalViewMirror 接口的注释
                mTRTCMeeting?.setLocalViewMirror(2)
                mTRTCMeeting?.enableVideoEncMirror(false)
            }
        }

        // Opens the doctor list with the current hospital, event, ambulance and call ids and type
        // "2".
        invite_doctor_video?.clickWithTrigger {
            startActivity(Intent(this@VideoMeetingActivity2, DoctorListForVideoActivity::class.java).putExtras(
                    "hospital_name" to hospital_name, "hospital_id" to hospital_id,
                    "event_id" to event_id, "ambulance_id" to ambulance_id, KEY_VIDEO_ID to mVideoId, "type" to "2"))
        }

    }

    /**
     * 切换视频流
     */
    private fun changeVideoView(container: FrameLayout?, position: Int) {
        preViewGroup = WeakReference(fl_container_meet)
        val viewConUp = preViewGroup?.get()
        // Both containers are cleared before the views move, because each video view can have only
        // one parent.
        viewConUp?.removeAllViews()

        container?.removeAllViews()

        showContainer = container
        showPosition = position
        val entity = mMemberEntityList[position]

        // The incoming entity is flagged as shown outside the list and the outgoing one is
        // unflagged, for the adapter's binding.
        entity.setShowOutSide(true)

        showEntity?.setShowOutSide(false)

        //将小画面更新为大画面
        mMemberEntityList[position] = showEntity
        showEntity = entity

        // Recorded so that leave and video-availability callbacks can tell whether they concern
        // the big view.
        mShowUserId = entity.userId.toString()

        showEntity?.run {
            getTXCloudVideoView()?.run {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                fl_container_meet?.addView(this)
            }

        }

        // The old big-view video goes into the tapped thumbnail's container, and the changed row
        // is refreshed.
        container?.addView(mMemberEntityList[position]?.getTXCloudVideoView())

        mMemberListAdapter.notifyItemChanged(position)
    }

    /**
     * 设置视频全局相关旋转参数 ---- 针对窗口尺寸为全屏
     *
     * @param rotation 旋转参数
     */
    fun viewRotation(rotation: Int) {
        mTRTCMeeting?.setVideoEncoderRotation(rotation)
    }

    /**
     * 启动悬浮窗服务
     */
    private fun startVideoService() {
        mServiceBound = bindService(Intent(this, FloatVideoWindowService::class.java), Constents.mVideoCallServiceConnection, Context.BIND_AUTO_CREATE)
        moveTaskToBack(true)
    }

    /**
     * 显示弹框
     */
    private fun showDialogFragment(dialogFragment: DialogFragment?, tag: String) {
        if (dialogFragment != null) {
            if (dialogFragment.isVisible) {
                try {
                    dialogFragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(supportFragmentManager, tag)
                }
            }
        }

    }

    /**
     * ######### 回调事件通知 #########
     */
    override fun onError(code: Int, message: String) {
        // -1308：启动录屏失败
        if (code == -1308) {
            Toast.makeText(this@VideoMeetingActivity2, "启动录屏失败", Toast.LENGTH_SHORT).show()
            stopScreenCapture()
        } else {
            Toast.makeText(this@VideoMeetingActivity2, "出现错误[$code]:$message", Toast.LENGTH_SHORT).show()
            MyLog.t("TAG", "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:${event_id},ambulance_id:${ambulance_id},出现错误[$code]:$message")
            finish()
        }
    }

    /**
     * Shares the screen at 720p portrait, 15 fps, 1500 kbps with a 100 kbps floor and adaptive
     * resolution. The camera preview stops first, the thumbnails hide, and an overlay is inflated
     * if needed and shown.
     */
    private fun startScreenCapture() {
        rv_list_meet?.visibility = View.GONE
        val params = TRTCCloudDef.TRTCVideoEncParam()
        params.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720
        params.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        params.videoFps = 15
        params.enableAdjustRes = true
        params.minVideoBitrate = 100
        params.videoBitrate = 1500
        val screenShareParams = TRTCCloudDef.TRTCScreenShareParams()
        // 先关闭摄像头，然后开启屏幕分享
        mTRTCMeeting?.stopCameraPreview()
        mTRTCMeeting?.startScreenCapture(params, screenShareParams)

        //显示悬浮窗
        if (mFloatingWindow == null) {
            mFloatingWindow = LayoutInflater.from(this).inflate(R.layout.meeting_screen_capture_floating_window, null, false)

            mFloatingWindow?.setOnClickListener {
                LogUtils.d(TAG, "onClick: 悬浮窗")
            }
        }
        showFloatingWindow()
    }

    /**
     * Reverses startScreenCapture: hides the overlay, shows the thumbnails again and stops
     * sharing.
     */
    private fun stopScreenCapture() {
        hideFloatingWindow()
        rv_list_meet?.visibility = View.VISIBLE
        mTRTCMeeting?.stopScreenCapture()
    }

    /**
     * Adds the overlay to the window manager, choosing the window type by API level. API 26+ uses
     * APPLICATION_OVERLAY, API 25 uses TYPE_PHONE, and API 24 or lower uses TYPE_TOAST.
     */
    private fun showFloatingWindow() {
        if (mFloatingWindow == null) {
            return
        }
        val wm = mFloatingWindow?.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var type = WindowManager.LayoutParams.TYPE_TOAST
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            type = WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(type)
        // Not focusable and watching outside touches, so input outside the small overlay still
        // reaches whatever is underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.TRANSLUCENT
        // The overlay is detached from any previous parent first, because adding a view that still
        // has a parent throws.
        params.gravity = Gravity.RIGHT
        if (mFloatingWindow?.parent != null) {
            (mFloatingWindow?.parent as ViewGroup).removeView(mFloatingWindow)
        }
        wm.addView(mFloatingWindow, params)
    }

    /**
     * Removes the overlay at once and drops the reference, so a later share inflates a new one.
     */
    private fun hideFloatingWindow() {
        if (mFloatingWindow == null) return
        val wm = mFloatingWindow?.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.removeViewImmediate(mFloatingWindow)
        mFloatingWindow = null
    }

    /**
     * Reason 1 means removed by the host and 2 means the meeting was ended by its creator; every
     * reason, including others, finishes the activity.
     */
    override fun onExitRoom(reason: Int) {
        LogUtils.i("TXTRTCMeeting", "onExitRoom == $reason")
        if (reason == 1) {
            Toast.makeText(ContextProvider.get().getContext(), "您已被移除会议", Toast.LENGTH_SHORT).show()
        } else if (reason == 2) {
            Toast.makeText(ContextProvider.get().getContext(), "创建者已结束会议", Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    override fun onSpeedTestResult(result: TRTCCloudDef.TRTCSpeedTestResult) {
        MyLog.e("NetWork", "result2 == ${result.toJson()}")
    }

    /**
     * ######### 成员事件通知 #########
     */
    /**
     * 通知一：主播质量统计回调
     *
     * @param localQuality  本地视频质量
     * @param remoteQuality 远端视频质量
     */
    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: List<TRTCCloudDef.TRTCQuality>) {
        /**
         * quality   int  视频网络的质量
         * 0 未定义
         * 1 最好
         * 2 比较好
         * 3 一般
         * 4 较差
         * 5 差
         * 6 不可用
         */
        if (TRTCCloudDef.TRTC_QUALITY_Excellent == localQuality.quality) {
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_3)

            //高画质
            val networkQosParam = TRTCCloudDef.TRTCNetworkQosParam()
            networkQosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_CLEAR
            mTRTCMeeting?.setNetworkQosParam(networkQosParam)

            mTRTCMeeting?.setVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720, isFrontCamera)
            mTRTCMeeting?.setVideoFps(15, isFrontCamera)
            mTRTCMeeting?.setVideoBitrate(1080, isFrontCamera)
            mTRTCMeeting?.setMinVideoBitrate(720, isFrontCamera)
        } else {
            //普清
            val networkQosParam = TRTCCloudDef.TRTCNetworkQosParam()
            networkQosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH
            mTRTCMeeting?.setNetworkQosParam(networkQosParam)

            mTRTCMeeting?.setVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720, isFrontCamera)
            mTRTCMeeting?.setVideoFps(15, isFrontCamera)
            mTRTCMeeting?.setVideoBitrate(500, isFrontCamera)
            mTRTCMeeting?.setMinVideoBitrate(350, isFrontCamera)
        }
        // Icon scale: Excellent and Good show signal 3, Poor shows 2, Bad and Vbad show 1, Down
        // shows the error icon. The toasts for Bad, Vbad and Down repeat on every report at that
        // level.
        if (TRTCCloudDef.TRTC_QUALITY_Good == localQuality.quality) {
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_3)
        }
        if (TRTCCloudDef.TRTC_QUALITY_Poor == localQuality.quality) {
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_2)
        }
        if (TRTCCloudDef.TRTC_QUALITY_Bad == localQuality.quality) {
            MyLog.t("视频状态", "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:${event_id},ambulance_id:${ambulance_id},当前网络较差，可能会出现明显的卡顿和通话延迟，状态：4")
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_1)

            ToastFactory.createToast("当前网络较差，可能会出现明显的卡顿和通话延迟")
        }
        if (TRTCCloudDef.TRTC_QUALITY_Vbad == localQuality.quality) {
            MyLog.t("视频状态", "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:${event_id},ambulance_id:${ambulance_id},当前网络很差，TRTC 只能勉强保持连接，但无法保证通讯质量，状态：5")
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_1)
            ToastFactory.createToast("当前网络很差，只能勉强保持连接，但无法保证通讯质量")
        }
        if (TRTCCloudDef.TRTC_QUALITY_Down == localQuality.quality) {
            MyLog.t("视频状态", "videoId:$mVideoId,callHospitalId:$callHospitalId,hospital_id:$hospital_id,event_Id:${event_id},ambulance_id:${ambulance_id},当前网络不满足 TRTC 的最低要求，无法进行正常的音视频通话，状态：6")
            ic_video_signal?.setImageResource(R.drawable.ic_meeting_signal_err)
            ToastFactory.createToast("当前网络断开，无法进行正常的音视频通话")

        }

        // 自己的网络评级
        matchQuality(localQuality, mStringMemberEntityMap[this@VideoMeetingActivity2.mUserId])
        // 他人的网络评级
        for (qualityItem in remoteQuality) {
            matchQuality(qualityItem, mStringMemberEntityMap[qualityItem.userId])
        }
    }

    /**
     * 网络质量状态映射
     *
     * @param trtcQuality 单路质量数据
     * @param entity      记录映射好的质量状态
     */
    private fun matchQuality(trtcQuality: TRTCCloudDef.TRTCQuality, entity: MemberEntity?) {
        if (entity == null) {
            return
        }
        val preQuality = entity.getQuality()
        if (TRTCCloudDef.TRTC_QUALITY_Excellent == trtcQuality.quality || TRTCCloudDef.TRTC_QUALITY_Good == trtcQuality.quality) {
            entity.setQuality(1)
        } else if (TRTCCloudDef.TRTC_QUALITY_Poor == trtcQuality.quality || TRTCCloudDef.TRTC_QUALITY_Bad == trtcQuality.quality) {
            entity.setQuality(2)
        } else if (TRTCCloudDef.TRTC_QUALITY_Vbad == trtcQuality.quality || TRTCCloudDef.TRTC_QUALITY_Down == trtcQuality.quality) {
            entity.setQuality(3)
        } else {
            entity.setQuality(2) //防止出现问题时，网络质量都不显示
        }
        // The row is refreshed only when the level changed, with a payload so that the adapter can
        // rebind just the quality part.
        if (preQuality != entity.getQuality()) {
            mMemberListAdapter.notifyItemChanged(mMemberEntityList.indexOf(entity), "quality")
        }
    }

    /**
     * 主播音量大小的回调，userId 为空时，音量大小为自己混音后的音量大小
     *
     * @param userId 用户ID
     * @param volume 音量大小（0 ~ 100）
     */
    override fun onUserVolumeUpdate(userId: String, volume: Int) {
        //是否打开音频评估功能
        if (!FeatureConfig.getInstance().isAudioVolumeEvaluation) {
            return
        }
        // 如果为空则表示显示自己的音量
        val selfUserId = if ("".contentEquals(userId)) mUserId else userId
        // 更新这个用户的音量显示
        val entity = mStringMemberEntityMap[selfUserId]
        if (entity != null) {
            entity.setAudioVolume(volume)
            mMemberListAdapter.notifyItemChanged(mMemberEntityList.indexOf(entity), "volume")
        }
    }

    /**
     * 用户离开房间
     *
     * @param userId 用户ID
     */
    override fun onUserLeaveRoom(userId: String) {
        mTRTCMeeting?.stopRemoteView(userId, null)
        val wasShown = mShowUserId == userId
        if (!isExitClick) {

            // The big-view user left, so the entity parked at showPosition returns to the big view
            // and leaves the list. With big B, thumbnails [A, L] and showPosition 1, B leaves and
            // the result is big L, thumbnails [A], showPosition 0.
            if (mShowUserId == userId) {
                mStringMemberEntityMap.remove(mShowUserId)
                preViewGroup = WeakReference(fl_container_meet)
                showContainer?.removeAllViews()
                fl_container_meet?.removeAllViews()
                showContainer = null

                // If showPosition is out of range, nothing is promoted and the big view stays
                // empty.
                if (showPosition < mMemberEntityList.size) {
                    showEntity = mMemberEntityList[showPosition].apply {
                        setShowOutSide(true)
                    }

                    mShowUserId = showEntity?.userId.toString()

                    showEntity?.run {
                        getTXCloudVideoView()?.run {
                            layoutParams = FrameLayout.LayoutParams(-1, -1)
                            if (parent != null) {
                                (parent as ViewGroup).removeView(this)
                            }
                            fl_container_meet?.addView(this)
                        }

                    }

                    mMemberEntityList.remove(showEntity)
                    mMemberListAdapter.notifyItemRemoved(showPosition)
                    showPosition = 0
                }
            } else {
                // A thumbnail user left; removeMemberEntity shows the departure toast itself and
                // returns -1 when the user was unknown.
                val position = removeMemberEntity(userId)
                if (position >= 0) {
                    mMemberListAdapter.notifyItemRemoved(position)
                }
            }
            // The name is taken from allMemberList because the map entry may already be gone; this
            // toast is shown only when the departed user was in the big view.
            val userName = allMemberList.distinct().find { it.userId.contentEquals(userId) }?.userName
            if (userName != null && wasShown) {
                ToastFactory.createToast("${userName}退出房间")
            }

        } else {
            finish()
        }

        if (mMemberEntityList.size == 0) {
            ll_transition?.visibility = View.GONE
            rv_list_meet?.visibility = View.GONE
        } else if (mMemberEntityList.size > 0) {
            ll_transition?.visibility = View.VISIBLE
            rv_list_meet?.visibility = View.VISIBLE
        }

    }


    /**
     * 远端用户视频可用状态变化时触发此回调
     *
     * @param userId    用户ID
     * @param available 是否可播放
     */
    override fun onUserVideoAvailable(userId: String, available: Boolean) {
        // 根据返回的 userId 的视频状态更新界面相关内容
        val entity = mStringMemberEntityMap[userId]

        mTRTCMeeting?.startRemoteView(entity?.userId, entity?.getTXCloudVideoView(), null)
        mTRTCMeeting?.setRemoteViewFillMode(entity?.userId, 1)

        if (!available && mShowUserId == userId) {
            mShowUserId = ""
            fl_container_meet?.removeAllViews()
            entity?.setShowOutSide(false)
        }

        // Marks the entity for a refresh, stores the new availability, notifies the adapter's
        // listener and redraws the row.
        entity?.apply {
            setNeedFresh(true)
            setVideoAvailable(available)
            mMemberListAdapter.mOnVideoAvailableListener?.onVideoAvailable(available)
            mMemberListAdapter.notifyItemChanged(mMemberEntityList.indexOf(entity))
        }


    }

    /**
     * 远端用户音频可用状态变化时触发此回调
     *
     * @param userId    用户ID
     * @param available 是否可播放
     */
    override fun onUserAudioAvailable(userId: String, available: Boolean) {
        // 根据返回的 userId 的音频状态更新界面相关内容
        val entity = mStringMemberEntityMap[userId]
        entity?.setAudioAvailable(available)
    }


    /**
     * 录屏
     */
    override fun onScreenCaptureStarted() {
        isScreenCapture = true
    }

    override fun onScreenCapturePaused() {

    }

    override fun onScreenCaptureResumed() {
    }

    override fun onScreenCaptureStopped(reason: Int) {
        isScreenCapture = false
    }

    /**
     * 用户进入房间
     *
     * @param userId 用户ID
     */
    override fun onUserEnterRoom(userId: String) {
        if (userId.contains("screen_")) {
            return
        }
        isStudioAccept = true
        tv_calling.visibility = View.GONE //正在呼叫专家，请稍候
        if (request?.isActive == true) {
            request?.cancel()
        }
        // A user who enters again loses the old list row and map entry first, so they appear once,
        // at the end. With [A, B] and A re-entering, A is removed from index 0, length becomes 1,
        // and A is inserted at 1.
        val oldIndex = mMemberEntityList.indexOfFirst { it.userId.contentEquals(userId) }
        if (oldIndex >= 0) {
            mMemberEntityList.removeAt(oldIndex)
            mMemberListAdapter.notifyItemRemoved(oldIndex)
        }
        if (mStringMemberEntityMap.containsKey(userId)) {
            mStringMemberEntityMap.remove(userId)
        }
        val length = mMemberEntityList.size
        // 创建一个用户的成员实体并将他加入到参与者队列中
        val entity = MemberEntity()
        // Each member gets a fresh TXCloudVideoView that starts with no video or audio;
        // onUserVideoAvailable starts rendering into it later.
        val txCloudVideoView = TXCloudVideoView(this)
        entity.setUserId(userId)
        entity.setTXCloudVideoView(txCloudVideoView)
        entity.setMuteAudio(mIsUserEnterMuteAudio)
        entity.setMuteVideo(false)
        entity.setVideoAvailable(false)
        entity.setAudioAvailable(false)
        entity.setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation)
        addMemberEntity(entity)
        mMemberListAdapter.notifyItemInserted(length)
        mTRTCMeeting?.muteRemoteAudio(userId, mIsUserEnterMuteAudio)

        // With at least the new member present, the list is shown here, while ll_transition
        // visibility is set only by the user-info and leave paths.
        if (mMemberEntityList.size == 0) {
            rv_list_meet?.visibility = View.GONE
        } else {
            rv_list_meet?.visibility = View.VISIBLE
        }
    }

    /**
     * 根据userid获取用户信息
     */
    private fun getVideoUserInfo(video_id: String, tx_user_id: String) {
        CallResult<VideoUserInfoBean>(this as LifecycleOwner) {
            post(videoUserInfoResult)
            hold { api.getVideoUserInfo(video_id, tx_user_id) }
        }
    }

    /**
     * 返回时切换到悬浮窗
     */
    override fun onBackPressed() {
        startVideoService()
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 主动退出房间
     */
    private fun exitMeetingConfirm() {
        isStudioAccept = true
        tv_calling.visibility = View.GONE //正在呼叫专家，请稍候
        if (request?.isActive == true) {
            request?.cancel()
        }
        if (isCreating) {
            if (mMemberEntityList.size > 1) {
                mTRTCMeeting?.leaveMeeting(object : TRTCMeetingCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String?) {
                        isCreating = false
                        finish()
                    }
                })
            }

            mTRTCMeeting?.destroyMeeting(mRoomId, object : TRTCMeetingCallback.ActionCallback {
                override fun onCallback(code: Int, msg: String?) {
                    isCreating = false
                    finish()
                }
            })
        } else {
            finish()
        }
        // Calls finish 3000 ms later even if neither meeting callback has arrived; isActive is
        // this coroutine's own state.
        GlobalScope.launch(Dispatchers.IO) {
            delay(3000)
            if (isActive) {
                finish()
            }
        }
    }

    // #################################################################################################
    // ###########                                    房间 初始化                                         ##########
    // #################################################################################################

    /**
     * 设置功能默认值
     */
    private fun startCreateOrEnterMeeting() {
        val featureConfig = FeatureConfig.getInstance()
        featureConfig.isRecording = false
        // 设置会议回调
        mTRTCMeeting?.setDelegate(this)

        //设置声音质量
        mTRTCMeeting?.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        // 根据开关状态打开或关闭麦克风
        if (mOpenAudio) {
            mTRTCMeeting?.startMicrophone()
        } else {
            mTRTCMeeting?.stopMicrophone()
        }

        //是否打开扬声器
        mTRTCMeeting?.setSpeaker(isUseSpeaker)
        img_headset.setImageResource(if (isUseSpeaker) R.drawable.ic_meeting_speaker else R.drawable.ic_meeting_headset)
        // 音量提示
        mTRTCMeeting?.enableAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation)

        SpUtil.initDefault(this)
        val rotation = SpUtil.prefs.getInt("local_rotation", 0)
        //设置本地画面旋转角度
        mTRTCMeeting?.setLocalVideoRotation(rotation)
    }


    /**
     * 初始化数据
     */
    private fun initData(videoId: String) {
        mCameraViewMain = AspectRatioTextureView(this)
        mTRTCMeeting = TRTCMeeting.sharedInstance(this)
        mTXCloudVideoView = TXCloudVideoView(this)
        mTXCloudVideoView?.addVideoView(mCameraViewMain)
        fl_container_meet?.addView(mTXCloudVideoView)
        showEntity = MemberEntity().apply {
            setTXCloudVideoView(mTXCloudVideoView)
            setShowAudioEvaluation(FeatureConfig.getInstance().isAudioVolumeEvaluation)
            setAudioAvailable(true)
            setVideoAvailable(true)
            setMuteVideo(false)
            setMuteAudio(false)
            setUserId(mUserId)
        }

        mViewVideo = mTXCloudVideoView
        // Shared with the floating-window code; onRestart reads it back to reclaim the video view.
        Constents.mViewVideo = mViewVideo
    }


    /**
     * 添加成员并获取其用户信息
     *
     * @param entity
     */
    private fun addMemberEntity(entity: MemberEntity) {
        allMemberList.add(entity)
        mMemberEntityList.add(entity)
        mStringMemberEntityMap[entity.userId] = entity
        entity.userId?.let {
            getVideoUserInfo(mRoomId.toString(), it)
        }
    }

    /**
     * 当有用户离开房间时删除其视频渲染控件
     *
     * @param userId 用户ID
     * @return 如果该用户有视频则返回该用户List中的位置序号；如果该用户没有视频画面则返回-1
     */
    private fun removeMemberEntity(userId: String): Int {

        val entity = mStringMemberEntityMap[userId]
        if (entity?.userName != null) {
            ToastFactory.createToast("${entity?.userName}退出房间")
        }
        mStringMemberEntityMap.remove(userId)
        if (entity != null) {
            val position = mMemberEntityList.indexOf(entity)
            mMemberEntityList.remove(entity)
            return position
        }

        return -1
    }

    /**
     * Unbinds the floating-window service if it is bound, stopping the home watcher in that case
     * too, before the normal finish.
     */
    override fun finish() {
        if (mServiceBound) {
            mHomeWatcher?.stopWatch()
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }
        super.finish()
    }

    /**
     * StatService records page statistics, paired between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    /**
     * Stops the polling service and detaches the delegate before tearing down sharing, camera and
     * meeting, so no meeting callback reaches this activity afterwards. Then it unbinds the
     * service, disables the sensor and stops custom capture.
     */
    override fun onDestroy() {
        stopGetRefuseVideoCallList()
        mTRTCMeeting?.setDelegate(null)
        // 关闭屏幕分享
        mTRTCMeeting?.stopScreenCapture()
        // 关闭摄像头
        mTRTCMeeting?.stopCameraPreview()
        mHomeWatcher?.stopWatch()
        exitMeetingConfirm()
        if (mServiceBound) {
            mHomeWatcher?.stopWatch()
            unbindService(Constents.mVideoCallServiceConnection)
            mServiceBound = false
        }

        sensorOrientationManger?.disableSensor()

        mCustomCameraCapture?.stop()

        super.onDestroy()
    }


    val VIDEO_QUALITY_HD = 1

    val VIDEO_QUALITY_FAST = 0

    /**
     * Builds a full-size dialog from the activity held by ContextProvider. Cancel just closes it;
     * confirm requests the overlay permission and then closes it.
     */
    private fun showPermission() {
        val dialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val inflate = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_center, null)
        val title = inflate?.findViewById<TextView>(R.id.tv_title)
        title?.text = getString(R.string.permission)
        val content = inflate?.findViewById<TextView>(R.id.tv_content)
        content?.text = getString(R.string.need_permission)
        val cancel = inflate?.findViewById<TextView>(R.id.tv_left_btn)
        cancel?.text = getString(R.string.cancel)
        val sure = inflate?.findViewById<TextView>(R.id.tv_right_btn)
        sure?.text = getString(R.string.confirm)

        inflate?.findViewById<TextView>(R.id.tv_left_btn)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.color33))
        inflate?.findViewById<TextView>(R.id.tv_right_btn)?.setTextColor(ContextCompat.getColor(applicationContext, R.color.defaultBackground))
        inflate?.apply {
            dialog?.setContentView(this)
        }

        dialog?.setDialogHeight(1f)

        dialog?.setDialogWith(1f)

        dialog?.setCanceledOnTouchOutside(false)

        dialog?.show()

        inflate?.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            dialog?.dismiss()
        }


        inflate?.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            systemAlertWindow()

            dialog?.dismiss()
        }


    }

    /**
     * Requests the overlay permission and reports only failures. Granting it does not start the
     * floating window; the narrow button has to be tapped again.
     */
    private fun systemAlertWindow() {
        XXPermissions.with(this)
                // 申请悬浮窗权限
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                        if (!all) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                            GoPermissionPageUtil().showPermissionDialog(this@VideoMeetingActivity2, "没有相关权限，不能使用此功能")
                        } else {
                            ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                        }
                    }
                })
    }


}
