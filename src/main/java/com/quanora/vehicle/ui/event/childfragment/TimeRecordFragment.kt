/*
 * Shows and edits the timestamps of one event (onset, call, dispatch, scene arrival, scene
 * departure, hospital arrival, death) through TimeRecordViewModel. init seeds the view model from
 * the fragment arguments and shared preferences, binds it, and calls getTimeDetail. The load
 * observer stores the returned TimeBean in timeInfo and calls getIllness, whose result sets how
 * the onset time is picked. Each picker choice writes into the same TimeBean held by timeInfo,
 * reposts it and calls saveTimeDetail with that field's number 1 to 7. Every change to timeInfo
 * re-runs the leave-scene versus arrive-hospital check that sets timeError1.
 */
package com.quanora.vehicle.ui.event.childfragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseFragment
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.databinding.FragmentTimeRecordBinding
import com.quanora.vehicle.ui.event.vm.TimeRecordViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp3
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.getTime3
import com.quanora.vehicle.widget.bubblepopupwindow.showBubblePopupWindow
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 时刻记录
 */
class TimeRecordFragment() : BaseFragment<FragmentTimeRecordBinding, TimeRecordViewModel>(), CustomAdapt {
    /**
     * Keeps both values in the arguments bundle so a fragment rebuilt through the no-argument
     * constructor still has them; the getters below read them with requireArguments, which throws
     * if no arguments were ever set.
     */
    constructor(isShowDeathTime: Boolean, mpdsType: Int) : this() { arguments = bundleOf("isShowDeathTime" to isShowDeathTime, "mpdsType" to mpdsType) }
    val isShowDeathTime: Boolean get() = requireArguments().getBoolean("isShowDeathTime")
    val mpdsType: Int get() = requireArguments().getInt("mpdsType")

    /**
     * Together with isBaseOnWidth returning true, AutoSize scales this page so the screen width
     * counts as 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375F
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getViewId(): Int {
        return R.layout.fragment_time_record
    }

    /**
     * Nothing is read here; isShowDeathTime and mpdsType come from the arguments through their
     * getters.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun initViewModel(): TimeRecordViewModel {
        return createViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so the stats service counts
        // the time this page is visible.
        StatService.onPageStart(context, "时刻记录")
    }

    override fun observerUI() {
        viewModel.getTimeDetailResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    "Success" -> {
                        (it?.response as TimeBean?)?.let {
                            // Setting the value first makes the bean available before getIllness's
                            // result arrives and fills the onset-time fields.
                            viewModel.timeInfo.value = it
                            viewModel.getIllness()
                        }
                        // Posts the current value again even when the response is null, so the
                        // binding and the timeInfo observer run once more after this callback.
                        viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                    }
                    "Failure" -> {
                        showToast(it.message)
                    }
                }
                // Any finished load, success or failure, lets the user go back again; only
                // "Loading" keeps the flag unchanged.
                if (!it.status.contentEquals("Loading")) {
                    AppConstant.isBackAble.value = true
                }
            }
        })

        // A successful save needs no update here, because the picker callback has already written
        // the new time into the bean.
        viewModel.saveTimeDetailResult.observe(this, Observer {
            it?.let {
                when (it.status) {
                    "Success" -> {
                    }
                    "Failure" -> {
                        // A failed save reloads the record from the server, so the screen drops
                        // the edit that was not stored.
                        viewModel.getTimeDetail()
                        showToast(it.message)
                    }
                }
            }
        })
        viewModel.getIllnessInfoResult.observe(this, androidx.lifecycle.Observer {
            it?.let { result ->
                when (result.status) {
                    "Success" -> {
                        // The loading indicator is dismissed on both success and failure.
                        dismissLoading()
                        (result.response as IllnessInfoBean?)?.let {
                            viewModel.attackTimeNotPrecise.value = it.attackTimeNotPrecise
                            // Keeps only the text before the first space of attack_time, or the
                            // whole string when it has no space; this value seeds the date-only
                            // picker.
                            viewModel.attackTimeNoMin.value = it.attack_time.substringBefore(" ")
                        }
                    }
                    "Failure" -> dismissLoading()
                }
            }
        })
        
        // Runs on every set or post of timeInfo, so picking or clearing either time immediately
        // updates the error flag.
        viewModel.timeInfo.observe(this, androidx.lifecycle.Observer {
            it?.let {
                // The hospital-arrival check runs only when leave-scene time and arrive-hospital
                // time are both set; otherwise timeError1 is cleared.
                if(it.time_info.leave_scene_time.length > 0 && it.time_info.arrive_hospital_time.length > 0){
                    // dateToStamp3 returns text; an empty result is replaced by "0" so that side
                    // counts as zero in the comparison below.
                    val startTime = (if (dateToStamp3(it.time_info.leave_scene_time).contentEquals("")) {
                        "0"
                    } else {
                        dateToStamp3(it.time_info.leave_scene_time)
                    })?.toLong()
                    val endTime = (if (dateToStamp3(it.time_info.arrive_hospital_time).contentEquals("")) {
                        "0"
                    } else {
                        dateToStamp3(it.time_info.arrive_hospital_time)
                    })?.toLong()
                    // True only when the leave stamp is above the arrive stamp. For example, leave
                    // 2000 and arrive 1000 gives 1000, which is above 0, so the result is true.
                    viewModel.timeError1.value = (startTime ?: 0L) - (endTime ?: 0L) > 0L
                } else {
                    viewModel.timeError1.value = false
                }
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        // View model fields are filled before binding and before the load call, so the layout sees
        // them from the first bind.
        viewModel.mpdsType.value = mpdsType
        viewModel.isShowDeathTime.value = isShowDeathTime
        // The preferences helper is initialised before each read of SpUtil.prefs.
        SpUtil.initDefault(context)
        // The stored int is turned into a string, giving "0" when the key is absent.
        viewModel.eventType.value = SpUtil.prefs.getInt("eventType", 0).toString()
        SpUtil.initDefault(context)
        viewModel.notAllowModify.value = SpUtil.prefs.getBoolean("not_allow_modify", false)
        binding?.vm = viewModel
        viewModel.getTimeDetail()
    }

    override fun initListener() {
        // This view only shows a toast that the data has been reported and can no longer be
        // edited.
        view!!.findViewById<TextView>(R.id.tv_mashed)?.clickWithTrigger {
            showToast("已上报数据，不可编辑")
        }
        view!!.findViewById<ImageView>(R.id.iv_leave_scene)?.clickWithTrigger {
            showBubblePopupWindow(context!!,it, getString(R.string.tip_leave_scene_time))
        }
        // When attackTimeNotPrecise is 1 the onset time is picked without minutes, starting from
        // attackTimeNoMin; a null there becomes the text "null". Otherwise the full picker is
        // used.
        view!!.findViewById<TextView>(R.id.tv_morbidity_time)?.clickWithTrigger {
            if(viewModel.attackTimeNotPrecise.value == 1){
                selectTimeNoMin(1,viewModel.attackTimeNoMin.value.toString())
            }else{
                selectTime(1)
            }
            
        }
        // Each delete icon passes timeEmpty the same field number its picker uses.
        view!!.findViewById<ImageView>(R.id.iv_delete_morbidity_time)?.clickWithTrigger {
            viewModel.timeEmpty(1)
        }
        view!!.findViewById<TextView>(R.id.tv_call_time)?.clickWithTrigger {
            selectTime(2)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_call_time)?.clickWithTrigger {
            viewModel.timeEmpty(2)
        }
        view!!.findViewById<TextView>(R.id.tv_ambulance_out)?.clickWithTrigger {
            selectTime(3)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_ambulance_out)?.clickWithTrigger {
            viewModel.timeEmpty(3)
        }
        view!!.findViewById<TextView>(R.id.tv_arrive_scene)?.clickWithTrigger {
            selectTime(4)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_arrive_scene)?.clickWithTrigger {
            viewModel.timeEmpty(4)
        }
        view!!.findViewById<TextView>(R.id.tv_leave_scene)?.clickWithTrigger {
            selectTime(5)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_leave_scene)?.clickWithTrigger {
            viewModel.timeEmpty(5)
        }
        view!!.findViewById<TextView>(R.id.tv_arrive_hospital)?.clickWithTrigger {
            selectTime(6)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_arrive_hospital)?.clickWithTrigger {
            viewModel.timeEmpty(6)
        }
        view!!.findViewById<TextView>(R.id.tv_patient_dead)?.clickWithTrigger {
            selectTime(7)
        }
        view!!.findViewById<ImageView>(R.id.iv_delete_patient_dead)?.clickWithTrigger {
            viewModel.timeEmpty(7)
        }
    }

    /**
     * Opens the picker on the stored value of the field numbered i and, on choice, writes the
     * formatted time into that field of the shared bean, reposts it and saves field i. Example: i
     * = 5 seeds the picker with leave_scene_time, then writes getTime(time) back there and calls
     * saveTimeDetail(5), which also re-runs the timeError1 check. With no bean, or i outside 1 to
     * 7, the picker opens empty and a choice changes nothing.
     */
    private fun selectTime(i: Int) {
        val timeBean = (viewModel.timeInfo.value as TimeBean?)
        var timeStr = ""
        timeBean?.let {
            timeStr = when (i) {
                1 -> {//发病
                    timeBean.time_info.attack_time
                }
                2 -> {//呼叫
                    timeBean.time_info.emergency_call_time
                } 
                3 -> {//出车
                    timeBean.time_info.start_time
                }
                4 -> {//到达现场
                    timeBean.time_info.arrive_scene_time
                }
                5 -> {//离开现场
                    timeBean.time_info.leave_scene_time
                }
                6 -> {//到达医院
                    timeBean.time_info.arrive_hospital_time
                }
                7 -> {//患者死亡
                    timeBean.time_info.die_time
                }
                else -> {
                    ""
                }
            }
        }
        timeBean.toString()
        DateTimePickerUtils.selectTime(context!!, timeStr,
                function = { time ->
                    viewModel.timeInfo.value?.let {
                        when (i) {
                            1 -> {//发病
                                it.time_info.attack_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(1)
                            }
                            2 -> {//呼叫
                                it.time_info.emergency_call_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(2)
                            }
                            3 -> {//出车
                                it.time_info.start_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(3)
                            }
                            4 -> {//到达现场
                                it.time_info.arrive_scene_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(4)
                            }
                            5 -> {//离开现场
                                it.time_info.leave_scene_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(5)
                            }
                            6 -> {//到达医院
                                it.time_info.arrive_hospital_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(6)
                            }
                            7 -> {//患者死亡
                                it.time_info.die_time = getTime(time)
                                viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                                viewModel.saveTimeDetail(7)
                            }
                        }
                    }
                }, onCancel = {}, onDelete = {})
    }
    /**
     * attackTimeNoMin is updated from the choice even when timeInfo is null; attack_time is
     * written and saved only for i equal to 1 and a loaded bean.
     */
    private fun selectTimeNoMin(i: Int,time:String) {
        DateTimePickerUtils.selectTime(context!!, time,
            function = { time ->
                viewModel.attackTimeNoMin.value = getTime3(time)
                viewModel.timeInfo.value?.let {
                    if(i == 1){
                        it.time_info.attack_time = getTime(time)
                        viewModel.timeInfo.postValue(viewModel.timeInfo.value)
                        viewModel.saveTimeDetail(1)
                    }
                }
            }, onCancel = {}, onDelete = {})
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(context, "时刻记录")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this fragment from EventBus when it is destroyed.
        EventBusUtils.unregister(this)
    }

}
