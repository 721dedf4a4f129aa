/*
 * A centered loading dialog that neither tap-outside nor back can dismiss. It inflates its layout
 * through data binding and binds itself into it, so a message pushed into text shows in the layout
 * while the dialog is open.
 */
package com.quanora.vehicle.ui.main.dialog

import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.UpdateLoadingDialogBinding
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

@WindowParam(outSideCanceled = false, canceled = false, noAnim = true, gravity = Gravity.CENTER)
class UpdateLoadingDialog : SimpleDialogFragment() {

    var text: MutableLiveData<String> = MutableLiveData()

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.update_loading_dialog
        }.onView {
            // binding is nullable here, so when it is null both assignments are skipped and the
            // text LiveData is never attached to the view.
            onBindingView<UpdateLoadingDialogBinding>(it) { binding ->
                binding?.lifecycleOwner = this@UpdateLoadingDialog
                binding?.updateLoadingDialog = this@UpdateLoadingDialog
            }
        }
    }

}
