package com.quanora.vehicle.ui.handover

internal class ApoplexyPreHandoverSaveDialogRunnable4 internal constructor(
        private val hostActivity: ApoplexyPreHandoverActivity
) : Runnable {

    override fun run() {
        // A null hideDialog counts as hidden, so the page closes without prompting.
        if (false == hostActivity.viewModel.hideDialog.value) {
            hostActivity.showSaveDialog(ApoplexyPreHandoverFinishCallback4(hostActivity))
        } else {
            hostActivity.finish()
        }
    }
}
