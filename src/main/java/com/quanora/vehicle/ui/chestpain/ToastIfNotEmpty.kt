/*
 * Shows p1 as a toast through the activity unless it is the empty string.
 */
package com.quanora.vehicle.ui.chestpain

internal class ToastIfNotEmpty(private val activity: ChestPainReduceActivity) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        if (!p1.contentEquals("")) {
            activity.showToast(p1)
        }
    }
}
