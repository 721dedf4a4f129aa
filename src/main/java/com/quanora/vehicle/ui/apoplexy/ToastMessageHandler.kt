/*
 * Shows each message as a toast, skipping empty strings.
 */
package com.quanora.vehicle.ui.apoplexy

class ToastMessageHandler(private val owner: ApoplexyActivity)
    :(String) -> Unit{
    override fun invoke(it: String) {
        if (it != "") {
            owner.showToast(it)
        }
    }
}
