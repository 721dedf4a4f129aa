/*
 * Keeps a date range and requests a dispatch count for the ambulance id stored in preferences.
 * time_start and time_end get starting values at construction and then change only through
 * showDateDialog. That method opens a day-only picker, checks the pick against the other bound,
 * and then either stores it as text from getTime3 or sends a message to callBack. getDispatchNum_2
 * passes the stored id and dispatchNumResult to DataRepository; the date range is not part of that
 * call.
 */
package com.quanora.vehicle.ui.chart.vm

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GetDispatchNumBean
import com.quanora.vehicle.ui.chart.repository.DataRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.dateToStamp2
import com.quanora.vehicle.utils.getBefore7Days2
import com.quanora.vehicle.utils.getNowLast2
import com.quanora.vehicle.utils.getTime3

class CarNumViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DataRepository()

    var dispatchNumResult: MutableLiveData<Result<GetDispatchNumBean>> = MutableLiveData()
    var dispatchNum: MutableLiveData<GetDispatchNumBean> = MutableLiveData()
    var debounceExecutor =
        DebounceExecutor(1000)

    var time_start = MutableLiveData<String>()
    var time_end = MutableLiveData<String>()

    init {
        // Seeding both bounds here means the picker and the checks below have text to parse even
        // if the user never opens a dialog.
        time_start.value = getBefore7Days2()
        time_end.value = getNowLast2()
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    // id 1 edits the start time, id 2 the end time
    fun showDateDialog(fragment: Fragment, id: Int, callBack: (String) -> Unit) {
        // If the fragment has no activity, no picker opens and callBack is never called.
        fragment.activity?.let {
            DateTimePickerUtils.selectTime(it, selectTime = if (id == 1) {
                // The picker opens on the bound being edited; if dateToStamp2 cannot parse it, the
                // picker opens on the current time.
                dateToStamp2(time_start.value)?.toLong() ?: System.currentTimeMillis()
            } else {
                dateToStamp2(time_end.value)?.toLong() ?: System.currentTimeMillis()
            }, maxSelectTime = dateToStamp2(time_end.value)?.toLong()
                ?: System.currentTimeMillis(), isHour = false, isMinute = false, isSeconds = false, onSelected = {
                when (id) {
                    1 -> {
                        // If time_end cannot be parsed, the bound falls back to 0, so any positive
                        // pick is rejected and the start cannot change. return@selectTime only
                        // leaves this lambda and keeps the old value.
                        if (it > (dateToStamp2(time_end.value)?.toLong() ?: 0)) {
                            callBack.invoke("开始时间不能大于结束时间")
                            return@selectTime
                        }
                        time_start.value = getTime3(it)
                    }
                    2 -> {
                        // If time_start cannot be parsed, the fallback of 0 lets every end pick
                        // through.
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

    fun getDispatchNum_2() {
        debounceExecutor.execute {
            // Preferences are set up inside the executed block, before SpUtil.prefs is read, so
            // the read is not done on an uninitialised store.
            SpUtil.initDefault(getApplication<Application>().applicationContext)
            repository.getDispatchNum(
                (SpUtil.prefs.getString("ambulance_id", "") as String).toString(), dispatchNumResult
            )
        }
    }

}
