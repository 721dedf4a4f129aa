/*
 * Keeps a date range for a screen whose data type is GetSexDataBean, held both wrapped in Result
 * in dataSexResult and bare in dataSex. time_start and time_end begin as getBefore7Days2() and
 * getNowLast2(), and they change only when a pick from showDateDialog passes its check against the
 * opposite bound. A pick that fails the check is dropped and a message goes to callBack, so the
 * stored start never passes the stored end through this path.
 */
package com.quanora.vehicle.ui.chart.vm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GetSexDataBean
import com.quanora.vehicle.ui.chart.repository.DataRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp2
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.utils.getTime3

class WarningPlaceViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DataRepository()
    var dataSexResult = MutableLiveData<Result<GetSexDataBean>>()
    var dataSex = MutableLiveData<GetSexDataBean>()

    var time_start = MutableLiveData<String>()
    var time_end = MutableLiveData<String>()

    var debounceExecutor = DebounceExecutor(1000L);

    init {
        time_start.value = getBefore7Days2()
        time_end.value = getNowLast2()
    }

    fun getSexData() {
        // Currently issues no request.
        debounceExecutor.execute {
        }
    }

    fun showDateDialog(fragment: Fragment, id : Int,callBack: (String) -> Unit) {
        fragment.activity?.run{
            // For any id other than 1 the picker opens at time_end, and if dateToStamp2 gives no
            // number it opens at the current time.
            var cur_time = if(id == 1){
                dateToStamp2(time_start.value)?.toLong() ?: System.currentTimeMillis()
            }else{
                dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis()
            }
            // Whatever id is passed, the picker gets time_end, or the current time when time_end
            // gives no number, as its third argument.
            DateTimePickerUtils.selectTime(this, cur_time,dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis(), onResult = { time ->
                when(id){
                    1->{
                        // An unparsed time_end makes the bound 0, so any positive start is
                        // refused; for example, with an end of 2000 a pick of 1999 is stored and a
                        // pick of 2001 is refused.
                        var dateToStamp = dateToStamp2(time_end.value)?.toLong() ?: 0L
                        if(time > dateToStamp){
                            callBack("开始时间不能大于结束时间")
                            return@selectTime
                        }
                        time_start.value = (getTime3(time))
                    }
                    2->{
                        // A start that gives no number leaves the bound at 0, so any non-negative
                        // end is accepted.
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
