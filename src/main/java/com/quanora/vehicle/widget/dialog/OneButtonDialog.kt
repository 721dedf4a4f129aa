/*
 * Builds a full-size confirmation dialog with a title, a message and a right button; the left
 * button starts hidden and touching outside does not close it. Builder.init must run first,
 * because it creates the dialog and inflates the binding. Until then mDialog and binding are null,
 * so every setter and show does nothing. Setters return the builder for chaining, and show
 * displays the dialog only if it is not already showing.
 */
package com.quanora.vehicle.widget.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.DialogCenterBinding
import com.quanora.vehicle.utils.clickWithTrigger

class OneButtonDialog {
    class Builder(mActivity: Activity) {
        var mActivity: Activity = mActivity
        var mDialog: AutoHideBottomUIDialog? = null
        var binding : DialogCenterBinding? = null

        fun init() :Builder{
            // Each call to init makes a new dialog and binding, dropping anything configured
            // earlier.
            mDialog = AutoHideBottomUIDialog(mActivity)
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(mActivity),
                    R.layout.dialog_center,
                    null,
                    false
                )
            binding?.root?.let { mDialog?.setContentView(it) }
            mDialog?.setDialogHeight(1f)
            mDialog?.setDialogWith(1f)
            mDialog?.setCanceledOnTouchOutside(false)
            binding?.apply {
                tvLeftBtn.visibility = View.GONE
                // Tapping the left button only dismisses the dialog, and no setter replaces this
                // handler.
                tvLeftBtn.clickWithTrigger {
                    mDialog?.dismiss()
                }
                tvRightBtn.background = ContextCompat.getDrawable(mActivity, R.drawable.blue5b68de_line_bg_5)
                // This default handler only dismisses; setRightListener replaces it.
                tvRightBtn.clickWithTrigger {
                    mDialog?.dismiss()
                }
            }

            return this
        }

        fun show(): Builder {
            // Skips show when init has not run or the dialog is already visible.
            if (mDialog != null && !mDialog!!.isShowing) {
                mDialog?.show()
            }
            return this
        }

        /**
         * Stays null until init runs.
         */
        val dialog: AutoHideBottomUIDialog?
            get() = mDialog

        fun setRightListener(listener: (Builder)->Unit): Builder {
            binding?.apply {
                tvRightBtn.clickWithTrigger {
                    // The listener runs before dismiss, so it can still read the builder and the
                    // open dialog.
                    listener(this@Builder)
                    mDialog?.dismiss()
                }
            }

            return this
        }
        fun setTitle(title: String ="温馨提示"): Builder {
        binding?.apply {
            tvTitle.text = title
        }
        return this
    }

    fun setButtonText(title: String ="确定"): Builder {
        binding?.apply {
            tvRightBtn.text = title
        }
        return this
    }
    fun clearRightButtonBg(): Builder {
        binding?.apply {
            // This also removes the background drawable that init set.
            tvRightBtn.background = null
        }
        return this
    }
    /**
     * Both branches assign visibility, so passing false hides a button that was shown earlier.
     */
    fun showLeftButton(showLeftButton: Boolean): Builder{
        if (showLeftButton){
            binding?.apply {
                tvLeftBtn.visibility = View.VISIBLE
            }
        }else{
            binding?.apply {
                tvLeftBtn.visibility = View.GONE
            }
        }
        return this
    }
        /**
         * Called with no argument, it clears the content text.
         */
        fun setContent(content: String=""):Builder{
            binding?.apply {
                tvContent.text = content
            }
            return this
        }
    }
}
