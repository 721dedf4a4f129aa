// Stand-in for the bubble-popup library's BubbleRelativeLayout (vendored by the app under widget.bubblepopupwindow,
// missing from the tree): a RelativeLayout that draws a dark rounded bubble behind its content, with a small leg
// on the side the orientation names, at the given offset.
package com.quanora.vehicle.widget.bubblepopupwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

class BubbleRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    enum class BubbleLegOrientation { TOP, LEFT, RIGHT, BOTTOM, NONE }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(204, 0, 0, 0) }
    private val leg = (8 * context.resources.displayMetrics.density)
    private var orientation = BubbleLegOrientation.LEFT
    private var offset = 0f

    init {
        setWillNotDraw(false)
        val pad = leg.toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun setBubbleParams(orientation: BubbleLegOrientation, bubbleOffset: Float) {
        this.orientation = orientation
        this.offset = bubbleOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val rect = RectF(leg, leg, width - leg, height - leg)
        canvas.drawRoundRect(rect, leg, leg, paint)
        val path = Path()
        val x = offset.coerceIn(leg * 2, (width - leg * 2).coerceAtLeast(leg * 2))
        when (orientation) {
            BubbleLegOrientation.TOP -> { path.moveTo(x - leg, leg); path.lineTo(x, 0f); path.lineTo(x + leg, leg) }
            BubbleLegOrientation.BOTTOM -> { path.moveTo(x - leg, height - leg); path.lineTo(x, height.toFloat()); path.lineTo(x + leg, height - leg) }
            BubbleLegOrientation.LEFT -> { path.moveTo(leg, height / 2f - leg); path.lineTo(0f, height / 2f); path.lineTo(leg, height / 2f + leg) }
            BubbleLegOrientation.RIGHT -> { path.moveTo(width - leg, height / 2f - leg); path.lineTo(width.toFloat(), height / 2f); path.lineTo(width - leg, height / 2f + leg) }
            BubbleLegOrientation.NONE -> {}
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
