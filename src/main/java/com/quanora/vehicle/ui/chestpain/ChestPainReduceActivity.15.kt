package com.quanora.vehicle.ui.chestpain

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {
    private lateinit var ambulanceAdapter: AmbulanceListAdapter
    var isDialogShow = false

    // Shows a bottom dialog listing the ambulances; confirming swaps the current ambulance.
    private fun showAmbulanceListDialog(list: ObservableArrayList<AmbulanceListBean>) {
        mDialog = AutoHideBottomUIDialog(context)
        val view: View = layoutInflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(view)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1f)
        // Outside taps cannot close the dialog; in this method only the cancel button resets
        // isDialogShow, and confirming leaves the dialog open.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        view.findViewById<TextView>(R.id.tv_dialog_cancel)?.clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }

        view.findViewById<TextView>(R.id.tv_dialog_sure)?.clickWithTrigger {
            //点击掉车逻辑
            if(selectPosition == -1){
                return@clickWithTrigger
            }
            saveValue(context, "car_code", list[selectPosition].number_plate)
            saveValue(context, "sub_car_status", list[selectPosition].sub_car_status)
            SpUtil.initDefault(context)
            // Read the stored id before the write below overwrites it, so it keeps the previous
            // ambulance; "0" is used when none is stored.
            val oldCarId = SpUtil.prefs.getString("ambulance_car_id", "0") as String
            saveValue(
                context,
                "old_ambulance_car_id",
                oldCarId
            )
            saveValue(
                context,
                "ambulance_car_id",
                list[selectPosition].ambulance_car_id.toString()
            )
            val newCarId = list[selectPosition].ambulance_car_id.toString()
            SpUtil.initDefault(context)
            viewModel.replaceAmbulance(
                newCarId,
                SpUtil.prefs.getString("old_ambulance_car_id", "0") as String
            )
        }
        // Pre-highlights the row whose plate matches the one on screen, but leaves selectPosition
        // unchanged, so confirming without tapping a row still does nothing.
        list.forEach {
            if (it.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())){
                it.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context, list)
        view.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        view.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        ambulanceAdapter.setOnItemClickListener { _, position ->
            selectPosition = position
            // Single selection: clear every flag before marking the tapped row.
            list.forEach {
                it.is_select = false
            }
            list[position].is_select = true
            ambulanceAdapter.notifyDataSetChanged()
        }
    }
}
