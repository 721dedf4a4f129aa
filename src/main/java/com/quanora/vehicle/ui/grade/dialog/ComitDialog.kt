/*
 * A centered dialog fragment that shows a title, a message and a button label held in LiveData
 * fields, with default text set when the object is created. build inflates the layout and passes
 * this dialog to the binding as its lifecycle owner and as its dialog variable. Hosts register
 * close and cancel callbacks through the setters, and closeFn and cancelFn forward to whichever
 * callback is currently stored.
 */
package com.quanora.vehicle.ui.grade.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.ComitDialogBinding
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

@WindowParam(
    gravity = Gravity.CENTER,
    canceled = false,
    outSideCanceled = false,
    noAnim = true
)
class ComitDialog : SimpleDialogFragment() {

    var title = MutableLiveData<String>()
    var content = MutableLiveData<String>()
    var button = MutableLiveData<String>()

    /**
     * The defaults give the dialog text even if the caller sets nothing; callers can overwrite the
     * values afterwards.
     */
    init {
        title.value = "疑似卒中"
        content.value = "请立即拨打120，尽快到医院就诊"
        button.value = "拨打120"
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.comit_dialog }.onView {
            onBindingView<ComitDialogBinding>(it) {
               // The lifecycle owner lets data binding observe the LiveData fields. The safe calls
               // skip both assignments if the binding is null.
               this?.lifecycleOwner = this@ComitDialog
               this?.dialog = this@ComitDialog
            }
        }

    }


    private var onCloseCallClick: (() -> Unit)? = null
    fun closeFn(){
        // Only one callback is kept per action, and a later setter call replaces it. If no
        // callback has been set, the tap does nothing.
        onCloseCallClick?.invoke()
    }
    private var onCancelCallClick: (() -> Unit)? = null
    fun cancelFn(){
        onCancelCallClick?.invoke()
    }
    /**
     * 取消拨打电话
     */
    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit){
        onCancelCallClick = onCancelCallClickListener
    }
    /**
     * 关闭回调
     */
    fun setOnCloseCallClickListener(onCloseCallClickListener: () -> Unit){
        onCloseCallClick = onCloseCallClickListener
    }

}
