package com.quanora.vehicle.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard.
 */
object KeyboardUtils {
    /** Hides the keyboard of the activity's focused view. */
    @JvmStatic
    fun hintSoftInput(context: Context?, activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hintSoftInput2(context ?: activity, view)
    }

    /** Hides the keyboard that the given view holds. */
    @JvmStatic
    fun hintSoftInput2(context: Context?, view: View) {
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View) = hintSoftInput2(view.context, view)
}
