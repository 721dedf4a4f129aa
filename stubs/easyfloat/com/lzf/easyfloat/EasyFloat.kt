// Stand-in for EasyFloat 2.x (com.lzf.easyfloat, a floating-window library not served by a registry):
// only the members the app calls. A float is really inflated and added to the activity's window through its
// WindowManager; show/hide switch its visibility, dismiss removes it. Floats are kept by tag.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat {

    private class FloatWindow(val view: View, val windowManager: WindowManager, val callbacks: OnFloatCallbacks?)

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var tag: String? = null
        private var gravity = Gravity.START or Gravity.TOP
        private var offsetX = 0
        private var offsetY = 0
        private var widthMatch = false
        private var heightMatch = false
        private var callbacks: OnFloatCallbacks? = null

        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null): Builder {
            this.layoutId = layoutId; this.invokeView = invokeView; return this
        }

        fun setTag(tag: String?): Builder { this.tag = tag; return this }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder {
            this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY; return this
        }

        /**
         * These four setters ignore their argument in this stub, unlike EasyFloat, which keeps the
         * side and show pattern, the animator and the drag flag. So floats here never drag, snap
         * to a side or animate, and the touchEvent, drag and dragEnd callbacks are never called.
         */
        fun setSidePattern(sidePattern: SidePattern): Builder = this
        fun setShowPattern(showPattern: ShowPattern): Builder = this
        fun setAnimator(animator: OnFloatAnimator?): Builder = this
        fun setDragEnable(dragEnable: Boolean): Builder = this

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false): Builder {
            this.widthMatch = widthMatch; this.heightMatch = heightMatch; return this
        }

        fun registerCallbacks(callbacks: OnFloatCallbacks): Builder { this.callbacks = callbacks; return this }

        /**
         * EasyFloat checks, and if needed requests, the overlay permission before showing a float
         * whose show pattern is not CURRENT_ACTIVITY. This stub never checks it and picks the
         * window type only from whether the context is an activity.
         */
        fun show() {
            val key = key(tag)
            if (floats.containsKey(key)) {
                callbacks?.createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            if (layoutId == 0) {
                callbacks?.createdResult(false, "No layout exception. You need to set up the layout file.", null)
                return
            }
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams().apply {
                type = if (context is Activity) WindowManager.LayoutParams.TYPE_APPLICATION
                else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
            floats[key] = FloatWindow(view, windowManager, callbacks)
            invokeView?.invoke(view)
            val decor = (context as? Activity)?.window?.decorView
            if (decor != null && decor.windowToken == null) {
                // The activity is still being created: the float goes on its window once that is attached.
                decor.post { attach(key, view, windowManager, params, decor) }
            } else {
                attach(key, view, windowManager, params, decor)
            }
        }

        private fun attach(key: String, view: View, windowManager: WindowManager, params: WindowManager.LayoutParams, decor: View?) {
            if (floats[key]?.view !== view) return
            if (decor != null) params.token = decor.windowToken
            try {
                windowManager.addView(view, params)
            } catch (e: Exception) {
                floats.remove(key)
                callbacks?.createdResult(false, e.message, null)
                return
            }
            callbacks?.createdResult(true, null, view)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()

        private fun key(tag: String?) = tag ?: DEFAULT_TAG

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[key(tag)]?.let {
                it.view.visibility = View.VISIBLE
                it.callbacks?.show(it.view)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            floats[key(tag)]?.let {
                it.view.visibility = View.GONE
                it.callbacks?.hide(it.view)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[key(tag)]?.view?.visibility == View.VISIBLE

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[key(tag)]?.view

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, isAnim: Boolean = false) {
            floats.remove(key(tag))?.let {
                try {
                    it.windowManager.removeViewImmediate(it.view)
                } catch (e: Exception) {
                }
                it.callbacks?.dismiss()
            }
        }
    }
}
