/*
 * Dims or clears an Activity's window by changing its alpha attribute. The window applies the
 * change only once the modified attributes are assigned back.
 */
package com.quanora.vehicle.utils

import android.app.Activity
import android.content.Context
import android.view.WindowManager

/**
 * 设置 Activity 窗口背景透明度（0.0-1.0）；context 须为 Activity
 */
fun setBackgroundAlpha(context: Context?, bgAlpha: Float) {
    val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
    lp.alpha = bgAlpha //0.0-1.0
    context.window.attributes = lp
}

@JvmName("setBackgroundAlphaExt")
fun Context.setBackgroundAlpha(bgAlpha: Float) = setBackgroundAlpha(this, bgAlpha)
