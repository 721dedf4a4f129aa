package com.quanora.vehicle.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens or closes in an activity, from the height of the window's
 * visible part: a drop of more than 200 px is the keyboard showing, a rise back is it hiding.
 */
class SoftKeyBoardListener(activity: Activity?) {
    private val rootView: View? = activity?.window?.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = rootView ?: return@OnGlobalLayoutListener
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        when {
            rootViewVisibleHeight == 0 -> rootViewVisibleHeight = visibleHeight
            rootViewVisibleHeight - visibleHeight > 200 -> {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
            visibleHeight - rootViewVisibleHeight > 200 -> {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun setListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        listener = onSoftKeyBoardChangeListener
    }
}
