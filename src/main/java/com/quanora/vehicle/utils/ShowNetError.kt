/*
 * Shows a network error prompt over the current activity from ContextProvider, in one of two
 * forms. The first is a custom-layout dialog kept in mDialog. The second is a system AlertDialog
 * built from dialog3 and kept in shownDialog3. Both forms paint the same message with three red
 * spans, and they share no state.
 */
package com.quanora.vehicle.utils

import android.app.AlertDialog
import android.content.ContextWrapper
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.ui.launch.LaunchActivity
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

/**
 * 网络异常显示
 * ShowNetError
 */
object ShowNetError {

    var mDialog: AutoHideBottomUIDialog? = null

    fun showNetErrorDialog() {
        // A visible dialog blocks a second one, so repeated failures show a single prompt.
        if (mDialog?.isShowing == true) {
            return
        }
        //启动页面不显示
        if (ContextProvider.get().activity is LaunchActivity) {
            return
        }
        val builder =
            SpannableStringBuilder("网络异常，请检查网络连接是否正确，或尝试重启应用")
        // Red runs cover characters 0–3, 8–15 and 20–23, with end indices exclusive; setSpan
        // throws if an index passes the text length, so keep them in range when the message
        // changes.
        builder.setSpan(ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.RED), 8, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.RED), 20, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Returns early if there is no current activity.
        mDialog = ContextProvider.get().activity?.let { AutoHideBottomUIDialog(it) } ?: return
        val inflate =
            ContextProvider.get().activity?.layoutInflater?.inflate(R.layout.dialog_net_error, null)
        // Without an inflated view, the dialog keeps its default content, and the title and button
        // hooks below are skipped.
        if (inflate != null) {
            mDialog?.setContentView(inflate)
        }
        mDialog?.setDialogHeight(1F)
        mDialog?.setDialogWith(0.8F)
        mDialog?.setCanceledOnTouchOutside(false)
        inflate?.findViewById<TextView>(R.id.tv_dialog_title)?.text = builder
        mDialog?.show()
        // Dismissing leaves mDialog set, but its isShowing then turns false, so the next call
        // builds a new dialog.
        inflate?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger {
            mDialog?.dismiss()
        }
    }

    /**
     * dialog3 is rebuilt when it is null or was made for an activity other than the current one.
     */
    var dialog3: AlertDialog.Builder? = null
    var index: Int = 0
    private var shownDialog3: AlertDialog? = null

    fun normalDialog() {
        // index rises here and falls at the end, so only the outermost of nested calls (index ==
        // 1) may show a dialog.
        index++
        if (dialog3 == null || (ContextProvider.get().activity != null &&
                    (dialog3?.context as? ContextWrapper)?.baseContext !== ContextProvider.get().activity)) {
            val builder =
                SpannableStringBuilder("网络异常，请检查网络连接是否正确，或尝试重启应用")
            builder.setSpan(ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.RED), 8, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.RED), 20, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            dialog3 = AlertDialog.Builder(ContextProvider.get().activity)
            dialog3?.setMessage(builder)
            dialog3?.setCancelable(false)
            dialog3?.setPositiveButton("确认") { _, _ ->
                dialog3?.create()?.cancel()
                // Clearing the builder forces the next call to rebuild it.
                dialog3 = null
            }
        }
        // Any earlier dialog is cancelled first, but only while the activity is alive and not
        // finishing.
        if(ContextProvider.get().activity!=null&&!ContextProvider.get().activity!!.isFinishing){
            shownDialog3?.cancel()
        }
        var show = false
        if (shownDialog3?.isShowing != true) {
            show = true
        }
        if (show && index == 1) {
            shownDialog3 = dialog3?.create()
            shownDialog3?.show()
        }
        index--
    }
}
