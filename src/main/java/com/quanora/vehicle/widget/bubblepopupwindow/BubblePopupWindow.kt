/*
 * Shows a caller-supplied view inside a bubble-shaped popup placed next to an anchor view, with
 * the bubble's arrow ("leg") pointing back at that anchor. setBubbleView must be called first: it
 * installs the bubble as the content view, and every show path and both measuring getters read
 * that content. The three-argument show maps the requested side to the opposite leg orientation,
 * then computes the screen position from the anchor's on-screen location and the content's natural
 * size. Calling show while the popup is already visible dismisses it instead, so show works as a
 * toggle.
 */
package com.quanora.vehicle.widget.bubblepopupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.quanora.vehicle.widget.bubblepopupwindow.BubbleRelativeLayout.BubbleLegOrientation

/**
 * PopupWindow 与 BubbleRelativeLayout的封装类
 */
class BubblePopupWindow(private val context: Context) : PopupWindow() {
    private var bubbleView: BubbleRelativeLayout? = null

    /**
     * A transparent background plus disabled clipping lets only the bubble's own shape show, and
     * lets the popup extend past the screen edges; being focusable while not outside-touchable
     * means the popup takes key input.
     */
    init {

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false

        setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * A fresh BubbleRelativeLayout is built on every call, so the previously wrapped view is
     * dropped and replaced rather than stacked.
     */
    fun setBubbleView(view: View?) {
        bubbleView = BubbleRelativeLayout(context)
        bubbleView!!.setBackgroundColor(Color.TRANSPARENT)
        bubbleView!!.addView(view)
        contentView = bubbleView
    }

    fun setParam(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * 相对于该View，显示在该View的上方
     *
     * @param parent
     */
    fun show(parent: View) {
        // Half the content's natural width puts the arrow at the middle of the bubble.
        show(parent, Gravity.TOP, (measuredWidth / 2).toFloat())
    }

    /**
     * 相对于该view, 显示在该View的特定位置
     *
     * @param parent
     * @param gravity 相对于所依附的View显示的位置
     */
    fun show(parent: View, gravity: Int) {
        show(parent, gravity, (measuredWidth / 2).toFloat())
    }

    /**
     * 相对于该view, 显示在该view的特定方位，并且为气泡指定偏移量；已显示时则关闭
     *
     * @param parent       相对于该值的view显示PopupWindow
     * @param gravity      与parent的位置关系
     * @param bubbleOffset 箭头偏移量
     */
    fun show(parent: View, gravity: Int, bubbleOffset: Float) {
        val orientation: BubbleLegOrientation
        // The leg points away from the requested side, toward the anchor: a bubble placed above
        // its parent (TOP) gets a BOTTOM leg.
        if (!isShowing) {
            //不采用PopupWindow自带的Gravity
            orientation = when (gravity) {
                Gravity.LEFT -> BubbleLegOrientation.RIGHT
                Gravity.RIGHT -> BubbleLegOrientation.LEFT
                Gravity.TOP -> BubbleLegOrientation.BOTTOM
                Gravity.BOTTOM -> BubbleLegOrientation.TOP
                else -> BubbleLegOrientation.LEFT
            }

            //自适应BubbleLayout中的箭头偏移
            bubbleView?.setBubbleParams(orientation, bubbleOffset)

            //parent在屏幕中的x,y坐标
            val location = IntArray(2)
            parent.getLocationOnScreen(location)
            when (gravity) {
                // The bubble's bottom edge meets the parent's top. For example, a parent at y=500
                // with content 120 px tall gives y=380.
                Gravity.TOP -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] - measureHeight
                )
                // For example, a parent at x=300, y=500 and 80 px tall, with content 150 px wide,
                // gives (150, 460).
                Gravity.LEFT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0] - measuredWidth,
                    location[1] - parent.height / 2
                )
                Gravity.RIGHT -> showAtLocation(
                    parent,
                    Gravity.NO_GRAVITY,
                    location[0] + parent.width,
                    location[1] - parent.height / 2
                )
                // Here the popup uses the dropdown anchoring below the parent, and none of the
                // measured sizes are used.
                Gravity.BOTTOM -> {
                    showAsDropDown(parent)
                }
                else -> {
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * Each read re-measures the content with an unconstrained spec, so the result is the content's
     * natural height, not the height given to setParam.
     */
    private val measureHeight: Int
        private get() {
            contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            return contentView.measuredHeight
        }

    private val measuredWidth: Int
        private get() {
            contentView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            return contentView.measuredWidth
        }
}
