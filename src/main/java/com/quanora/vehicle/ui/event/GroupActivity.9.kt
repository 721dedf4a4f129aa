package com.quanora.vehicle.ui.event

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.databinding.ActivityGroupBinding
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.MonitorListAdapter
import com.quanora.vehicle.ui.event.adapter.ReasonNoPatientAdapter
import com.quanora.vehicle.ui.event.vm.GroupInfoViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class GroupActivity : BaseActivity<ActivityGroupBinding, GroupInfoViewModel>() {

    /**
     * Shared by the ambulance and monitor dialogs; opening either one replaces the reference, so
     * it always points at the one opened last.
     */
    lateinit var mDialog: AutoHideBottomUIDialog
    private var isDialogShow: Boolean = false
    private var isDialogShow1: Boolean = false

    private lateinit var adapter: AmbulanceListAdapter
    private var selectPosition = 0
    private var selectPosition1 = 0
    private lateinit var monadapter: MonitorListAdapter




    /**
     * Full-screen dialog for choosing why no patient was carried, with a free-text box for the
     * "other" reason.
     */
    private fun showEmptyDialog(dispatch_result_type: ObservableArrayList<TypeBean.DispatchResultType>) {
        val adapter = ReasonNoPatientAdapter(context, dispatch_result_type, viewModel)
        // This local shadows the mDialog field, so this dialog is only reachable through the
        // local.
        val mDialog = AutoHideBottomUIDialog(context)

        val inflate = layoutInflater.inflate(R.layout.dialog_reason_no_patient, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(1f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()

        val linearLayoutManager = LinearLayoutManager(context)
        inflate.findViewById<RecyclerView>(R.id.rcv_reason_no_patient).layoutManager =
            linearLayoutManager
        inflate.findViewById<RecyclerView>(R.id.rcv_reason_no_patient)?.setAdapter(adapter)

        //展示其他原因的文本输入框
        viewModel.dispatch_result_type.observe(this) {
            if (it != null) {
                // The text box shows only when the chosen type equals the list size as a string.
                // With 4 reasons, a value of "4" shows it and "2" hides it.
                if (it == "" + dispatch_result_type.size) {
                    inflate.findViewById<EditText>(R.id.et_other_reason).visibility = View.VISIBLE
                } else {
                    inflate.findViewById<EditText>(R.id.et_other_reason).visibility = View.GONE
                }
            }
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mDialog.dismiss()
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            // The free text is stored before the tips dialog opens, even when the box is hidden.
            viewModel.dispatch_result_desc.value =
                inflate.findViewById<EditText>(R.id.et_other_reason).text.toString()
            showTipsDialog(viewModel.checkEmptyCar.value?.status)
            mDialog.dismiss()
        }
    }

    private fun showAmbulanceListDialog(ambu_list: ObservableArrayList<AmbulanceListBean>) {
        mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        // Taps outside do not close the dialog, so isDialogShow is cleared only by the cancel
        // button.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        inflate.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }
        inflate.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            // -1 means nothing is chosen, so the dialog closes without saving anything.
            if (selectPosition == -1) {
                mDialog.dismiss()
                return@clickWithTrigger
            }
            // Confirming a valid choice saves it but leaves the dialog open and isDialogShow true.
            context.saveValue("car_code", ambu_list[selectPosition].number_plate  )//车牌号
            context.saveValue("sub_car_status", ambu_list[selectPosition].sub_car_status)//车状态
            // The current id must be copied to old_ambulance_car_id before it is overwritten
            // below. If the order were swapped, both ids would be the same. "0" is used when
            // nothing was stored.
            context.saveValue("old_ambulance_car_id", SpUtil.apply { initDefault(context) }.prefs.getString("ambulance_car_id",
                "0") as String)//替换前的id
            context.saveValue("ambulance_car_id", ambu_list[selectPosition].ambulance_car_id.toString())
            viewModel.replaceAmbulance(ambu_list[selectPosition].ambulance_car_id.toString(), SpUtil.apply {
                    initDefault(context) }.prefs.getString("old_ambulance_car_id", "0") as String)
        }
        // Highlights the entry whose plate matches the one on screen. This does not change
        // selectPosition.
        for (i in ambu_list) {
            if (i.number_plate.contentEquals("${findViewById<TextView>(R.id.tv_car_no)?.text}")) {
                i.is_select = true
            }
        }
        adapter = AmbulanceListAdapter(context, ambu_list)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = adapter
        // When the data is already reported, the selection is locked. Otherwise it is
        // single-choice: clear every flag, then mark only the tapped row.
        adapter.setOnItemClickListener { _, position ->
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            selectPosition = position
            for (i in ambu_list) {
                i.is_select = false
            }
            ambu_list[position].is_select = true
            adapter.notifyDataSetChanged()
        }

    }

    private fun showMonitorListDialog(ambu_list: ObservableArrayList<MonitorDeviceListBean>) {
        mDialog = AutoHideBottomUIDialog(context)
        val inflate = layoutInflater.inflate(R.layout.dialog_monitor_list, null)
        mDialog.setContentView(inflate)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow1 = true

        inflate.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow1 = false
        }

        inflate.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            // -1 means no device is chosen. Close without binding.
            if (selectPosition1 == -1) {
                mDialog.dismiss()
                return@clickWithTrigger
            }
            viewModel.bindMonitorDevice(ambu_list[selectPosition1].id)
        }

        for (i in ambu_list) {
            if (i.monitor_device_name.contentEquals("${findViewById<TextView>(R.id.tv_equipment)?.text}")) {
                i.is_select = true
            }
        }

        monadapter = MonitorListAdapter(context, ambu_list)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        inflate.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = monadapter
        monadapter.setOnItemClickListener { _, position ->
            if (viewModel.notAllowModify.value == true) {
                showToast("已上报数据，不可编辑")
                return@setOnItemClickListener
            }
            selectPosition1 = position
            for (i in ambu_list) {
                i.is_select = false
            }
            ambu_list[position].is_select = true
            monadapter.notifyDataSetChanged()
        }
    }


}
