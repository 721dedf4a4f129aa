/*
 * A centered loading dialog with no dimmed background that an outside touch cannot close; build
 * binds the fragment as bean so the layout can read text.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.DialogLoadingLayoutBinding

@SimpleDialogFragment.WindowParam(gravity = Gravity.CENTER, outSideCanceled = false, noAnim = true,dimAmount = 0f)
class DialogLoading : SimpleDialogFragment(){


    /**
     * A plain property, not LiveData, so a change shows only if made before the view is bound.
     */
    var text:String = "加载中"

    override fun build(savedInstanceState: Bundle?) {
        buildDialog({R.layout.dialog_loading_layout}).onView { view ->
            onBindingView<DialogLoadingLayoutBinding>(view){ binding ->
                binding?.lifecycleOwner = this@DialogLoading
                binding?.bean = this@DialogLoading
            }
        }

    }
}
