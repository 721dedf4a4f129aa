/*
 * Carries a deferred chooseImage call for CheckInfoFragment, keeping resultCode so grant() can
 * resume it after camera and storage permissions are given, while cancel() shows the denied
 * message instead.
 */
package com.quanora.vehicle.ui.event.childfragment

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class CheckInfoFragmentChooseImagePermissionRequest(target: CheckInfoFragment, private val resultCode: Int) : GrantableRequest {
    private val weakTarget: WeakReference<CheckInfoFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_CHOOSEIMAGE, REQUEST_CHOOSEIMAGE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.chooseImage(resultCode)
    }

}
