package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.GlideEngine
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.setBackgroundAlpha

/**
 * Screen that edits the information held in ApoplexyViewModel.
 */
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    var popupWindow: PopupWindow? = null

    private var state_type = -1

    private var mpdsNameAdapter: NameAdapter? = null

    // MPDS名称回调
    fun setMpdsForResult(data: Intent?) {
        // A null result leaves state_type and the current names unchanged.
        if (null == data) {
            return
        }
        // Falls back to -1, the same value state_type holds before any result arrives.
        state_type = data.getIntExtra("state_type", -1)
        // The previous names are cleared first so a new result replaces them rather than
        // appending, and the adapter is told about the emptied list.
        viewModel.information.value?.mpdsNameArr?.clear()
        mpdsNameAdapter?.notifyDataSetChanged()
        // Names arrive as one string joined by the full-width comma, so "A，B" becomes ["A", "B"].
        // A missing extra adds nothing and leaves the list empty.
        val names = data.getStringExtra("mpdsName")?.split("，")
        names?.let {
            viewModel.information.value?.mpdsNameArr?.addAll(it)
        }
    }

    // 申请权限后从相册选择图片
    fun scanImage() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // The gallery opens only when all three permissions are granted. A partial
                    // grant only shows the toast.
                    if (all) {
                        PictureSelector.create(this@ApoplexyActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                }

                                override fun onCancel() {
                                }
                            })
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When never is true the request cannot be shown again, so the user is sent to
                    // the settings dialog instead.
                    if (never) {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                        GoPermissionPageUtil().showPermissionDialog(
                            this@ApoplexyActivity,
                            "没有相关权限，不能使用此功能"
                        )
                    } else {
                        ToastFactory.createToast("您拒绝了相关权限，需要允许相关权限，才可以使用")
                    }
                }
            })
    }

    // 年龄类型选择弹窗
    private fun initPopAge(view: View) {
        val popView = LayoutInflater.from(context).inflate(R.layout.pop_age, null)
        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.contentView = popView //显示的布局
        popupWindow?.setBackgroundDrawable(ColorDrawable(0)) //设置背景
        popView?.findViewById<TextView>(R.id.tv_age_select)?.clickWithTrigger {
            // Each age option clears age, month and day so values typed under the previous age
            // type do not carry over.
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "1"
            // The fields are changed in place, which alone does not notify observers, so the same
            // object is posted again.
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_select)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_new)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "2"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_new)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_less_than)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "3"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_less_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popView?.findViewById<TextView>(R.id.tv_age_more_than)?.clickWithTrigger {
            viewModel.information.value?.age = ""
            viewModel.information.value?.ageMonth = ""
            viewModel.information.value?.ageDay = ""
            viewModel.information.value?.ageType = "4"
            viewModel.information.postValue(viewModel.information.value)
            viewModel.ageTypeText.value = popView.findViewById<TextView>(R.id.tv_age_more_than)?.text?.toString()
            popupWindow?.dismiss()
        }

        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // The popup may extend past the screen edge instead of being clipped.
        popupWindow?.isClippingEnabled = false
        // The window is dimmed while the popup shows, and the dismiss listener restores full alpha
        // however it closes.
        context.setBackgroundAlpha(0.5f)
        popupWindow?.showAsDropDown(view)
        popupWindow?.setOnDismissListener { context.setBackgroundAlpha(1f) }
    }

    // 时间选择
    private fun selectTime(chutime: MutableLiveData<String>) {
        // A null value becomes the text "null" here before it reaches the picker.
        val dateTime = chutime.value.toString()
        DateTimePickerUtils.selectTime(context, dateTime,
            selectTimeListener = { chutime.value = it },
            selectTimeCancelAction = { },
            selectTimeClearAction = { })
    }

}
