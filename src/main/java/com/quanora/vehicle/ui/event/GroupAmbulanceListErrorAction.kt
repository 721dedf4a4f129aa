/*
 * Toasts a non-empty error message on the group screen; an empty message is ignored without any
 * feedback.
 */
package com.quanora.vehicle.ui.event

import kotlin.jvm.internal.Lambda

internal class GroupAmbulanceListErrorAction(private val groupActivity: GroupActivity) : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(msg: String) {
        if (!msg.contentEquals("")) {
            groupActivity.showToast(msg)
        }
    }
}
