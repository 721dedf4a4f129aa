/*
 * Shows an incoming video call: it wakes the display over the lock screen, posts a notification,
 * loops the default ringtone and polls the call status every three seconds until the call is
 * closed remotely or the user answers. The call info arrives as the serializable "videoInfo" extra
 * and is stored in the view model, where the poller, the refuse actions and the accept path all
 * read it. Accepting stops the polling, asks for camera, storage, audio and overlay permissions,
 * then opens one of two meeting screens and finishes. onDestroy stops the player, unregisters both
 * receivers, cancels notifications and stops the poll.
 */
package com.quanora.vehicle.ui.videoCall

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.app.KeyguardManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.PowerManager
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.bean.VideoStatusBean
import com.quanora.vehicle.callservice.ServiceReceiver
import com.quanora.vehicle.databinding.ActivityCallBinding
import com.quanora.vehicle.ui.videoCall.vm.CallViewModel
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.NotificationUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.managerstartactivity.putExtras
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallActivity : BaseActivity<ActivityCallBinding, CallViewModel>() {


    /**
     * Kept in a field so this same instance can be removed from videoStatusResult from inside
     * itself, on accept and in onDestroy; an observer passed inline could not be removed later.
     */
    private var videoStatusCallObser: Observer<Result<VideoStatusBean?>>? = null

    /**
     * 音频播放器对象
     */
    var mediaPlayer = MediaPlayer()

    private lateinit var mReceiver: ServiceReceiver     //取消通知接收器
    private var mPowerManager: PowerManager? = null       //系统电源管理类，控制设备的电源状态
    /**
     * Created lazily in wakeLock and reused on later calls, together with mPowerManager.
     */
    private var mWakeLock: PowerManager.WakeLock? = null              //WakeLock是由PowerManager创建的一种保持设备运行的机制

    override fun getViewId(): Int {
        return R.layout.activity_call
    }


    override fun initViewModel(): CallViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // A successful refuse request closes the reason dialog, if one was shown, and ends this
        // screen; any other status is ignored, so the screen stays and the user can try again.
        viewModel.refuseVideoCallResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> {
                    mDialog?.dismiss()
                    finish()//退出当前活动
                }
            }
        })

        // Polling loop: each successful status either ends the screen when is_close is set or
        // schedules the next getVideoStatus three seconds later. That result returns through this
        // same observer, so a non-success status schedules nothing and polling stops there.
        videoStatusCallObser = Observer {
            when (it?.status) {
                "Success" -> {
                    it.response?.let { callVideo ->
                        if (callVideo.is_close) {
                            // Drops any pending delayed poll and detaches this observer, so no
                            // further poll is scheduled once the call is closed.
                            request?.cancel()
                            videoStatusCallObser?.let { it1 ->
                                viewModel.videoStatusResult.removeObserver(it1)
                            }
                            //关闭
                            if (AppConstant.isAcceptClick) {
                                // The close message is shown only when the user had tapped accept,
                                // and the shared flag is reset so the next incoming call starts
                                // without it.
                                AppConstant.isAcceptClick = false
                                ToastFactory.createToast(callVideo.close_message)
                            }
                            finish()
                        } else {
                            // The job is stored in request so the accept click and onDestroy can
                            // cancel the wait; GlobalScope is not tied to this activity, so
                            // without that cancel the poll would still run after the screen is
                            // gone.
                            request = GlobalScope.launch(Dispatchers.IO) {
                                // For example, a status received at t=0 leads to the next request
                                // at about t=3s.
                                delay(3000)
                                // Reads callInfo again when the delay ends, so it uses whatever
                                // video id the view model holds at that moment.
                                viewModel.getVideoStatus(viewModel.callInfo.value?.video_id.toString(), "2")
                            }
                        }
                    }
                }
            }
        }
        videoStatusCallObser?.let {
            // Registered with this activity as owner, so delivery also stops when it is destroyed;
            // the explicit removals stop it earlier, on close or accept.
            viewModel.videoStatusResult.observe(this, it)
        }
    }

    var mDialog: AutoHideBottomUIDialog? = null

    /**
     * 显示填写拒绝原因的弹窗
     */
    private fun showRefuseDialog() {
        // The dialog and its view come from the activity held by ContextProvider rather than from
        // this; when that holds no activity both are null and every later step is skipped by the
        // safe calls.
        mDialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) }
        val contentView = ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_reason_refuse_video, null)
        contentView?.let {
            mDialog?.setContentView(it)
        }

        // The view with id tv_dialog_confirm sends the refusal with the typed reason; the dialog
        // is closed only by the refuse result observer on success.
        val tv_dialog_cancel = contentView?.findViewById<TextView>(R.id.tv_dialog_confirm)
        tv_dialog_cancel?.clickWithTrigger {
            viewModel.callInfo.value?.let {callInfo ->
                viewModel.refuseVideoCall(contentView?.findViewById<EditText>(R.id.et_other_reason)?.text.toString(),callInfo)
            }
        }

        //屏幕的高度
        mDialog?.setDialogHeight(1f)
        //dialog的宽度
        mDialog?.setDialogWith(1f)
        // Touching outside does not close it, so a refusal cannot be half-entered and silently
        // dropped.
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()
    }


    /**
     * Order matters: the window flags come first so the screen shows over the lock screen, and the
     * call info must be stored before the first getVideoStatus, which reads video_id from it.
     */
    override fun init(savedInstanceState: Bundle?) {
        //屏幕常亮
        this.window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        //发送通知，收到通话请求的通知
        NotificationUtil.sendNotification(context)
        //设置无限循环播放媒体文件
        val uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
        // Plays the user's default ringtone, if one is set. Looping keeps it ringing until onDestroy stops it.
        if (uri != null) {
            mediaPlayer.setDataSource(this, uri)
            mediaPlayer.isLooping = true
            mediaPlayer.prepare()
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        }
        try {
            // ServiceReceiver is registered for the "VideoCall" action; an exception here is only
            // printed and init carries on.
            val filter = IntentFilter("VideoCall")
            //注册广播，取消通知
            mReceiver = ServiceReceiver(context)
            registerReceiver(mReceiver, filter)
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding?.vm = viewModel
        // The cast is not nullable, so a missing "videoInfo" extra or one of another type throws
        // here.
        viewModel.callInfo.value = intent?.getSerializableExtra("videoInfo") as VideoCallServiceBean.Info
        // Starts the first poll; each later one is chained by videoStatusCallObser.
        viewModel.getVideoStatus(viewModel.callInfo.value?.video_id.toString(), "2")
        val pm: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager      //获取电源管理器的一个实例对象
        val screen: Boolean = pm.isScreenOn
        val km = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isFlag = km.inKeyguardRestrictedInputMode()
        // This local shadows the field mReceiver; the screen receiver is kept in screenReceiver so
        // onDestroy can unregister it.
        var mReceiver: ScreenBroadcastReceiver? = null
        //锁屏广播接收器
        mReceiver = ScreenBroadcastReceiver()
        //动态注册广播
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON) //激活广播接收着
        filter.addAction(Intent.ACTION_SCREEN_OFF) //感灭屏广播接收者
        filter.addAction(Intent.ACTION_USER_PRESENT) //解锁广播接收者
        // Listens for screen on, screen off and user unlock; the handling lives in
        // ScreenBroadcastReceiver.
        this.registerReceiver(mReceiver, filter)
        screenReceiver = mReceiver
    }

    private var screenReceiver: ScreenBroadcastReceiver? = null

    var request: Job? = null


    //唤醒屏幕
    fun wakeUpAndUnlock() {
        //获取电源管理器对象
        val pm = ContextProvider.get().context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Acts only when the display is not interactive; a screen that is already on is left
        // alone.
        if (!pm.isInteractive) { //若为灭屏状态则需要“亮屏”
            //获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag
            val wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright")
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The argument is a timeout of 10000 ms, after which the lock ends by itself.
            wl.acquire(10000) //点亮屏幕
            wl.release() //任务结束后释放
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is consumed, so the call screen cannot be left without accepting or refusing;
            // every other key keeps the default handling.
            KeyEvent.KEYCODE_BACK -> true
            else ->
                super.onKeyDown(keyCode, event)
        }
    }

    override fun onBundle(bundle: Bundle) {

    }

    /**
     * 对设备进行唤醒
     */
    private fun wakeLock() {
        LogUtils.i("TAG", "wakeLock:点亮屏幕30秒")
        // The power manager and wake lock are created once and cached in fields; later calls reuse
        // them.
        if (mPowerManager == null) {
            //系统电源管理类控制设备的电源状态
            mPowerManager = getSystemService(POWER_SERVICE) as PowerManager
        }
        if (mWakeLock == null) {
            //用于保持cpu运转，防止系统进入睡眠，保持屏幕点亮，保持键盘输入。常用的有屏幕灰暗类型，当然也有屏幕点亮类型
            mWakeLock = mPowerManager?.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK, "TAG")
        }
        // Acts only while the screen is off; 30 * 1000 ms is the 30 seconds named in the log.
        if (mPowerManager?.isScreenOn == false) {
            mWakeLock?.acquire(30 * 1000)
            mWakeLock?.release()
        }
    }

    override fun initListener() {
        // This refuse button sends an empty reason straight away, without the reason dialog.
        findViewById<RelativeLayout>(R.id.rl_video_refuse)?.clickWithTrigger {
                viewModel.callInfo.value?.let { callInfo ->
                    viewModel.refuseVideoCall("", callInfo)
                }
        }
        findViewById<RelativeLayout>(R.id.rl_video_accept)?.clickWithTrigger {
            // The flag is set first so it is carried into the meeting extras, then the pending
            // poll and the observer are dropped so a close result cannot finish this screen while
            // the permission request is open.
            AppConstant.isAcceptClick = true
            request?.cancel()
            videoStatusCallObser?.let { it1 ->
                viewModel.videoStatusResult.removeObserver(it1)
            }
            acceptVideo()
        }
    }

    private fun acceptVideo(){
        // Five permissions are requested in one call; a meeting screen opens only when all of them
        // are granted.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.SYSTEM_ALERT_WINDOW)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // With no USB camera found VideoMeetingActivity opens, otherwise
                        // VideoMeetingActivity2; both get the same extras, so a new key must be
                        // added to both.
                        if (getUsbCameraDevice(context) == null) {
                            startActivity(
                                Intent(this@CallActivity, VideoMeetingActivity::class.java).putExtras(
                                    "key_hospital_id" to viewModel.callInfo.value?.hospital_id,
                                    "video_id" to viewModel.callInfo.value?.video_id,
                                    "isAcceptClick" to AppConstant.isAcceptClick,
                                    "videoInfo" to viewModel.callInfo.value,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.callInfo.value?.fq_user_name,
                                    "key_call_state" to 0x2
                                )
                            )
                        } else {
                            startActivity(
                                Intent(this@CallActivity, VideoMeetingActivity2::class.java).putExtras(
                                    "key_hospital_id" to viewModel.callInfo.value?.hospital_id,
                                    "video_id" to viewModel.callInfo.value?.video_id,
                                    "isAcceptClick" to AppConstant.isAcceptClick,
                                    "videoInfo" to viewModel.callInfo.value,
                                    "app_scene" to 1,
                                    "role" to 20,
                                    "custom_capture" to false,
                                    "auto_audio_volumeType" to -1,
                                    "HandFreeMode" to true,
                                    "auto_received_video" to true,
                                    "auto_received_audio" to true,
                                    "key_hospital_name" to viewModel.callInfo.value?.fq_user_name,
                                    "key_call_state" to 0x2
                                )
                            )
                        }
                        // Finishes only after the meeting screen is started; the onDestroy that
                        // follows stops the ringtone and clears the notifications.
                        finish()
                    } else {
                        // On a partial grant all is false, so only a toast appears and the call
                        // screen stays, with polling already stopped by the accept click.
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // never is true when the user chose not to be asked again, so a dialog leading
                    // to the settings page is shown as well as the toast.
                    if (never) {
                        GoPermissionPageUtil().showPermissionDialog(this@CallActivity, "没有相关权限，不能使用实时视频")
                        ToastFactory.createToast("没有相关权限，不能使用实时视频，需要在设置中打开")
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用实时视频")
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Paired with StatService.onPause for page statistics.
        StatService.onResume(this)
    }

    override fun onDestroy() {
        // Pause and stop run only while it is playing; release always runs, so mediaPlayer must
        // not be used after this.
        if (mediaPlayer.isPlaying){
            mediaPlayer.pause()
            mediaPlayer.stop()
        }
        mediaPlayer.release()
        //取消注册广播
        unregisterReceiver(mReceiver)
        // Null-checked and cleared, so it is unregistered at most once.
        screenReceiver?.let { unregisterReceiver(it) }
        screenReceiver = null
        //取消通知
        NotificationUtil.cancelAllNotification(context)
        // Cancels the GlobalScope poll, which would otherwise keep calling the view model after
        // this screen is gone.
        request?.cancel()
        videoStatusCallObser?.let {
            viewModel.videoStatusResult.removeObserver(it)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    companion object {
        const val KEY_COUNT = "count"
    }

}
