/*
 * Shows a dialog with the status and navigation bars hidden, sized and placed from values stored
 * by the chained setters before show(). setDialogHeight, setDialogWith and setGravity only store
 * values. show() turns them into window attributes and calls super.show(), which runs onStart to
 * apply the immersive flags.
 */
package com.quanora.vehicle.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider

/**
 *
 *  沉浸式吐司dialog
 */

class AutoHideBottomUIDialog(context: Context) : Dialog(context) {

    /**
     * Stored in dp except for the two special values read in show(): 1 means the full screen size
     * and 0 means 200dp.
     */
    private var width = 0f //对话框宽度
    private var height = 0f //对话框高度


    companion object{
        const val LEFT = "left"
        const val RIGHT = "right"
        const val TOP = "top"
        const val BOTTOM = "bottom"
        const val CENTER = "center"
    }

    /**
     * An activity must be available from ContextProvider when the dialog is constructed, since a
     * null result cannot be cast to WindowManager. The screen size is read only once, here.
     */
    val wm = ContextProvider.get().activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenWidth = wm.defaultDisplay.width
    val screenHeight = wm.defaultDisplay.height

    var mContext : Context = context

    var gravity = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //沉浸式布局，内容延伸到系统栏下方
        val decorView: View? = window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun show() {
        setCancelable(false)
        // The window stays unfocusable while super.show() attaches it and runs onStart, and it
        // gets focus back only after it is on screen.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val lay = window

        // Because 1f is taken as full height, a height of exactly 1dp cannot be asked for. Other
        // values go through dp2px, so 150f at density 2 gives 300 px.
        when (height) {
            1f -> {
                lay?.attributes?.height = screenHeight
            }
            0f -> {
                lay?.attributes?.height = dp2px(mContext, 200f).toInt()
            }
            else -> {
                lay?.attributes?.height = dp2px(mContext, height).toInt()
            }
        }

        when (width) {
            1f -> {
                lay?.attributes?.width = screenWidth
            }
            0f -> {
                lay?.attributes?.width = dp2px(mContext, 200f).toInt()
            }
            else -> {
                lay?.attributes?.width = dp2px(mContext, width).toInt()
            }
        }

        //设置背景色透明
        lay?.setBackgroundDrawable(mContext.resources.getDrawable(R.color.colorTransparent))
        //设置窗口位置
        lay?.setGravity(gravity)
        // 显示
        super.show()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * 1 代表match_parent，0 代表200dp
     */
    fun setDialogHeight(height: Float): AutoHideBottomUIDialog {
        this.height = height
        return this
    }

    /**
     * 1 代表match_parent，0 代表200dp
     */
    fun setDialogWith(width: Float): AutoHideBottomUIDialog {
        this.width = width
        return this
    }

    fun setGravity(gravity: String): AutoHideBottomUIDialog {
        // Named values map to Gravity constants. Any other string is parsed as an integer gravity,
        // and a non-numeric one throws NumberFormatException.
        when (gravity) {
            BOTTOM -> this.gravity = Gravity.BOTTOM
            CENTER -> this.gravity = Gravity.CENTER
            TOP -> this.gravity = Gravity.TOP
            LEFT -> this.gravity = Gravity.LEFT
            RIGHT -> this.gravity = Gravity.RIGHT
            else -> this.gravity = gravity.toInt()
        }
        return this
    }

    fun dp2px(context: Context, dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    fun px2dp(context: Context, px: Float): Float {
        val scale = context.resources.displayMetrics.density
        return px / scale
    }
}
