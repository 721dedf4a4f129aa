/*
 * Holds the state behind a statistics screen that has a date range. time_start and time_end are
 * seeded in init and are later changed only through showDateDialog. eventCallStatistics reads the
 * ambulance_id preference and passes it, with eventCallStatisticsResult, to
 * repository.eventCallStatistics. showDateDialog opens a picker on the fragment's activity and
 * checks each pick against the other bound before storing it as a string, so a rejected pick
 * leaves both values unchanged and sends a message to callBack. The bounds stay strings and are
 * turned into numbers through dateToStamp2 each time they are compared.
 */
package com.quanora.vehicle.ui.chart.vm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.EventCallStatisticsBean
import com.quanora.vehicle.ui.chart.repository.DataRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp2
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.utils.getTime3

class WarningHospitalViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DataRepository()
    var eventCallStatisticsResult = MutableLiveData<Result<EventCallStatisticsBean>>()
    var eventCallStatistics = MutableLiveData<EventCallStatisticsBean>()

    var time_start = MutableLiveData<String>()
    var time_end = MutableLiveData<String>()

    var debounceExecutor = DebounceExecutor(1000L);

    init {
        time_start.value = getBefore7Days2()
        time_end.value = getNowLast2()
    }

    fun eventCallStatistics() {
        debounceExecutor.execute {
            // initDefault is called inside the block on every run, before prefs is read.
            SpUtil.initDefault(getApplication<Application>().applicationContext)
            // The preference is read afresh on each call, so a changed ambulance_id is used by the
            // next request, and a missing key yields the default given here.
            var ambulance_id = SpUtil.prefs.getString("ambulance_id", "") as String
            repository.eventCallStatistics(ambulance_id, eventCallStatisticsResult)
        }
    }

    fun showDateDialog(fragment: Fragment, id : Int,callBack: (String) -> Unit) {
        fragment.activity?.run{
            // Any id other than 1 starts the picker from time_end, and a value dateToStamp2 cannot
            // turn into a number falls back to the current time.
            var cur_time = if(id == 1){
                dateToStamp2(time_start.value)?.toLong() ?: System.currentTimeMillis()
            }else{
                dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis()
            }
            // The result lambda acts only for id 1 or 2, so a pick made with any other id changes
            // nothing and calls no callback.
            DateTimePickerUtils.selectTime(this, cur_time,dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis(), onResult = { time ->
                when(id){
                    1->{
                        // If time_end gives no number, the bound is 0 and any positive pick is
                        // rejected; with an end of 1000 and a pick of 1500, callBack gets the
                        // message and time_start stays as it was.
                        var dateToStamp = dateToStamp2(time_end.value)?.toLong() ?: 0L
                        if(time > dateToStamp){
                            callBack("开始时间不能大于结束时间")
                            return@selectTime
                        }
                        time_start.value = (getTime3(time))
                    }
                    2->{
                        // If time_start gives no number, the bound is 0 and any non-negative pick
                        // is accepted as the end.
                        var dateToStamp = dateToStamp2(time_start.value)?.toLong() ?: 0L
                        if(time < dateToStamp){
                            callBack("结束时间不能小于开始时间")
                            return@selectTime
                        }
                        time_end.value = (getTime3(time))
                    }
                }
            })
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
