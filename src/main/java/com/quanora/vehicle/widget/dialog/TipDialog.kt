/*
 * Builds a confirm/cancel prompt from the layout held in layoutId, binding its title, text, button
 * labels and isSingle flag through LiveData. Before the layout is built, build gives the window an
 * overlay type so the prompt can appear outside the app's own screens. Clicks on the two buttons
 * go to callbacks stored by the setters.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.TipDialogBinding
import com.quanora.vehicle.utils.clickWithTrigger

@WindowParam(noAnim = true, canceled = false, outSideCanceled = false, gravity = Gravity.CENTER)
class TipDialog : SimpleDialogFragment() {
    var layoutId: MutableLiveData<Int> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var text: MutableLiveData<String> = MutableLiveData()
    var leftButtoneText: MutableLiveData<String> = MutableLiveData()
    var rightButtonText: MutableLiveData<String> = MutableLiveData()
    var isSingle: MutableLiveData<Boolean> = MutableLiveData()
    private var onConfirmCallClick: (() -> Unit)? = null
    private var onCancelCallClick: (() -> Unit)? = null

    init {
        layoutId.value = R.layout.tip_dialog
        isSingle.value = false
    }

    override fun build(savedInstanceState: Bundle?) {
        // TYPE_APPLICATION_OVERLAY exists only from API 26, where TYPE_SYSTEM_ALERT is deprecated
        // for apps. Both types need the overlay permission, and nothing changes if the dialog or
        // its window is still null at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0 及以上
            this.dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)//设置dialog为系统的类型
        } else {
            this.dialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        }
        // Throws if a caller set layoutId to null before build; init gives it a value otherwise.
        buildDialog { layoutId.value!! }
            .onView {
                it.onBindingView<TipDialogBinding> {
                    this?.lifecycleOwner = this@TipDialog
                    this?.tipDialog = this@TipDialog
                    // The callback field is read at click time, so listeners set after build still
                    // take effect.
                    this?.upgradeConfirm?.clickWithTrigger {
                        onConfirmCallClick?.invoke()
                    }
                    this?.upgradeCancel?.clickWithTrigger {
                        onCancelCallClick?.invoke()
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
