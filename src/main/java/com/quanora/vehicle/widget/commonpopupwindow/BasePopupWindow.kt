/*
 * Wraps a PopupWindow whose content is inflated from a layout id. A subclass of the nested Builder
 * sets size, focus, gravity, offsets and dimming, fills the views in convertView, and shows the
 * popup with showAsDropDown. The builder creates the window on the first show and keeps it, so
 * later shows reuse the same window and its filled views. Showing lowers the host activity's
 * window alpha, and the popup's own dismiss listener restores it before calling the caller's
 * listener.
 */
package com.quanora.vehicle.widget.commonpopupwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow built from a layout: the [Builder] subclass fills the layout's views in [Builder.convertView]
 * and shows the popup below an anchor view, optionally dimming the window behind it.
 */
class BasePopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    abstract class Builder(val context: Context, private val layoutId: Int) {
        var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var isFocusable: Boolean = true
        var gravity: Int = Gravity.BOTTOM
        var isDimEnable: Boolean = false
        private var xOffset = 0
        private var yOffset = 0
        private var dismissListener: PopupWindow.OnDismissListener? = null
        private var popupWindow: BasePopupWindow? = null

        val isShowing: Boolean get() = popupWindow?.isShowing == true

        fun setXOffset(xOffset: Int) { this.xOffset = xOffset }
        fun setYOffset(yOffset: Int) { this.yOffset = yOffset }
        fun setOnDismissListener(listener: PopupWindow.OnDismissListener) { dismissListener = listener }

        abstract fun convertView(viewHolder: ViewHolder, popupWindow: BasePopupWindow)

        /**
         * Runs once per builder, on the first show. Width, height and isFocusable are read only
         * here, so changing them afterwards has no effect; offsets and gravity are read on every
         * show. The transparent background and the outside-touchable flag together let a touch
         * outside close the popup.
         */
        private fun build(): BasePopupWindow {
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val popup = BasePopupWindow(view, width, height, isFocusable)
            popup.setBackgroundDrawable(ColorDrawable(0))
            popup.isOutsideTouchable = true
            convertView(ViewHolder.create(view), popup)
            popup.setOnDismissListener {
                setDim(1f)
                dismissListener?.onDismiss()
            }
            popupWindow = popup
            return popup
        }

        /**
         * Acts only when dimming is on and the context is an Activity; with any other context the
         * call does nothing.
         */
        private fun setDim(alpha: Float) {
            if (!isDimEnable) return
            val window = (context as? Activity)?.window ?: return
            val params = window.attributes
            params.alpha = alpha
            window.attributes = params
        }

        fun showAsDropDown(anchor: View) {
            val popup = popupWindow ?: build()
            setDim(0.5f)
            popup.showAsDropDown(anchor, xOffset, yOffset, gravity)
        }

        fun dismiss() {
            popupWindow?.dismiss()
        }
    }
}
