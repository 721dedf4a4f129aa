/*
 * Shows a centred notice built from update_loading_dialog whose only bound field is text, with no
 * callbacks.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.UpdateLoadingDialogBinding

@WindowParam(noAnim = true, canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class UpdateLoadingDialog : SimpleDialogFragment() {
    /**
     * Starts empty, since there is no init; the lifecycle owner set in build lets the layout
     * refresh whenever a caller assigns new text.
     */
    var text: MutableLiveData<String> = MutableLiveData()

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {  R.layout.update_loading_dialog }
            .onView {
                it.onBindingView<UpdateLoadingDialogBinding> {
                    this?.lifecycleOwner = this@UpdateLoadingDialog
                    this?.updateLoadingDialog = this@UpdateLoadingDialog
                }
            }
    }
}
