package com.quanora.vehicle.ui.apoplexy

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.adapter.IOTSelectAdapter
import com.quanora.vehicle.utils.ScanUtils
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

// This file shows part of the class ApoplexyActivity: the dialogs for choosing
// IoT devices and for cancelling a call, with the click handling they need.
// Members declared in other parts and used here:
//   var type: Int
class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private fun showCenterDialog(list: ObservableArrayList<PopupSelectBean>, type: Int) {
        // Snapshot the current picks before the dialog opens so that Cancel can restore them; taps
        // inside the dialog change only the pre positions.
        viewModel.setOldPosition1(viewModel.getPrePosition1())
        viewModel.setOldPosition2(viewModel.getPrePosition2())
        AutoHideBottomUIDialog(this@ApoplexyActivity.context).apply {
            this@ApoplexyActivity.layoutInflater.inflate(
                R.layout.dialog_center_title,
                null
            ).let {
                setContentView(it)
                setDialogHeight(0.7f)
                setDialogWith(0.8f)
                setGravity("center")
                setCanceledOnTouchOutside(false)
                // The same list object can come back on a later opening with stale flags, so clear
                // every flag before marking the remembered pick.
                list.filterNotNull().forEach {
                    it.set_select(false)
                }
                when (type) {
                    1 -> {
                        // A pre position of -1 means nothing has been picked yet, so no item is
                        // highlighted.
                        if (viewModel.getPrePosition1() > -1) {
                            list[viewModel.getPrePosition1()]!!.set_select(true)
                        }
                    }
                    2 -> {
                        if (viewModel.getPrePosition2() > -1) {
                            list[viewModel.getPrePosition2()]!!.set_select(true)
                        }
                    }
                    else -> {

                    }
                }
                val mIOTSelectAdapter = IOTSelectAdapter(this@ApoplexyActivity.context, list)
                it.findViewById<RecyclerView>(R.id.rv_select)?.layoutManager =
                    LinearLayoutManager(this@ApoplexyActivity.context, RecyclerView.VERTICAL, false)
                it.findViewById<RecyclerView>(R.id.rv_select)?.setHasFixedSize(true)
                it.findViewById<RecyclerView>(R.id.rv_select)?.isNestedScrollingEnabled = false
                it.findViewById<RecyclerView>(R.id.rv_select)?.adapter = mIOTSelectAdapter
                when (type) {
                    1 -> {
                        it?.findViewById<TextView>(R.id.tv_title)
                            ?.setText(getString(R.string.choosing_monitor))
                    }
                    2 -> {
                        it?.findViewById<TextView>(R.id.tv_title)
                            ?.setText(getString(R.string.choosing_ecg_machine))
                    }
                }
                // A tap only records the position and moves the highlight. Nothing reaches the
                // view model's device fields until Sure is pressed.
                mIOTSelectAdapter.setOnItemClickListener { _, position ->
                    when (type) {
                        1 -> {
                            viewModel.setPrePosition1(position)
                        }
                        2 -> {
                            viewModel.setPrePosition2(position)
                        }
                    }
                    list.forEach {
                        it.set_select(false)
                    }
                    list[position]?.set_select(true)
                    mIOTSelectAdapter.notifyDataSetChanged()
                }
                show()
                // Cancel discards taps made in this dialog by restoring the pre position from the
                // snapshot taken when the dialog opened.
                it.findViewById<TextView>(R.id.tv_cancel)?.clickWithTrigger {
                    when (type) {
                        1 -> {
                            viewModel.setPrePosition1(viewModel.getOldPosition1())
                        }
                        2 -> {
                            viewModel.setPrePosition2(viewModel.getOldPosition2())
                        }
                    }
                    dismiss()
                }
                // Sure commits the pick: it updates the snapshot, then copies that item's name and
                // sn into the view model. Type 1 fills the defibrillator fields and type 2 fills
                // the electrocardiograph fields.
                it?.findViewById<TextView>(R.id.tv_sure)?.clickWithTrigger {
                    when (type) {
                        1 -> {
                            viewModel.setOldPosition1(viewModel.getPrePosition1())
                            viewModel.defibrillator.value = list[viewModel.getPrePosition1()]!!.name
                            viewModel.defibrillator_sn.value = list[viewModel.getPrePosition1()]!!.sn
                        }
                        2 -> {
                            viewModel.setOldPosition2(viewModel.getPrePosition2())
                            viewModel.electrocardiograph.value = list[viewModel.getPrePosition2()]!!.name
                            viewModel.electrocardiograph_sn.value = list[viewModel.getPrePosition2()]!!.sn
                        }
                    }
                    dismiss()
                }
            }
        }
    }
    /**
     * These are kept in fields so the Sure handler, and anything else holding the activity, can
     * reach the current dialog after this method returns.
     */
    var mIotDialog: AutoHideBottomUIDialog? = null
    var mIotInflate: View? = null
    fun showIotDialog() {
        mIotDialog = AutoHideBottomUIDialog(context)
        mIotInflate =
            layoutInflater.inflate(R.layout.dialog_iot, null)
        if (mIotInflate != null) {
            mIotDialog?.setContentView(mIotInflate!!)
        }
        mIotDialog?.setDialogHeight(0.5f)
        mIotDialog?.setDialogWith(0.8f)
        mIotDialog?.show()
        mIotDialog?.setCanceledOnTouchOutside(true)
        //判断是否要显示扫一扫
        if (viewModel.canScan.value == true) {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)
                ?.visibility = View.VISIBLE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)
                ?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)
                ?.visibility = View.GONE
            mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)
                ?.visibility = View.GONE
        }
        // When modification is not allowed, tv_mashed is shown, and tapping it only shows a toast.
        if (viewModel.notAllowModify.value == true) {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.VISIBLE
        } else {
            mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.visibility = View.GONE
        }
        // Null view model values are shown as empty text.
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)
            ?.setText(viewModel.electrocardiograph.value ?: "")
        mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)
            ?.setText(viewModel.defibrillator.value ?: "")
        // Type numbers match showCenterDialog: 2 is the ECG machine and 1 is the
        // monitor/defibrillator. A null scan result is sent as an empty string.
        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_electrocardiograph)?.clickWithTrigger(
            action = {
                ScanUtils.scanQRCode(this@ApoplexyActivity) { result ->
                    viewModel.getPopupList(2, result ?: "")
                }
            })
        mIotInflate?.findViewById<ImageView>(R.id.iv_scan_defibrillation)?.clickWithTrigger(
            action = {
                ScanUtils.scanQRCode(this@ApoplexyActivity) { result ->
                    viewModel.getPopupList(1, result ?: "")
                }
            })
        mIotInflate?.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger(action = {
            showToast("已上报数据，不可编辑")
        })
        // Set the activity-level type before requesting the list, so later handling of the result
        // can tell which device is being chosen.
        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_electrocardiogram_machine)
            ?.clickWithTrigger(action = {
                type = 2
                viewModel.getIotDeviceList(type)
            })
        mIotInflate?.findViewById<RelativeLayout>(R.id.rl_defibrillation_monitor)
            ?.clickWithTrigger(action = {
                type = 1
                viewModel.getIotDeviceList(type)
            })
        mIotInflate?.findViewById<TextView>(R.id.tv_iot_sure)?.clickWithTrigger(action = {
            PBKConstant.closeAllTag()
            mIotDialog?.dismiss()
        })
    }
    /**
     * This dialog fills the whole screen and cannot be dismissed by touching outside it. Only the
     * two buttons close it.
     */
    private fun showCanCelCallTips(call_id: String) {
        AutoHideBottomUIDialog(context).let {
            val inflate = layoutInflater.inflate(R.layout.dialog_cancel_call, null)
            it.setContentView(inflate)
            it.setDialogHeight(1f)
            it.setDialogWith(1f)
            it.setCanceledOnTouchOutside(false)
            it.show()
            // The hospital name may be null, and %s formatting then prints the text "null".
            inflate?.findViewById<TextView>(R.id.tv_content)?.text =
                String.format(
                    getString(R.string.is_call_other_hospital),
                    viewModel.checkCallStatus.value?.info?.hospital_name
                )
            // Raise the cancel flag before issuing the request. The reason is sent as typed and
            // may be empty.
            inflate.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger(action = {
                viewModel.isCancelCall().value=true
                viewModel.cancelCall(
                    call_id,
                    inflate.findViewById<EditText>(R.id.et_cancel_reason).text.toString()
                )
                it.dismiss()
            })
            inflate.findViewById<TextView>(R.id.tv_left_btn).clickWithTrigger(action = {
                it.dismiss()
            })
        }
    }
}
