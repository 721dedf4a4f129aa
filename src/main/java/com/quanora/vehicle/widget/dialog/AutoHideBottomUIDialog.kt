/*
 * A dialog that hides the status and navigation bars while it is shown and sizes its own window in
 * show(). Callers store height, width, background alpha and gravity through the chainable setters
 * or the dialogHeight/dialogWith properties. show() turns these into window pixels using the
 * screen size read at construction, then applies gravity and a transparent background. dismiss()
 * sets the host's background alpha back to 1.0.
 */
package com.quanora.vehicle.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.UtilsBigDecimal
import com.quanora.vehicle.utils.setBackgroundAlpha
import me.jessyan.autosize.internal.CancelAdapt

class AutoHideBottomUIDialog(context: Context) : Dialog(context), CancelAdapt {
    /**
     * 设置弹出窗高度，当小于1时，表示占全屏的百分比
     * @param height Float
     */
    private var height = 0f

    /**
     * 设置弹出窗宽度，当小于1时，表示占全屏的百分比
     * @param width Float
     */
    private var width = 0f

    /**
     * 设置Activity背景透明度
     * @param bgAlpha Float
     */
    private var bgAlpha = 0.5f

    /**
     * 设置弹窗gravity
     *  Gravity.CENTER、Gravity.TOP、Gravity.BOTTOM、Gravity.LEFT、Gravity.RIGHT
     *  以上属性，directly可以直接传入这里，
     */
    var gravity = Gravity.CENTER

    var mContext: Context

    /**
     * Screen size comes from the activity held by ContextProvider, not from the constructor's
     * context. It is read once here, so show() uses the display size from when this dialog was
     * built.
     */
    val wm: WindowManager =
        ContextProvider.get().activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenWidth = wm.defaultDisplay.width
    val screenHeight = wm.defaultDisplay.height

    init {
        mContext = context

    }


    override fun onStart() {
        super.onStart()
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun dismiss() {
        super.dismiss()
        mContext.setBackgroundAlpha(1.0f)
    }

    override fun show() {
        this.setCancelable(false)
        val win = window
        // FLAG_NOT_FOCUSABLE stays set through super.show() and is cleared on the last line, so
        // the window is attached without taking focus and becomes focusable only once it is shown.
        win?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        // The size rule is the same for width. A value of 0 gives 200dp, exactly 1 gives the full
        // screen dimension in pixels, and a value strictly between 0 and 1 is a fraction of the
        // screen. Anything else, negatives included, is read as dp. For example, 0.7 on a 1920px
        // screen gives 1344px, and 300 at density 2.0 gives 600px.
        if (height == 0f) {
            win?.attributes?.height = dp2px(mContext, 200f).toInt()
        } else if (height == 1f) {
            win?.attributes?.height = screenHeight
        } else if (height > 0f && height < 1f) {
            win?.attributes?.height =
                UtilsBigDecimal.mul(screenHeight.toString(), height.toString())
        } else {
            win?.attributes?.height = dp2px(mContext, height).toInt()
        }
        if (width == 0f) {
            win?.attributes?.width = dp2px(mContext, 200f).toInt()
        } else if (width == 1f) {
            win?.attributes?.width = screenWidth
        } else if (width > 0f && width < 1f) {
            win?.attributes?.width =
                UtilsBigDecimal.mul(screenWidth.toString(), width.toString())
        } else {
            win?.attributes?.width = dp2px(mContext, width).toInt()
        }
        win?.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.colorTransparent))
        win?.setGravity(gravity)
        // The host is dimmed only on UPSIDE_DOWN_CAKE and later, while dismiss() resets alpha to
        // 1.0 on every version.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mContext.setBackgroundAlpha(bgAlpha)
        }
        super.show()
        win?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    // Some screens set the size as properties: dialog.dialogHeight = 0.7f
    var dialogHeight: Float
        get() = height
        @JvmName("assignDialogHeight") set(value) { height = value }
    var dialogWith: Float
        get() = width
        @JvmName("assignDialogWith") set(value) { width = value }

    fun setBgAlpha(bgAlpha: Float): AutoHideBottomUIDialog {
        this.bgAlpha = bgAlpha
        return this
    }

    fun setDialogHeight(height: Float): AutoHideBottomUIDialog {
        this.height = height
        return this
    }

    fun setDialogWith(width: Float): AutoHideBottomUIDialog {
        this.width = width
        return this
    }

    /**
     * 设置dialog的 gravity 值，可以传值：top、bottom、left、right、center
     * @param gravity String [CENTER]、[TOP]、[BOTTOM]、[LEFT]、[RIGHT]
     * @return AutoHideBottomUIDialog
     */
    fun setGravity(gravity: String): AutoHideBottomUIDialog {
        when (gravity) {
            CENTER -> {
                this.gravity = Gravity.CENTER
            }

            TOP -> {
                this.gravity = Gravity.TOP
            }

            BOTTOM -> {
                this.gravity = Gravity.BOTTOM
            }

            LEFT -> {
                this.gravity = Gravity.LEFT
            }

            RIGHT -> {
                this.gravity = Gravity.RIGHT
            }

            else -> {
                // Any other string is parsed as a raw Gravity int, so "80" gives Gravity.BOTTOM. A
                // non-numeric string throws NumberFormatException from toInt().
                this.gravity = gravity.toInt()
            }
        }
        return this
    }

    companion object {
        /**
         * 设置dialog的 gravity 值
         */
        const val CENTER = "center"
        const val TOP = "top"
        const val BOTTOM = "bottom"
        const val LEFT = "left"
        const val RIGHT = "right"
    }

    /**
     * Multiplies by display density, so 200dp at density 2.0 is 400f, which show() truncates with
     * toInt().
     */
    fun dp2px(context: Context, dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    fun px2dp(context: Context, px: Float): Float {
        val scale = context.resources.displayMetrics.density;
        return px / scale;
    }
}
