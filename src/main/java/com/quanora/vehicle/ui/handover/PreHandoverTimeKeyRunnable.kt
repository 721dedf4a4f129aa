/*
 * Exit path for the TimeKey action, where the save dialog's callback decides whether to finish.
 */
package com.quanora.vehicle.ui.handover

/**
 * 未隐藏弹窗时先弹出保存提示，否则直接关闭页面
 */
internal class PreHandoverTimeKeyRunnable internal constructor(
        private val hostActivity: PreHandoverActivity
) : Runnable {

    override fun run() {
        // A null value, before any posted result, is not false, so the page finishes without
        // asking.
        if (false == hostActivity.viewModel.hideDialog.value) {
            hostActivity.showSaveDialog(PreHandoverTimeKeyFinishCallback(hostActivity))
        } else {
            hostActivity.finish()
        }
    }
}
