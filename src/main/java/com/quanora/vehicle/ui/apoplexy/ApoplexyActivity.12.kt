package com.quanora.vehicle.ui.apoplexy

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.GoPermissionPageUtil
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    var call_id: String = ""
    var call_hospital_id: Int = 0
    var videoId: String = "10000000000"
    var hospital_name: String = ""
    var from_hospital_id: Int = 0
    var duty_phoneno: String = ""
    private lateinit var ambulanceAdapter: AmbulanceListAdapter
    var selectPosition: Int = 0
    var state_type: Int = 0
    lateinit var mDialog: AutoHideBottomUIDialog
    var isDialogShow: Boolean = false

    /**
     * Requests the overlay permission and opens the video call only when it is granted.
     */
    fun systemAlertWindow() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false on a partial grant, so the call is not started.
                    if (all) {
                        goToVideoCallFn()
                    } else {
                        ToastFactory.createToast("没有相关权限，不能使用此功能，需要在设置中打开")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user chose not to be asked again, so only the settings page
                    // can grant it.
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

    //显示提示对话框
    private fun showTipsDialog(type: Int, desc: String) {
        val dialog = AutoHideBottomUIDialog(context!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_center, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Types 1 and 4 show the caller's desc. Types 2 and 3 ignore it and use fixed text.
        when (type) {
            1 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "保存提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = desc
                // Type 1 is a notice, so only the right button is left.
                dialogView.findViewById<TextView>(R.id.tv_left_btn).visibility = View.GONE
            }
            2 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "取消提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "是否确定取消事件？取消事件后将不会有任何记录。"

            }
            3 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "结束提示"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text =
                    "确定结束本次事件？事件结束后可在事件列表查阅或补录病人信息"
            }
            4 -> {
                dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "信息识别"
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = desc
            }
        }

        // Every type only closes the dialog here.
        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger(block = {
            when (type) {
                1 -> {
                    dialog.dismiss()
                }
                2 -> {
                    dialog.dismiss()
                }
                3 -> {
                    dialog.dismiss()
                }
                4 -> {
                    dialog.dismiss()
                }
            }
        })
        dialogView.findViewById<TextView>(R.id.tv_left_btn)?.let {
            it.clickWithTrigger(block = {
                dialog.dismiss()
            })
        }
    }

    //显示救护车列表对话框
    private fun showAmbulanceListDialog(ambulanceList: ObservableArrayList<AmbulanceListBean>) {
        mDialog = AutoHideBottomUIDialog(context!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(dialogView)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        // Only the cancel button resets this flag.
        isDialogShow = true

        dialogView.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }

        dialogView.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            // -1 means no selection, so nothing is saved. selectPosition starts at 0, so
            // confirming without tapping a row uses the first entry.
            if (selectPosition == -1) {
                return@clickWithTrigger
            }
            saveValue(
                context, "car_code",
                ambulanceList[selectPosition].number_plate
            )
            saveValue(
                context!!, "sub_car_status",
                ambulanceList[selectPosition].sub_car_status
            )


            // Copy the current ambulance_car_id into old_ambulance_car_id before it is overwritten
            // below. In the reverse order both keys would hold the new id. If no id was ever
            // stored, "0" is carried over.
            saveValue(
                context!!, "old_ambulance_car_id",
                SpUtil.getValue(
                    context!!,
                    "ambulance_car_id",
                    "0"
                )
            )
            saveValue(
                context!!, "ambulance_car_id",
                "${ambulanceList[selectPosition].ambulance_car_id}"
            )
            // Sends the new id with the previous one read back from storage, so the view model
            // sees both ends of the swap.
            viewModel.replaceAmbulance(
                "${ambulanceList[selectPosition].ambulance_car_id}",
                SpUtil.getValue(
                    context!!,
                    "old_ambulance_car_id",
                    "0"
                )
            )
        }

        // Pre-marks rows whose plate matches the plate shown in the activity's own tv_car_no, not
        // in the dialog.
        for (i in ambulanceList) {
            if (i.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())) {
                i.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context!!, ambulanceList)

        dialogView.findViewById<RecyclerView>(R.id.rcv_ambu_list)
            ?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        // Single selection: every flag is cleared before the tapped row is marked, then the whole
        // list is redrawn.
        ambulanceAdapter.onItemClickListener = { _: View, position: Int ->
            selectPosition = position
            for (i in ambulanceList) {
                i.is_select = false
            }
            ambulanceList[position].is_select = true
            ambulanceAdapter.notifyDataSetChanged()
        }

    }

}
