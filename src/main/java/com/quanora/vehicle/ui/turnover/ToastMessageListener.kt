/*
 * Shows each non-empty message as a toast on the activity and ignores empty strings.
 */
package com.quanora.vehicle.ui.turnover

internal class ToastMessageListener(private val activity: TurnoverEventActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        if (!it.contentEquals("")) {
            activity.showToast(it)
        }
    }
}
