/*
 * Adds a floating overlay window at the top-left as soon as the service is created. On binding, it
 * moves the shared video TextureView from its current parent into the overlay's video view and
 * sets Constents.isShowFloatWindow; onDestroy removes the overlay and clears that flag. Dragging
 * the overlay moves the window by the pointer deltas. A tap opens VideoMeetingActivity2 if a USB
 * camera device is found, or VideoMeetingActivity if not, starting it directly or through
 * isRunningForegroundToApp depending on whether the app is in the background.
 */
package com.quanora.vehicle.ui.videoCall

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quanora.vehicle.R
import com.quanora.vehicle.ui.videoCall.feature.Constents
import com.quanora.vehicle.ui.videoCall.x5video.getUsbCameraDevice
import com.quanora.vehicle.ui.videoCall.x5video.VideoMeetingActivity2
import com.quanora.vehicle.utils.isBackground
import com.quanora.vehicle.utils.isRunningForegroundToApp

class FloatVideoWindowService : Service() {
    private var mWindowManager: WindowManager? = null
    private var wmParams: LayoutParams? = null//布局的参数
    private var mFloatingLayout: View? = null//所有视图的容器
    /**
     * This view receives the moved TextureView in initFloating and carries the drag and click
     * listeners.
     */
    private var mTXCloudVideoView: TXCloudVideoView? = null
    /**
     * The mTouchStart pair holds the last pointer position and moves forward on every move event,
     * so each move applies only the new delta. The mStart and mStop pairs keep the down and up
     * positions for drag detection.
     */
    var mTouchStartX = 0
    var mTouchStartY = 0
    var mTouchCurrentX = 0
    var mTouchCurrentY = 0
    var mStartX = 0
    var mStartY = 0
    var mStopX = 0
    var mStopY = 0
    /**
     * Set when an up event follows movement, and returned from onTouch.
     */
    var isMove = false
    /**
     * Taken from the "userId" extra of the binding intent.
     */
    private var currentBigUserId: String? = null
    private var inflater: LayoutInflater? = null


    override fun onCreate() {
        super.onCreate()
        // Building the overlay here ensures mFloatingLayout already exists when onBind looks up
        // views inside it.
        initWindow()
    }

    override fun onBind(intent: Intent): IBinder {
        LogUtils.d("MyService", "onBind: ")
        currentBigUserId = intent.getStringExtra("userId")
        initFloating()
        // Clients reach this service instance through MyBinder.service.
        return MyBinder()
    }


    inner class MyBinder : Binder() {
        val service: FloatVideoWindowService
            get() = this@FloatVideoWindowService
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // The null check and reset mean the overlay is removed at most once, and the shown flag is
        // cleared only if an overlay was attached.
        if (mFloatingLayout != null) {
            mWindowManager?.removeView(mFloatingLayout)
            mFloatingLayout = null;
            Constents.isShowFloatWindow = false
        }
        super.onDestroy()
    }

    /**
     * 悬浮窗口
     */
    private fun initWindow() {
        //赋值WindowManager&LayoutParam.
        mWindowManager =
            applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        // The viewParams getter creates new params and assigns them to wmParams itself, so this
        // assignment stores that same object.
        wmParams= viewParams;
        // With top-left gravity, x and y are offsets from the screen's top-left corner, which the
        // drag handler adds deltas to.
        wmParams?.gravity = Gravity.LEFT or Gravity.TOP;
        wmParams?.x = 0;
        wmParams?.y = 0;
        inflater=LayoutInflater.from(applicationContext);
        // A null parent is used because WindowManager.addView attaches the layout as its own
        // top-level window.
        mFloatingLayout= inflater?.inflate(R.layout.float_video_window_layout,null)
        mWindowManager?.addView(mFloatingLayout,wmParams)
    }


    private val viewParams: LayoutParams?
        private get() {
            wmParams = LayoutParams()
            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older
            // releases use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                wmParams?.type = LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                wmParams?.type = LayoutParams.TYPE_PHONE
            }
            // The window never takes key focus and is not touch-modal, so touches outside it pass
            // to the windows behind, and outside touches are reported as ACTION_OUTSIDE.
            wmParams?.flags =
                LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_INSET_DECOR or LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            wmParams?.width = LayoutParams.WRAP_CONTENT
            wmParams?.height = LayoutParams.WRAP_CONTENT
            return wmParams
        }

    private fun initFloating() {
        mTXCloudVideoView = mFloatingLayout?.findViewById(R.id.float_video_view);
        val videoView: TextureView? = Constents.mViewVideo?.videoView;
        // 把视频画面从原来的父布局移到悬浮窗里
        if (videoView != null && videoView.parent != null) {
            // A view can have only one parent, so it is detached before it is added to the
            // overlay. A TextureView that has no parent is not moved.
            val viewGroup:ViewGroup = videoView.parent as ViewGroup
            viewGroup.removeView(videoView)
            mTXCloudVideoView?.addVideoView(videoView)
        }
        Constents.isShowFloatWindow = true;
        mTXCloudVideoView?.setOnTouchListener(FloatingListener())
        // Two checks choose the target. A found USB camera device selects VideoMeetingActivity2,
        // otherwise VideoMeetingActivity is used. If the app is in the background,
        // isRunningForegroundToApp is called; otherwise the activity is started directly.
        mTXCloudVideoView?.setOnClickListener {
            if (isBackground(applicationContext)) {
                if (getUsbCameraDevice(applicationContext) == null) {
                    callApp()
                } else {
                    callUsbApp()
                }
            } else {
                if (getUsbCameraDevice(applicationContext) == null) {
                    startVideo()
                } else {
                    startUsbVideo()
                }
            }
        }
    }

    private fun startVideo() {
        val intent= Intent(this,VideoMeetingActivity::class.java)
        // NEW_TASK is required to start an activity from a Service context, and
        // EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        startActivity(intent)
    }

    private fun startUsbVideo() {
        val intent= Intent(this,VideoMeetingActivity2::class.java)
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        startActivity(intent)
    }

    private fun callApp() {
        isRunningForegroundToApp(applicationContext, VideoMeetingActivity::class.java)
    }

    private fun callUsbApp() {
        isRunningForegroundToApp(applicationContext, VideoMeetingActivity2::class.java)
    }
    inner class FloatingListener : View.OnTouchListener {
        /**
         * Down and move events return false because isMove is reset on down, so the view's own
         * handling still runs and can produce a click. Only an up event after movement returns
         * true.
         */
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
                    mStartX = event.rawX.toInt()
                    mStartY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    // Example: with the window at x=100, a move from rawX 300 to 320 sets x to 120
                    // and mTouchStartX to 320, so the next move adds only the movement after that
                    // point.
                    wmParams?.x = wmParams!!.x + (mTouchCurrentX - mTouchStartX)
                    wmParams?.y = wmParams!!.y + (mTouchCurrentY - mTouchStartY)
                    mWindowManager?.updateViewLayout(mFloatingLayout, wmParams)
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                }
                MotionEvent.ACTION_UP -> {
                    mStopX = event.rawX.toInt()
                    mStopY = event.rawY.toInt()
                    // Compares screen positions at down and up. A difference of 1 px or more
                    // counts as a drag. Returning true then consumes the UP, so the click listener
                    // does not fire.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY)
                        >= 1
                    ) {
                        isMove = true
                    }
                }
            }
            return isMove
        }
    }
}
