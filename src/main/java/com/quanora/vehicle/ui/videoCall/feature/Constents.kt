/*
 * Shares global mutable state for the video call's floating window: a visibility flag, a
 * TXCloudVideoView reference and one ServiceConnection for binding FloatVideoWindowService that
 * logs connect and disconnect events.
 */
package com.quanora.vehicle.ui.videoCall.feature

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quanora.vehicle.ui.videoCall.FloatVideoWindowService

object Constents {
    var isShowFloatWindow = false
    /**
     * Nullable and shared process-wide, so readers must handle null before use.
     */
    var mViewVideo: TXCloudVideoView? = null

    val mVideoCallServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.d("TAG", "onServiceConnected: VIDEO")
            (service as FloatVideoWindowService.MyBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.d("TAG", "onServiceDisconnected: VIDEO")
        }
    }
}
