/*
 * Shows a fixed, centered confirmation dialog whose layout reads an image resource id from url and
 * a message from text, both given defaults at creation. The cancel action goes through cancelFn to
 * a callback that the caller sets.
 */
package com.quanora.vehicle.ui.main.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.SubmitDialogBinding
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

@WindowParam(outSideCanceled = false, canceled = false, noAnim = true, gravity = Gravity.CENTER)
class SubmitDialog : SimpleDialogFragment() {

    private var onCancelCallClick: (() -> Unit)? = null

    /**
     * Holds an image resource id, by default the success icon.
     */
    var url = MutableLiveData<Int>()

    var text = MutableLiveData<String>()


    init {
        url.value = R.mipmap.icon_alert_success
        text.value = "感谢您对星河的关注与支持，我们会认真处理您的反馈，尽快修复和完善相关功能"
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.submit_dialog }.onView { root ->
            onBindingView<SubmitDialogBinding>(root) {
                this?.lifecycleOwner = this@SubmitDialog
                this?.callDialog = this@SubmitDialog
            }
        }
    }

    fun cancelFn() {
        // Does nothing if no callback has been set.
        onCancelCallClick?.let { it() }
    }

    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit) {
        this.onCancelCallClick = onCancelCallClickListener
    }


}
