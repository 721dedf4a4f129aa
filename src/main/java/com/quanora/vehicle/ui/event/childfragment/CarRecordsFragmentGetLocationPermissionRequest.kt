/*
 * Carries a deferred getLocation call for CarRecordsFragment, keeping the type argument so grant()
 * can resume the call once location permission is given.
 */
package com.quanora.vehicle.ui.event.childfragment

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class CarRecordsFragmentGetLocationPermissionRequest(target: CarRecordsFragment, private val type: String) : GrantableRequest {
    /**
     * Weak reference, so every method quietly returns once the fragment is gone.
     */
    private val weakTarget: WeakReference<CarRecordsFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }

    override fun cancel() {
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.getLocation(type)
    }

}
