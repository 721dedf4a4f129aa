/*
 * Delayed dismissal of the shared loading dialog, checked against its tag.
 */
package com.quanora.vehicle.base

import kotlinx.coroutines.delay

/**
 * 延迟一段时间后关闭当前的加载对话框。
 *
 * @param millis 延迟的毫秒数。
 * @param loadingTag 加载对话框的标签，用于验证是否是同一个加载事件。
 */
suspend fun BaseActivity<*, *>.dismissLoadingAfter(millis: Long, loadingTag: String) {
    delay(millis)
    // If the dialog is re-shown under another tag during the delay, it stays open.
    if (loadingDialog.isAdded && loadingDialog.tag?.contentEquals(loadingTag) == true)
        loadingDialog.dismissAllowingStateLoss()
}
