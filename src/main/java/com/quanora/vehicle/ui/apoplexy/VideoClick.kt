/*
 * Click handler, accepting a null view, that opens the activity's floating video.
 */
package com.quanora.vehicle.ui.apoplexy

import android.view.View

class VideoClick(
    private val activity: ApoplexyActivity
) : (View?) -> Unit {

    override fun invoke(it: View?) {
        // 开启悬浮视频
        activity.clickVideoFloat()
    }
}
