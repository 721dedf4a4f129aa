/*
 * Wraps a deferred getLocation call for a GroupActivity. grant replays it with the saved type and
 * millisecond. proceed asks again for the location permissions under request code 6.
 */
package com.quanora.vehicle.ui.event

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class GroupActivityGetLocationPermissionRequest(target: GroupActivity,
                                                        private val type: String, private val millisecond: Long) : GrantableRequest
{
    // Held weakly so a waiting request does not keep the activity alive; proceed and grant return
    // quietly once it is collected.
    private val weakTarget: WeakReference<GroupActivity> = WeakReference(target)

    override fun proceed()
    {
        val target = weakTarget.get()?: return
        ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, 6)
    }

    override fun grant()
    {
        val target = weakTarget.get()?: return
        target.getLocation(type, millisecond)
    }

    override fun cancel()
    {
        //empty
    }
}
