package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ChestPainReduceActivity :
    BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {

    internal val BACK: String
    internal val FINISH: String
    internal val CANCEL: String
    private val CHECK_REQUIRED: String
    internal val IDENTIFY: String

    var isDialogShow = false
    var selectPosition = -1//预选择的位置
    lateinit var mDialog: AutoHideBottomUIDialog
    var mIotDialog: AutoHideBottomUIDialog? = null
    var mIotInflate: View? = null

    fun showCenterDialog(str: String) {
        //dialog
        val mDialog = AutoHideBottomUIDialog(context)
        val mInflate = layoutInflater.inflate(R.layout.dialog_center, null)
        mDialog.setContentView(mInflate)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()

        /*
        事件列表返回弹窗提示信息
         */
        if (str == BACK) {
            // A str matching none of these branches leaves the layout's own title and content in
            // place.
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "返回提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "是否确认要返回事件页？"
        }

        /*
        结束事件提示信息
         */
        else if (str == FINISH) {
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "结束提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
        }

        /*
        取消事件提示信息
         */
        else if (str == CANCEL) {
            mInflate?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "是否确定取消事件？取消事件后将不会有任何记录。"
        }

        /*
        检查姓名为必填项
         */
        else if (str == CHECK_REQUIRED) {
            mInflate.findViewById<TextView>(R.id.tv_title).text = "保存提示"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "姓名为必填项，请先填写后再保存"
            // With the right button gone, only the left button remains to dismiss. The
            // right-button handler has no branch for CHECK_REQUIRED.
            mInflate.findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        }

        /*
        检查到重复身份证作出提示
         */
        else if (str == IDENTIFY) {
            mInflate.findViewById<TextView>(R.id.tv_title).text = "信息识别"
            mInflate?.findViewById<TextView>(R.id.tv_content)?.text = "当前已有身份信息，是否要覆盖掉？"
        }


        mInflate.findViewById<TextView>(R.id.tv_right_btn)?.clickWithTrigger {
            /*
            结束事件确认按钮
             */
            if (str == FINISH) {
                viewModel.getEndEvent()
                // mDialog here is the local dialog created in this call, not the lateinit
                // property, so each prompt dismisses only its own instance.
                mDialog.dismiss()
            }

            /*
            事件列表返回确定按钮
             */
            else if (str == BACK) {
                finish()
                mDialog.dismiss()
            }

            /*
            取消事件确认按钮
             */
            else if (str == CANCEL) {
                // When emergencyEventId has no value the handler returns before dismiss, so the
                // cancel prompt stays open.
                val eventId = viewModel.emergencyEventId.value ?: return@clickWithTrigger
                viewModel.cancelEvent(eventId)
                mDialog.dismiss()
            }

            /*
            检查到重复身份证作出提示
             */
            else if (str == IDENTIFY) {
                viewModel.getUpdateEvent(false)
                mDialog.dismiss()
            }
        }

        mInflate.findViewById<TextView>(R.id.tv_left_btn)?.clickWithTrigger {
            mDialog.dismiss()
        }
    }

    internal fun showIotDialog() {
        // Each call builds a new dialog and view and replaces mIotDialog and mIotInflate. The
        // handlers below read these properties, so scan results go into the most recently inflated
        // view.
        mIotDialog = AutoHideBottomUIDialog(context)
        mIotInflate = layoutInflater.inflate(R.layout.dialog_iot, null)
        mIotInflate?.let { mIotDialog?.setContentView(it) }
        mIotDialog?.setDialogHeight(0.5f)
        mIotDialog?.setDialogWith(0.8f)
        mIotDialog?.show()
        // Unlike the center prompt, this dialog can be closed by tapping outside it.
        mIotDialog?.setCanceledOnTouchOutside(true)

        //判断是否可以扫码并且显示到画面上
        if (viewModel.canScan.value == true) {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.visibility =
                View.VISIBLE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.visibility =
                View.VISIBLE
        } else {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.visibility =
                View.GONE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.visibility =
                View.GONE
        }

        //判断是否可以修改胸痛信息
        if (viewModel.chestPainInfo.value?.can_update.contentEquals("0")) {
            // The notice shows only when can_update is exactly "0". A null chestPainInfo or
            // can_update compares false, so the notice stays hidden.
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.GONE
        }

        //显示已经选取了的信息
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text =
            viewModel.electrocardiograph.value ?: ""
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text =
            viewModel.defibrillator.value ?: ""

        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.clickWithTrigger {
            // The scanned result only changes the label. viewModel.electrocardiograph is not
            // updated here.
            ScanUtils.scanQRCode(this) { result ->
                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text = result
            }
        }

        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.clickWithTrigger {
            ScanUtils.scanQRCode(this) { result ->
                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text = result
            }
        }

        mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }

        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_electrocardiogram_machine)
            ?.clickWithTrigger {
                // type keeps the last row tapped: 2 for the electrocardiograph row and 1 for the
                // defibrillation monitor row.
                type = 2
                viewModel.getIotDeviceList(type)
            }

        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_defibrillation_monitor)
            ?.clickWithTrigger {
                type = 1
                viewModel.getIotDeviceList(type)
            }

        mIotInflate?.findViewById<TextView>(R.id.tv_iot_sure)?.clickWithTrigger {
            mIotDialog?.dismiss()
        }

    }

}
