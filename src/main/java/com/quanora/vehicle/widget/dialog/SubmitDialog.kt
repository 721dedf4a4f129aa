/*
 * Shows a centred success notice whose icon and message live in LiveData fields bound into the
 * submit_dialog layout.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.SubmitDialogBinding

@WindowParam(noAnim = true, canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class SubmitDialog : SimpleDialogFragment() {
    var url: MutableLiveData<Int> = MutableLiveData()
    var text: MutableLiveData<String> = MutableLiveData()
    private var onCancelCallClick: (() -> Unit)? = null

    init {
        // Defaults are set at construction, so the layout has an icon and a message even if the
        // caller changes neither.
        url.value = R.mipmap.icon_alert_success
        text.value = "感谢您对蓝鲸的关注与支持，我们会认真处理您的反馈，尽快修复和完善相关功能"
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.submit_dialog }
            .onView {
                it.onBindingView<SubmitDialogBinding> {
                    this?.lifecycleOwner = this@SubmitDialog
                    this?.callDialog = this@SubmitDialog
                }
            }
    }

    /**
     * Nothing in this class calls it; the binding receives this dialog as callDialog, and nothing
     * runs until a listener has been set.
     */
    fun cancelFn() {
        onCancelCallClick?.invoke()
    }

    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit) {
        this.onCancelCallClick = onCancelCallClickListener
    }
}
