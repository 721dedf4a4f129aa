/*
 * Keeps a started Android service polling a server every PERIOD milliseconds for a pending video
 * call for the hospital and ambulance ids stored in preferences, and brings a call with status 1
 * to the user. The companion functions start and stop the service, and isCloseBySelf tells
 * onDestroy whether to start it again. onStartCommand goes to the foreground when asked, stops the
 * service if there is no network, and otherwise begins one polling chain. Each Retrofit response
 * or failure launches the next check after a delay in loopScope. onDestroy cancels that scope,
 * which ends the chain.
 */
package com.quanora.vehicle.callservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.LogUtils
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.bean.VideoCallServiceBean
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.ui.videoCall.CallActivity
import com.quanora.vehicle.ui.videoCall.VideoMeetingActivity
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.utils.isBackground
import com.quanora.vehicle.utils.isForegroundToActivity
import com.quanora.vehicle.utils.isRunningForegroundToApp
import com.quanora.vehicle.utils.MyLog
import com.quanora.vehicle.utils.NetUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Works only as a started service; state shared between instances in the process lives in the
 * companion.
 */
class VideoService : Service() {
    companion object {
        const val COUNTERVAILS = 3
        const val HIPPO_SERVICE_IDENTIFIER = "VideoCall"

        /**
         * 用于判断是否是手动触发的关闭服务，如果是的话在退出时不重复拉起关闭了的服务
         */
        var isCloseBySelf = false
        /**
         * Set to true by checkVideo and to false in onDestroy; while it is true, onStartCommand
         * does not begin a second polling chain.
         */
        var isServiceRunning = false

        /**
         * Stop intents carry this action; start intents built by startVideoService do not.
         */
        private const val ACTION = "VideoService"
        /** set by startVideoService on a foreground start, after which the service must call startForeground */
        private const val EXTRA_FOREGROUND = "foreground"
        private const val NOTIFICATION_ID = 10099
        private const val CHANNEL_ID = "vehicle_video"

        /**
         * Stops and then restarts the service with a plain startService and no foreground extra,
         * and leaves isCloseBySelf unchanged, unlike quitVideoService.
         */
        fun quitStartSynchronous(context: Context?) {
            context ?: return

            // 停止服务
            MyLog.i("Sync", "LoopService关闭轮询闹钟服务...")
            val intent = Intent(context, VideoService::class.java)
            intent.action = ACTION
            MyLog.i("Sync", "LoopService关闭轮询服务...")
            context.stopService(intent)

            // 开启服务
            MyLog.i("Sync", "LoopService开启轮询服务，轮询间隔：3s")
            context.startService(intent)
        }

        fun startVideoService(ctx: Context, cls: Class<*>) {
            val intent = Intent(ctx, cls)
            // From Android O on, startService is restricted while the app is in the background, so
            // a foreground start is used instead, marked so that the service puts itself in the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(EXTRA_FOREGROUND, true)
                ctx.startForegroundService(intent)
            } else {
                ctx.startService(intent)
            }
        }

        fun quitVideoService(context: Context?) {
            context ?: return
            // The flag is set before stopService, so the onDestroy that follows sees it and skips
            // the automatic restart.
            isCloseBySelf = true

            // 停止服务
            MyLog.i("LoopService", "LoopService关闭轮询闹钟服务...")
            val intent = Intent(context, VideoService::class.java)
            intent.action = ACTION
            MyLog.i("LoopService", "LoopService关闭轮询服务...")
            context.stopService(intent)
        }
    }

    /**
     * Holds applicationContext from onCreate; it stays null until then.
     */
    private var mContext: Context? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; cancelling the scope in
     * onDestroy drops any pending delayed recheck.
     */
    private val loopScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Resolved on first use, in the first checkVideo call, by looking up the class name in
     * Components.entry and casting the result.
     */
    val api: CommonUrl by lazy {
        Components.entry.get(CommonUrl::class.java.name) as CommonUrl
    }

    var hospitalId = ""
    var ambulanceId = ""

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported, so any bindService call reaches this exception.
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MyLog.i("LoopService", "LoopService开始执行轮询服务...")
        // A foreground start must call startForeground within seconds, else the system ends the app.
        if (intent?.getBooleanExtra(EXTRA_FOREGROUND, false) == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "视频呼叫", NotificationManager.IMPORTANCE_LOW)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID).setOngoing(true)
                .setSmallIcon(R.mipmap.icon).setContentTitle(getString(R.string.app_name)).build())
        }
        // With no context nothing is started, but START_STICKY is still returned.
        mContext?.let {
            if (!NetUtil.getInstance().checkConnection(it)) {
                // Stopping through quitVideoService sets isCloseBySelf, so onDestroy does not
                // restart the service.
                quitVideoService(mContext)
            } else {
                if (!isServiceRunning) {
                    startLoop()
                } else {
                    return@onStartCommand START_STICKY
                }
            }
        }
        return START_STICKY
    }

    private fun startLoop() {
        checkVideo()
    }

    /**
     * 轮询间隔
     */
    var PERIOD = 3000L
    /**
     * Incremented after each rescheduled checkVideo call returns, which happens as soon as that
     * call's request is enqueued.
     */
    var count = 0
    /**
     * Reads both ids again on every call, so a change in preferences takes effect on the next
     * poll. There is only ever one request in flight: for example, with PERIOD 3000 and a 500 ms
     * response, each request starts about 3.5 s after the one before it.
     */
    fun checkVideo() {
        isServiceRunning = true

        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        // A missing key gives an empty id, and the request is still sent with it.
        hospitalId = (SpUtil.prefs.getString("hospital_id", "") as String).toString()

        val context1 = ContextProvider.get().context
        SpUtil.initDefault(context1)
        ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String

        api.checkVideoServiceRelease(hospitalId, "1", ambulanceId).enqueue(object : Callback<JsonResult<VideoCallServiceBean>> {
            override fun onResponse(
                call: Call<JsonResult<VideoCallServiceBean>>, response: Response<JsonResult<VideoCallServiceBean>>
            ) {
                // The next poll is scheduled before the body is checked, so polling goes on even
                // when the body is null or the status is not 1.
                loopScope.launch {
                    delay(PERIOD)
                    checkVideo()
                    count++
                }
                // Once onDestroy has cancelled the scope, the launch above does not run and this
                // returns before any call is shown.
                if (!loopScope.isActive) return
                response.body()?.data?.let {
                    // Only status 1 brings up a call; other statuses are ignored until the next
                    // poll.
                    if (it.status == 1) {
                        callApp(it.info)

                    }

                }
            }

            override fun onFailure(call: Call<JsonResult<VideoCallServiceBean>>, t: Throwable) {
                LogUtils.e("TAG", "checkVideoCallStatus error == " + t.message)

                // Failures retry at the same fixed PERIOD, with no backoff.
                loopScope.launch {
                    delay(PERIOD)
                    checkVideo()
                    count++
                }
            }
        })


    }


    /**
     * 唤醒app，后台 或 应用内
     */

    private fun callApp(info: VideoCallServiceBean.Info) {
        // If the meeting screen is already in front, or the floating window is enabled, the call
        // is shown in the "videocall" float with the caller's name and event 5000 is posted.
        // Otherwise CallActivity is opened.
        if (isForegroundToActivity(application, VideoMeetingActivity::class.java.name)) {
            EventBusUtils.sendEvent(Event(5000, info))
            EasyFloat.getFloatView("videocall")?.findViewById<TextView>(R.id.tv_fq_user)?.setText(info.fq_user_name)
            EasyFloat.show("videocall")

        } else if (Constents.isShowFloatWindow) {

            EasyFloat.getFloatView("videocall")?.findViewById<TextView>(R.id.tv_fq_user)?.setText(info.fq_user_name)
            EventBusUtils.sendEvent(Event(5000, info))

            EasyFloat.show("videocall")
        } else {

            val intent = Intent(mContext, CallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("videoInfo", info)
            // In the background the launch goes through isRunningForegroundToApp; in the
            // foreground it starts from the application context, which needs NEW_TASK because it
            // is not an activity.
            if (isBackground(application)) {
                mContext?.applicationContext?.let {
                    isRunningForegroundToApp(it, intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(intent)
            }

        }
    }


    /**
     * The running flag is cleared and the scope cancelled before the restart check, so the new
     * instance begins its own polling chain.
     */
    override fun onDestroy() {
        MyLog.i("LoopService", "LoopService轮询服务退出，执行onDestroy()方法，inServiceRunning赋值false")
        isServiceRunning = false
        loopScope.cancel()
        super.onDestroy()
        if (!isCloseBySelf) {
            startVideoService(this, VideoService::class.java)
        }

    }
}
