/*
 * Shows a centered update prompt with confirm and cancel buttons, inflating the layout id held in
 * url. Clicks on either button go through clickWithTrigger to callbacks that the caller sets with
 * the two setters.
 */
package com.quanora.vehicle.ui.main.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.UpdateDialogBinding
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

@WindowParam(outSideCanceled = false, canceled = false, noAnim = true, gravity = Gravity.CENTER)
class UpdateDialog : SimpleDialogFragment() {

    private var onCancelCallClick: (() -> Unit)? = null

    private var onConfirmCallClick: (() -> Unit)? = null

    var url = MutableLiveData<Int>()

    /**
     * Has no default here, so it stays null until a caller sets it.
     */
    var text = MutableLiveData<String>()


    init {
        // build() inflates whatever id url holds when it runs, falling back to 0 if it is null.
        url.value = R.layout.update_dialog
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { url.value ?: 0 }.onView { root ->
            onBindingView<UpdateDialogBinding>(root) {
                this?.lifecycleOwner = this@UpdateDialog
                this?.updateDialog = this@UpdateDialog
                // The callback field is read when the button is clicked, so a listener set after
                // build still takes effect. With none set, the click does nothing.
                this?.upgradeConfirm?.clickWithTrigger {
                    onConfirmCallClick?.let { it() }
                }
                this?.upgradeCancel?.clickWithTrigger {
                    onCancelCallClick?.let { it() }
                }
            }
        }
    }


    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit) {
        this.onCancelCallClick = onCancelCallClickListener
    }

    fun setOnConfirmCallClickListener(onConfirmCallClickListener: () -> Unit) {
        this.onConfirmCallClick = onConfirmCallClickListener
    }
}
