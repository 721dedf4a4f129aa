/*
 * Process-wide mutable state for a floating video call: a nullable video view, a visibility flag,
 * and one shared service connection that logs binding events and casts the received binder to
 * FloatVideoWindowService.MyBinder.
 */
package com.quanora.vehicle.ui.videoCall.x5video.feature

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quanora.vehicle.ui.videoCall.FloatVideoWindowService

object Constents {
    var mViewVideo:TXCloudVideoView? = null
    var isShowFloatWindow = false
    val mVideoCallServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.d("TAG","onServiceDisconnected: VIDEO")
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.d("TAG","onServiceConnected: VIDEO")
            // The cast throws ClassCastException if the bound service returns any other binder
            // type.
            val binder =service as FloatVideoWindowService.MyBinder
            binder.service
        }
    }

}
