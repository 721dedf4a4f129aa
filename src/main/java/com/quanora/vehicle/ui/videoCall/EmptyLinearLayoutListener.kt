/*
 * Supplies a LinearLayout callback that ignores its argument entirely.
 */
package com.quanora.vehicle.ui.videoCall

import android.widget.LinearLayout

/**
 * 一个空实现
 */
internal object EmptyLinearLayoutListener : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
    }

}
