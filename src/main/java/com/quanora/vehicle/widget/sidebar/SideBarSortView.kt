/*
 * Draws 27 labels, A to Z then "#", in equal horizontal bands over the view's height, and maps a
 * touch's y to the band under it. Touch-down and drags highlight the band and call the listener
 * only when the band changes. Lifting or cancelling clears the highlight, so the next touch
 * reports again, even on the same letter.
 */
package com.quanora.vehicle.widget.sidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside the contact list: A–Z and "#" from top to bottom; touching or dragging over a letter
 * reports it (once a change) to the listener.
 */
class SideBarSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnLetterChangeListener {
        fun onLetterChange(position: Int, letter: String?)
    }

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * context.resources.displayMetrics.scaledDensity
    }
    private var listener: OnLetterChangeListener? = null
    private var current = -1

    fun setOnLetterChangeListener1(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        // Each label gets height/27. Its baseline sits three quarters of the way down its band:
        // e.g. height 540 gives 20-px bands and a baseline at 15 for "A".
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, s ->
            paint.color = if (i == current) Color.BLUE else Color.GRAY
            canvas.drawText(s, width / 2f, cell * i + cell * 0.75f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (height == 0) return false
        // E.g. y 100 on a 540-px view gives 100/540*27 = 5, which is "F". coerceIn keeps drags
        // above or below the view on "A" or "#".
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != current) {
                    current = index
                    listener?.onLetterChange(index, letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                invalidate()
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
