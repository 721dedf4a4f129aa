/*
 * Holds the date range and the dispatch-duration request for a chart view. Both bounds are strings
 * set at construction and rewritten by showDateDialog. The checks in that dialog parse the
 * opposite bound with dateToStamp2 at selection time, so each check uses the latest stored value.
 * getDispatchDuration reads "ambulance_id" from SpUtil, with "" as the default, and gives it to
 * DataRepository together with dispatchDurationResult, where the repository delivers its result.
 * dispatchDuration starts holding an empty GetDispatchDurationBean instead of null.
 */
package com.quanora.vehicle.ui.chart.vm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GetDispatchDurationBean
import com.quanora.vehicle.ui.chart.repository.DataRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp2
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.utils.getTime3

class TransitTimeViewModel(application: Application) : BaseViewModel(application){
    @InjectOwner
    var repository = DataRepository()

    var dispatchDurationResult: MutableLiveData<Result<GetDispatchDurationBean>> = MutableLiveData()
    var dispatchDuration: MutableLiveData<GetDispatchDurationBean> = MutableLiveData(GetDispatchDurationBean())

    var time_start = MutableLiveData<String>()
    var time_end = MutableLiveData<String>()

    var debounceExecutor =
        DebounceExecutor(1000)

    init {
        // These defaults come from getBefore7Days2 and getNowLast2, which are the same helpers the
        // count screen uses, so both views start on the same range.
        time_start.value = getBefore7Days2()
        time_end.value = getNowLast2()
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    fun getDispatchDuration() {
        debounceExecutor.execute {
            // SpUtil is initialised with the application context before the read, so the
            // preferences exist even on a first request.
            SpUtil.initDefault(getApplication<Application>().applicationContext)
            repository.getDispatchDuration(
                (SpUtil.prefs.getString("ambulance_id", "") as String).toString(), dispatchDurationResult
            )
        }
    }

    // id 1 edits the start time, id 2 the end time
    fun showDateDialog(fragment: Fragment, id: Int, callBack: (String) -> Unit) {
        // With no attached activity the dialog is skipped silently, and the caller gets no
        // message.
        fragment.activity?.let {
            DateTimePickerUtils.selectTime(it, selectTime = if (id == 1) {
                // Id 1 starts the picker on time_start and any other id starts it on time_end; an
                // unparsable value falls back to the current time.
                dateToStamp2(time_start.value)?.toLong() ?: System.currentTimeMillis()
            } else {
                dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis()
            }, maxSelectTime = dateToStamp2(time_end.value)?.toLong()
                ?: System.currentTimeMillis(), isHour = false, isMinute = false, isSeconds = false, onSelected = {
                when (id) {
                    1 -> {
                        // For example, with time_end "2" days after the pick this passes; if
                        // time_end fails to parse, the comparison is against 0 and every pick is
                        // refused with a message.
                        if (it > (dateToStamp2(time_end.value)?.toLong() ?: 0)) {
                            callBack.invoke("开始时间不能大于结束时间")
                            return@selectTime
                        }
                        time_start.value = getTime3(it)
                    }
                    2 -> {
                        // An end pick earlier than the parsed start is refused; if time_start
                        // fails to parse, nothing is refused.
                        if (it < (dateToStamp2(time_start.value)?.toLong() ?: 0)) {
                            callBack.invoke("结束时间不能小于开始时间")
                            return@selectTime
                        }
                        time_end.value = getTime3(it)
                    }
                }
            }, onCancel = {}, onDismiss = {})
        }
        return
    }
}
