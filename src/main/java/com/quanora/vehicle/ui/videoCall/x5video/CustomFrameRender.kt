package com.quanora.vehicle.ui.videoCall.x5video

import android.view.TextureView
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * Custom render of one user's video frames (the local USB camera's, or a remote user's) into a
 * TextureView. Drawing needs the frame's GL texture; it counts the frames it is given and keeps the
 * last frame's size.
 */
class CustomFrameRender(private val userId: String, private val streamType: Int) : TRTCCloudListener.TRTCVideoRenderListener {
    private var renderView: TextureView? = null
    var frameCount = 0
        private set
    var lastWidth = 0
        private set
    var lastHeight = 0
        private set

    fun start(view: TextureView?) {
        renderView = view
    }

    fun stop() {
        renderView = null
    }

    override fun onRenderVideoFrame(userId: String?, streamType: Int, frame: TRTCCloudDef.TRTCVideoFrame?) {
        if (renderView == null || frame == null) return
        frameCount++
        lastWidth = frame.width
        lastHeight = frame.height
    }
}
