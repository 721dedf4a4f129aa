/*
 * Shows a centred calling dialog whose text, image resource, layout id and single-button flag are
 * LiveData fields seeded in init. build inflates the layout held in layout and binds this dialog
 * into it. leftFn, rightFn and dismissFn only forward to callbacks registered through the setters,
 * so a click before registration does nothing. The gifUrl binding adapter loads an image resource
 * id with Glide.
 */
package com.quanora.vehicle.ui.callHospital.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.CallHospitalDialogBinding
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam

@WindowParam(
    gravity = Gravity.CENTER,
    outSideCanceled = false,
    canceled = false,
    noAnim = true,
    canBack = false
)
class CallHospitalDialog : SimpleDialogFragment(){

    var callStatus : MutableLiveData<String?> = MutableLiveData()
    var url : MutableLiveData<Int?> = MutableLiveData()
    var layout : MutableLiveData<Int?> = MutableLiveData()
    var cancelText : MutableLiveData<String?> = MutableLiveData()
    var leftText : MutableLiveData<String?> = MutableLiveData()
    var isSingle : MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Each callback is null until its setter runs, and a later call to the same setter replaces
     * the earlier callback.
     */
    private var onDismissCallClick: (() -> Unit)?= null
    fun setOnDismissCallClickListener(onDismissCallClickListener: (() -> Unit)) {
        onDismissCallClick = onDismissCallClickListener
    }

    private var onLeftCallClick: (() -> Unit)?= null
    fun setOnLeftCallClickListener(onLeftCallClickListener: (() -> Unit)) {
        onLeftCallClick = onLeftCallClickListener
    }

    private var onRightCallClick: (() -> Unit)?= null
    fun setOnRightCallClickListener(onRightCallClickListener: (() -> Unit)) {
        onRightCallClick = onRightCallClickListener
    }

    /**
     * These defaults are set at construction, so a caller can overwrite any field before the
     * dialog is shown.
     */
    init {
        isSingle.value = true
        callStatus.value = "呼叫中..."
        cancelText.value = "取消"
        leftText.value = "呼叫其他医院"
        url.value = R.mipmap.call_ing
        layout.value = R.layout.call_hospital_dialog
    }

    override fun build(savedInstanceState: Bundle?) {
        // If layout has been set to null, 0 is passed as the layout id.
        buildDialog{ layout.value ?: 0 }
            .onView {
                onBindingView<CallHospitalDialogBinding>(it) {
                    // Setting the lifecycle owner lets the binding observe the LiveData fields, so
                    // a later change such as a new callStatus reaches the views.
                    this?.lifecycleOwner = this@CallHospitalDialog
                    this?.callDialog = this@CallHospitalDialog
                }
            }
    }

    fun leftFn() {
        onLeftCallClick?.invoke()
    }

    fun dismissFn() {
        onDismissCallClick?.invoke()
    }

    fun rightFn() {
        onRightCallClick?.invoke()
    }

    companion object{

        @BindingAdapter("gifUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: Int) {
            // skipMemoryCache and DiskCacheStrategy.NONE make each load decode the resource again
            // instead of reusing a cached copy.
            Glide.with(view.context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view)
        }
    }



}
