/*
 * Converts between dp, sp and pixels using the display density or the font-scaled density. For
 * example, 10 dp at density 2 gives 20 px.
 */
package com.quanora.vehicle.utils

import android.content.Context

object DimenUtils {
    /**
     * dp 转成px
     *
     * @param dp
     */
    fun dp2px(context: Context, dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    /**
     * px 转成dp
     *
     * @param px
     */
    fun px2dp(context: Context, px: Float): Float {
        val scale = context.resources.displayMetrics.density
        return px / scale
    }

    /**
     * px 转成sp
     *
     * @param pxValue
     * @return
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5f before truncating rounds to the nearest whole number. For example, 25 px at
        // a scaled density of 2 gives 12.5 + 0.5 = 13.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * sp 转成px
     *
     * @param spValue
     * @return
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
