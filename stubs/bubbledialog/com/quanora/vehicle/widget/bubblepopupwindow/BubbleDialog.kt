// Stand-in for the bubble-dialog library's BubbleDialog (see BubbleLayout.kt): a dialog that shows its content in
// a BubbleLayout next to the clicked view (below it for BOTTOM, above it for TOP, else beside it).
package com.quanora.vehicle.widget.bubblepopupwindow

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

open class BubbleDialog(context: Context) : Dialog(context) {
    enum class Position { LEFT, TOP, RIGHT, BOTTOM }

    private var contentView: View? = null
    private var bubbleLayout: BubbleLayout? = null
    private var clickedView: View? = null
    private var position: Position? = Position.BOTTOM
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var margin = 0
    private var transparent = false

    fun setBubbleContentView(view: View): BubbleDialog { contentView = view; return this }
    fun setBubbleLayout(layout: BubbleLayout): BubbleDialog { bubbleLayout = layout; return this }
    fun setClickedView(view: View): BubbleDialog { clickedView = view; return this }
    /**
     * Only the first position given is used, whereas the library tries the listed positions in
     * turn for one that fits on screen.
     */
    fun setPosition(vararg positions: Position?): BubbleDialog {
        position = positions.firstOrNull() ?: position; return this
    }
    /**
     * The automatic mode is ignored here, whereas the library picks the side with room around the
     * clicked view.
     */
    fun autoPosition(auto: Auto?): BubbleDialog { return this }
    fun setTransParentBackground(): BubbleDialog { transparent = true; return this }
    fun setLayout(width: Int, height: Int, margin: Int): BubbleDialog {
        this.width = width; this.height = height; this.margin = margin; return this
    }

    override fun show() {
        val bubble = bubbleLayout ?: BubbleLayout(context)
        contentView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            bubble.removeAllViews()
            bubble.addView(view)
        }
        setContentView(bubble)
        window?.let { win ->
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (transparent) win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val attrs = win.attributes
            attrs.gravity = Gravity.TOP or Gravity.START
            attrs.width = width
            attrs.height = height
            clickedView?.let { anchor ->
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                when (position) {
                    Position.TOP -> { attrs.x = location[0]; attrs.y = location[1] - anchor.height - margin }
                    Position.LEFT -> { attrs.x = location[0] - margin; attrs.y = location[1] }
                    Position.RIGHT -> { attrs.x = location[0] + anchor.width + margin; attrs.y = location[1] }
                    else -> { attrs.x = location[0]; attrs.y = location[1] + anchor.height }
                }
            }
            win.attributes = attrs
        }
        super.show()
    }
}
