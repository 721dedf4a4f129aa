/*
 * Exit path for the WarningKey action: an explicit false hideDialog shows the save dialog, while
 * true or null finishes at once.
 */
package com.quanora.vehicle.ui.handover

internal class PreHandoverWarningKeyRunnable internal constructor(
        private val hostActivity: PreHandoverActivity
) : Runnable {

    override fun run() {
        if (false == hostActivity.viewModel.hideDialog.value) {
            hostActivity.showSaveDialog(PreHandoverWarningKeyFinishCallback(hostActivity))
        } else {
            hostActivity.finish()
        }
    }
}
