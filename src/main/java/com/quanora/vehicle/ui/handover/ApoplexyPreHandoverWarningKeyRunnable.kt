/*
 * Exit path for the WarningKey action: an explicit false hideDialog shows the save dialog, while
 * true or null finishes the page at once.
 */
package com.quanora.vehicle.ui.handover

internal class ApoplexyPreHandoverWarningKeyRunnable internal constructor(
        private val hostActivity: ApoplexyPreHandoverActivity
) : Runnable {

    override fun run() {
        if (false == hostActivity.viewModel.hideDialog.value) {
            hostActivity.showSaveDialog(ApoplexyPreHandoverWarningKeyFinishCallback(hostActivity))
        } else {
            hostActivity.finish()
        }
    }
}
