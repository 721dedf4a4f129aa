/*
 * Exit path for the TimeKey action, where the save dialog's callback decides whether to finish.
 */
package com.quanora.vehicle.ui.handover

/**
 * 未隐藏弹窗时先弹出保存提示，否则直接关闭页面
 */
internal class ApoplexyPreHandoverTimeKeyRunnable internal constructor(
        private val hostActivity: ApoplexyPreHandoverActivity
) : Runnable {

    override fun run() {
        // A null value, before any result is posted, is not false, so the page finishes without
        // asking.
        if (false == hostActivity.viewModel.hideDialog.value) {
            hostActivity.showSaveDialog(ApoplexyPreHandoverTimeKeyFinishCallback(hostActivity))
        } else {
            hostActivity.finish()
        }
    }
}
