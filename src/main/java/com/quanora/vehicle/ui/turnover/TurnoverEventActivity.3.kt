package com.quanora.vehicle.ui.turnover

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.TitleBean
import com.quanora.vehicle.databinding.ActivityTurnOverBinding
import com.quanora.vehicle.ui.event.adapter.AmbulanceListAdapter
import com.quanora.vehicle.ui.event.adapter.ChildFragmentAdapter
import com.quanora.vehicle.ui.turnover.vm.TurnoverViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog

class TurnoverEventActivity : BaseActivity<ActivityTurnOverBinding, TurnoverViewModel>() {

    private lateinit var ambulanceAdapter: AmbulanceListAdapter
    var isDialogShow = false                                            // 是否显示车辆列表

    val titleList = ObservableArrayList<TitleBean>()

    var currentPosition = 0
    var currentName = ""

    private var isIot = false                  // 是否有物联设备

    private fun showAmbulanceListDialog(list: ObservableArrayList<AmbulanceListBean>) {
        mDialog = AutoHideBottomUIDialog(
            context
        )
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.dialog_ambu_list, null)
        mDialog.setContentView(layout)
        mDialog.setDialogHeight(0.7f)
        mDialog.setDialogWith(1.0f)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()
        isDialogShow = true
        layout.findViewById<TextView>(R.id.tv_dialog_cancel).clickWithTrigger {
            mDialog.dismiss()
            isDialogShow = false
        }
        layout.findViewById<TextView>(R.id.tv_dialog_sure).clickWithTrigger {
            // Confirming with nothing picked does nothing and leaves the dialog open.
            if (selectPosition == -1) return@clickWithTrigger
            context.saveValue("car_code", list[selectPosition].number_plate)
            context.saveValue("sub_car_status", list[selectPosition].sub_car_status)
            // The previous car id must be stored before ambulance_car_id is overwritten on the
            // next line, because replaceAmbulance reads the old id back from storage.
            context.saveValue("old_ambulance_car_id", SpUtil.getValue(context, "ambulance_car_id", "0"))
            context.saveValue("ambulance_car_id", list[selectPosition].ambulance_car_id.toString())
            viewModel.replaceAmbulance(
                list[selectPosition].ambulance_car_id.toString(),
                SpUtil.getValue(context, "old_ambulance_car_id", "0")
            )
        }
        // The car whose plate matches the one shown on screen starts out marked as selected.
        for (item in list) {
            if (item.number_plate.contentEquals(findViewById<TextView>(R.id.tv_car_no)?.text.toString())) {
                item.is_select = true
            }
        }
        ambulanceAdapter = AmbulanceListAdapter(context, list)
        layout.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layout.findViewById<RecyclerView>(R.id.rcv_ambu_list)?.adapter = ambulanceAdapter
        ambulanceAdapter.setOnItemClickListener { _, position ->
            selectPosition = position

            // Only one car is selected at a time: all flags are cleared before the tapped one is
            // set.
            for (item in list) {
                item.is_select = false
            }
            list[position].is_select = true
            ambulanceAdapter.notifyDataSetChanged()

        }
    }

    /*
     * 初始化一级菜单
     */
    @SuppressLint("CutPasteId")
    private fun initData(mpdsType: Int = 0) {
        // Clearing first stops entries from being duplicated when the menu is rebuilt.
        titleList.clear()
        if (isIot) titleList.add(TitleBean(getString(R.string.al_equipment)))
        titleList.add(TitleBean(getString(R.string.patient_information)))
        titleList.add(TitleBean(getString(R.string.disease_information)))
        // The ECG entry comes before check information for type 2, but after it for type 3.
        if (mpdsType == 2) titleList.add(TitleBean(getString(R.string.ecg))) // 胸痛先心电图
        titleList.add(TitleBean(getString(R.string.check_information)))
        if (mpdsType == 3) {
            titleList.add(TitleBean(getString(R.string.ecg)))
            titleList.add(TitleBean(getString(R.string.stroke_assessment)))
        }
        if (mpdsType == 2) {
            titleList.add(TitleBean(getString(R.string.pre_hospital_thrombolysis)))
            titleList.add(TitleBean(getString(R.string.chest_pain_assessment)))
        }
        if (mpdsType == 1) {
            titleList.add(TitleBean(getString(R.string.wound_assessment)))
        }
        titleList.add(TitleBean(getString(R.string.rescue_medication)))
        titleList.add(TitleBean(getString(R.string.handover_information)))
        titleList.add(TitleBean(getString(R.string.fee_out_of_the_car)))
        titleList.add(TitleBean(getString(R.string.time_record)))

        // These three blank titles can never be selected, because the click handler returns early
        // on an empty title.
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))
        titleList.add(TitleBean(""))

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ChildFragmentAdapter(context, titleList)
        findViewById<RecyclerView>(R.id.rcv_child_title)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rcv_child_title)?.adapter = adapter
        // An offset of half the list height places the current entry near the vertical middle.
        layoutManager.scrollToPositionWithOffset(currentPosition, findViewById<RecyclerView>(R.id.rcv_child_title).height / 2)

        adapter.setOnItemClickListener { _, position ->
            if (titleList[position].title.contentEquals("")) return@setOnItemClickListener
            // Tapping the title that is already current does nothing, so its fragment is not
            // loaded again.
            if (titleList[position].title.contentEquals(currentName)) return@setOnItemClickListener
            showLoading()
            // preName is saved before currentName is replaced, so setSelectedFragment receives
            // both the previous and the new title.
            context.saveValue("preName", currentName)
            context.saveValue("curPosition", position)
            context.saveValue("currentName", titleList[position].title)
            currentName = titleList[position].title
            currentPosition = position
            preName = SpUtil.getValue(context, "preName", "")
            setSelectedFragment(preName, currentName)

        }
        // If currentPosition is past the end of the rebuilt list, nothing is marked selected and
        // no fragment is set.
        if (titleList.size > currentPosition) {
            // Selection is matched by title, not index, because the list's order depends on isIot
            // and mpdsType. An empty currentName falls back to the first entry.
            if (!currentName.contentEquals("")) titleList.find { it.title.contentEquals(currentName) }?.isSelect = true
            else {
                titleList[0].isSelect = true
                currentName = titleList[0].title
            }
            adapter.notifyDataSetChanged()
            if (isIot) {
                when (mpdsType) {
                    2 -> setChestPainIotFragment(mpdsType, currentName)
                    3 -> setStrokeIotFragment(mpdsType, currentName)
                    else -> setIotFragment(mpdsType, currentName)
                }
            } else {
                when (mpdsType) {
                    2 -> setChestPainFragment(mpdsType, currentName)
                    3 -> setStrokeFragment(mpdsType, currentName)
                    else -> setGroupFragment(mpdsType, currentName)
                }
            }
        }
    }

}
