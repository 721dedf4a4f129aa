/*
 * A centered confirmation dialog that the user cannot dismiss by back press or an outside touch.
 * Its layout id, button labels and message sit in LiveData fields set in init and read by the
 * bound layout. build inflates the chosen layout, binds the fragment to it, fills the
 * receiving-hospital line from SharedPreferences and sends each of the three button clicks to its
 * callback. A button whose listener was never set does nothing when clicked.
 */
package com.quanora.vehicle.widget.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.HintDialogBinding
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger

@SimpleDialogFragment.WindowParam(canceled = false,
                                  gravity = Gravity.CENTER,
                                  outSideCanceled = false,
                                  noAnim = true)
class DialogHint : SimpleDialogFragment() {

    private var onCancelCallClick: (() -> Unit)? = null
    private var onLeftCallClick: (() -> Unit)? = null
    private var onSwitchHospitalClick: (() -> Unit)? = null

    var layout: MutableLiveData<Int> = MutableLiveData()
    var cancelText: MutableLiveData<String> = MutableLiveData()
    var leftText: MutableLiveData<String> = MutableLiveData()
    var isSingle: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var contentText: MutableLiveData<String> = MutableLiveData()
    var acceptHospitalText: MutableLiveData<String> = MutableLiveData()


    init {
        isSingle.value = false
        cancelText.value = "取消"
        leftText.value = "确定"
        // build reads this value only when the dialog is built, so a different layout must be set
        // before that.
        layout.value = R.layout.hint_dialog
        contentText.value = "确定终止本次事件？终止之后开启新事件，本事件可以在病人列表中查阅"
    }

    override fun build(savedInstanceState: Bundle?) {
        // The !! cannot fail with the init value; it throws only if a caller sets layout to null.
        buildDialog({ layout.value!! }).onView {
            onBindingView<HintDialogBinding>(it) {
                it?.apply {
                    // With the fragment as lifecycle owner, the layout's LiveData bindings follow
                    // later changes to cancelText, leftText and the other fields.
                    lifecycleOwner = this@DialogHint
                    dialogHint = this@DialogHint
                    // 从 SharedPreferences 读取接收医院名称
                    acceptHospitalText.value = "接收医院：" + context?.let { ctx ->
                        SpUtil.initDefault(ctx)
                        // A missing key gives an empty name. With no context the let yields null,
                        // and the concatenation appends the text "null".
                        SpUtil.prefs.getString("finish_hospital_name", "") as String
                    }
                    // Set directly as well, so the line shows the stored name even if the layout
                    // does not bind acceptHospitalText.
                    tvAcceptHospital.text = acceptHospitalText.value
                    tvLeftBtn.clickWithTrigger {
                        onLeftCallClick?.invoke()
                    }
                    tvRightBtn.clickWithTrigger {
                        onCancelCallClick?.invoke()
                    }
                    tvSwitchHospital.clickWithTrigger {
                        onSwitchHospitalClick?.invoke()
                    }
                }
            }
        }
    }


    /**
     * 取消回调监听
     */
    fun setOnCancelCallClickListener(onCancelCallClickListener: () -> Unit) {
        onCancelCallClick = onCancelCallClickListener
    }

    fun setOnLeftCallClickListener(onLeftCallClickListener: () -> Unit) {
        onLeftCallClick = onLeftCallClickListener
    }

    fun setOnSwitchHospitalClickListener(onSwitchHospitalClickListener: () -> Unit) {
        onSwitchHospitalClick = onSwitchHospitalClickListener
    }


}
