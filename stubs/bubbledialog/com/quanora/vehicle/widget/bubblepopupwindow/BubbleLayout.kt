// Stand-in for the bubble-dialog library (BubbleDialog / BubbleLayout, vendored by the app under
// widget.bubblepopupwindow; its classes are missing from the tree and the library is not served by a registry):
// a layout that draws a rounded bubble of one colour behind its content; the arrow is left out.
package com.quanora.vehicle.widget.bubblepopupwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

open class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bubbleRadius = 0
    var bubbleColor = Color.WHITE
        private set

    init {
        setWillNotDraw(false)
    }

    fun setBubbleRadius(radius: Int) { bubbleRadius = radius; invalidate() }
    fun setBubbleColor(color: Int) { bubbleColor = color; invalidate() }
    fun setShadowColor(color: Int) {}
    fun setArrowTopLeftRadius(radius: Int) {}
    fun setArrowTopRightRadius(radius: Int) {}
    fun setArrowDownLeftRadius(radius: Int) {}
    fun setArrowDownRightRadius(radius: Int) {}
    fun setLookLength(length: Int) {}
    fun setLookWidth(width: Int) {}

    override fun onDraw(canvas: Canvas) {
        paint.color = bubbleColor
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), bubbleRadius.toFloat(), bubbleRadius.toFloat(), paint)
        super.onDraw(canvas)
    }
}
