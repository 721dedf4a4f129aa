/*
 * Wraps a deferred goToVideoCallFn call for a GroupActivity. grant replays it with the saved
 * videoId, cancel shows the video denial message, and proceed asks again for the video permissions
 * under code 8.
 */
package com.quanora.vehicle.ui.event

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class GroupActivityGoToVideoCallFnPermissionRequest constructor(target: GroupActivity, private val videoId: String) : GrantableRequest {

    /**
     * Weak, so all three callbacks do nothing once the activity has been collected.
     */
    private val weakTarget: WeakReference<GroupActivity> = WeakReference(target)


    override fun cancel() {
        val target = weakTarget.get()?: return
        target.showDeniedForVideo()
    }

    override fun grant() {
        val target = weakTarget.get()?: return
        target.goToVideoCallFn(videoId)
    }

    override fun proceed() {
        val target = weakTarget.get()?: return
        ActivityCompat.requestPermissions(target, PERMISSION_GOTOVIDEOCALLFN, 8)
    }
}
