/*
 * Shows an update prompt whose layout ID sits in the url LiveData and whose text is bound through
 * the update_dialog binding. The confirm and cancel buttons call whatever listeners the setters
 * stored.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.UpdateDialogBinding
import com.quanora.vehicle.utils.clickWithTrigger

@WindowParam(noAnim = true, canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class UpdateDialog : SimpleDialogFragment() {
    var url: MutableLiveData<Int> = MutableLiveData()
    var text: MutableLiveData<String> = MutableLiveData()

    init {
        // url holds a layout resource, not an image, and build reads it to choose what to inflate.
        url.value = R.layout.update_dialog
    }

    private var onConfirmCallClick: (() -> Unit)? = null
    private var onCancelCallClick: (() -> Unit)? = null

    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit) {
        this.onCancelCallClick = onCancelCallClickListener
    }

    fun setOnConfirmCallClickListener(onConfirmCallClickListener: () -> Unit) {
        this.onConfirmCallClick = onConfirmCallClickListener
    }

    override fun build(savedInstanceState: Bundle?) {
        // A null url falls back to 0 rather than throwing, as TipDialog's !! would.
        buildDialog { url.value ?: 0 }
            .onView {
                it.onBindingView<UpdateDialogBinding> {
                    this?.lifecycleOwner = this@UpdateDialog
                    this?.updateDialog = this@UpdateDialog

                    // Each click reads the callback field when it happens; with no listener set,
                    // the click does nothing.
                    this?.upgradeConfirm?.clickWithTrigger {
                        onConfirmCallClick?.invoke()
                    }
                    this?.upgradeCancel?.clickWithTrigger {
                        onCancelCallClick?.invoke()
                    }
                }
            }
    }
}
