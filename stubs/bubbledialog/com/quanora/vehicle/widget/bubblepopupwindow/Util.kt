// Stand-in for the bubble-dialog library's Util (see BubbleLayout.kt).
package com.quanora.vehicle.widget.bubblepopupwindow

import android.content.Context

object Util {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
