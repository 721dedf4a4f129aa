/*
 * Screen for viewing and editing a record's seven timestamps, held in one shared timeInfo object
 * in the view model. init binds the activity and view model into the layout, reads eventType from
 * default preferences and starts the load. Observers on the load and save results drive the
 * loading indicator. They copy loaded times into timeInfo and close the screen after a successful
 * save. selectTime edits one slot, chosen by number 1–7, and each edit re-posts timeInfo so bound
 * views refresh.
 */
package com.quanora.vehicle.ui.timeDetail

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.baidu.mobstat.StatService
import com.quanora.vehicle.R
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.databinding.ActivityTimeDetailBinding
import com.quanora.vehicle.ui.timeDetail.vm.TimeDetailViewModel
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.dateTimePicker.dialog.CardDatePickerDialog
import com.quanora.vehicle.utils.getNow
import com.quanora.vehicle.utils.getTime as getTime2
import com.quanora.vehicle.utils.isTimeEmpty

class TimeDetailActivity : BaseActivity<ActivityTimeDetailBinding, TimeDetailViewModel>() {

    override fun onResume() {
        super.onResume()
        // Paired with StatService.onPause in onPause so the statistics SDK can time this page.
        StatService.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        StatService.onPause(this)
    }

    override fun initViewModel(): TimeDetailViewModel {
        return createViewModel()
    }

    override fun observerUI() {
        // Results are keyed by status strings; a null result or an unlisted status is ignored.
        viewModel.getTimeDetailResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        (it.response as TimeBean?)?.time_info?.let { it1 ->
                            viewModel.timeInfo.value?.attack_time =  isTimeEmpty(it1.attack_time)
                            viewModel.timeInfo.value?.emergency_call_time =  isTimeEmpty(it1.emergency_call_time)
                            viewModel.timeInfo.value?.start_time =  isTimeEmpty(it1.start_time)
                            viewModel.timeInfo.value?.arrive_scene_time =  isTimeEmpty(it1.arrive_scene_time)
                            viewModel.timeInfo.value?.leave_scene_time =  isTimeEmpty(it1.leave_scene_time)
                            viewModel.timeInfo.value?.arrive_hospital_time =  isTimeEmpty(it1.arrive_hospital_time)
                            viewModel.timeInfo.value?.die_time =  isTimeEmpty(it1.die_time)
                        }
                        // Changing fields inside the object does not notify LiveData observers, so
                        // the same object is posted again to refresh the bindings; postValue
                        // delivers on the main thread later.
                        viewModel.timeInfo.postValue( viewModel.timeInfo.value)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" ->{
                        // A timeout only hides the loading indicator, with no message to the user.
                        dismissLoading()
                    }
                }
            }
        }

        viewModel.saveTimeDetailResult.observe(this) { result ->
            result?.let {
                when (it.status) {
                    "Loading" -> {
                        showLoading()
                    }
                    "Success" -> {
                        dismissLoading()
                        // The screen closes only after a successful save; a failure keeps it open
                        // with the error shown.
                        finish()
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "OutTime" ->{
                        dismissLoading()
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        binding?.detailActivity = this@TimeDetailActivity
        binding?.detailViewModel = viewModel
        // SpUtil must be initialized before prefs is read; eventType falls back to 0 when nothing
        // is stored.
        SpUtil.initDefault(context)
        viewModel.eventType.value = SpUtil.prefs.getInt("eventType", 0)
        viewModel.getTimeDetail()
    }

    override fun initListener() {
        // Saving sends whatever timeInfo currently holds; the outcome arrives through the
        // saveTimeDetailResult observer.
        findViewById<TextView>(R.id.save).clickWithTrigger { viewModel.saveTimeDetail() }
        findViewById<FrameLayout>(R.id.back).clickWithTrigger { finish() }
    }

    fun  selectTime(type: Int, time: String){
        // While a slot still shows the placeholder, the first tap fills in the current time
        // without a picker. Later taps open the picker. A type outside 1–7 changes nothing but
        // still re-posts.
        if(time == "请选择时间"){
            when(type){
                1->viewModel.timeInfo.value?.attack_time =  getNow()
                2->viewModel.timeInfo.value?.emergency_call_time =  getNow()
                3->viewModel.timeInfo.value?.start_time =  getNow()
                4->viewModel.timeInfo.value?.arrive_scene_time =  getNow()
                5->viewModel.timeInfo.value?.leave_scene_time =  getNow()
                6->viewModel.timeInfo.value?.arrive_hospital_time =  getNow()
                7->viewModel.timeInfo.value?.die_time =  getNow()
            }
            viewModel.timeInfo.postValue( viewModel.timeInfo.value)
            return
        }
        // Picker columns: year, month, day, hour, minute, second
        val yearList: MutableList<Int>? = ArrayList()
        yearList?.add(0)
        yearList?.add(1)
        yearList?.add(2)
        yearList?.add(3)
        yearList?.add(4)
        yearList?.add(5)
        // The picker is capped at the current moment, so no future time can be chosen. It opens on
        // now, not on the slot's existing value.
        CardDatePickerDialog.builder(context)
            .setTitle("选择时间")
            .setDisplayType(yearList)
            .setBackGroundModel(2)
            .showBackNow(true)
            .setWrapSelectorWheel(false)
            .setMaxTime(System.currentTimeMillis())
            .setDefaultTime(System.currentTimeMillis())
            .showBackNow(false)
            .showDateLabel(true)
            .showFocusDateInfo(false)
            .setLabelText("年","月","日","时","分","秒")
            .setOnChoose("确定") { millisecond: Long ->
                when(type){
                    // The chosen milliseconds are formatted by getTime2 into the slot's string;
                    // closing the dialog leaves timeInfo untouched.
                    1->viewModel.timeInfo.value?.attack_time =  getTime2(millisecond)
                    2->viewModel.timeInfo.value?.emergency_call_time =  getTime2(millisecond)
                    3->viewModel.timeInfo.value?.start_time =  getTime2(millisecond)
                    4->viewModel.timeInfo.value?.arrive_scene_time =  getTime2(millisecond)
                    5->viewModel.timeInfo.value?.leave_scene_time =  getTime2(millisecond)
                    6->viewModel.timeInfo.value?.arrive_hospital_time =  getTime2(millisecond)
                    7->viewModel.timeInfo.value?.die_time =  getTime2(millisecond)

                }
                // Re-posted for the same reason as after loading: an in-place change alone would
                // not update the views.
                viewModel.timeInfo.postValue( viewModel.timeInfo.value)
                 }
            .setOnCancel("关闭") { }
            .build()
            .show()
    }

    override fun getViewId() = R.layout.activity_time_detail

    /**
     * This screen reads no extras from its launch bundle.
     */
    override fun onBundle(bundle: Bundle) {}
}
