package com.quanora.vehicle.utils.dateTimePicker.ext

import android.content.Context

/**
 * 根据手机的分辨率从 dip 的单位 转成为 px(像素)，四舍五入到整像素
 */
fun Context.dip2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/** The form screens call with the context named: dip2px(this, 300f) (a screen is itself the receiver). */
fun Context.dip2px(context: Context, dpValue: Float): Int = context.dip2px(dpValue)
