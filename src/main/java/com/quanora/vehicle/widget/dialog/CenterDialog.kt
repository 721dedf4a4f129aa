/*
 * Builds a center dialog from the dialog_center layout, sized to the full screen and not closed by
 * touches outside it, and fills in its title, content and two button actions. init() must run
 * first because it creates the AutoHideBottomUIDialog and the binding. Every other builder call
 * reaches these through safe calls, so anything called before init() does nothing.
 */
package com.quanora.vehicle.widget.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.DialogCenterBinding
import com.quanora.vehicle.utils.clickWithTrigger

class CenterDialog {
    class Builder(
        var mActivity: Activity
    ) {
        var binding: DialogCenterBinding? = null
        @get:JvmName("mDialogProperty")
        var mDialog: AutoHideBottomUIDialog? = null

        fun setTitle(title: String = "温馨提示"): Builder {
            binding?.tvTitle?.text = title
            return this
        }

        fun setContent(content: String = ""): Builder {
            binding?.tvContent?.text = content
            return this
        }

        fun init(): Builder {
            mDialog = AutoHideBottomUIDialog(mActivity)
            binding = DataBindingUtil.inflate<DialogCenterBinding>(
                LayoutInflater.from(mActivity),
                R.layout.dialog_center,
                null,
                false
            )
            binding?.root?.let { mDialog?.setContentView(it) }
            mDialog?.setDialogHeight(1f)
            mDialog?.setDialogWith(1f)
            mDialog?.setCanceledOnTouchOutside(false)
            return this
        }

        fun show(): Builder {
            mDialog?.show()
            return this
        }

        fun getDialog() = mDialog

        fun getMDialog() = mDialog

        fun setLeftListener(listener: (Builder.() -> Unit)): Builder {
            // The listener runs on tvLeftBtn clicks via clickWithTrigger, with this Builder as
            // receiver so it can reach binding and mDialog.
            binding?.tvLeftBtn?.clickWithTrigger {
                listener()
            }
            mDialog?.dismiss()
            return this
        }

        fun setRightListener(listener: (Builder.() -> Unit)): Builder {
            binding?.tvRightBtn?.clickWithTrigger {
                listener()
            }
            mDialog?.dismiss()
            return this
        }
    }
}
