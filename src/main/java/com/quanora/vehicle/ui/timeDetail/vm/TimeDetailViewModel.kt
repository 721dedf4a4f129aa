/*
 * Holds a form of seven times, shown through timeInfo, where the placeholder "请选择时间" marks a time
 * that has not been picked. Saving first copies the shown values into tmpTimeInfo with
 * placeholders blanked out. It then reads the hospital and event ids from SpUtil.prefs and passes
 * the JSON and saveTimeDetailResult to the repository. Loading reads the same ids and passes
 * getTimeDetailResult.
 */
package com.quanora.vehicle.ui.timeDetail.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.bean.TimeInfoBean
import com.quanora.vehicle.ui.timeDetail.repository.TimeDetailRepository
import com.quanora.vehicle.utils.SpUtil

class TimeDetailViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository: TimeDetailRepository =
        TimeDetailRepository()

    /**
     * Handed to the repository with each save call to carry its outcome.
     */
    val saveTimeDetailResult = MutableLiveData<Result<Empty>>()
    val getTimeDetailResult = MutableLiveData<Result<TimeBean>>()
    var timeInfo = MutableLiveData<TimeInfoBean>()
    /**
     * Overwritten field by field by checkTime on every save, then serialized as the request body.
     */
    var tmpTimeInfo = TimeInfoBean("", "", "", "", "", "", "")
    var eventType = MutableLiveData<Int>()

    /**
     * Every field starts as the placeholder, so a time the user never picks is sent as an empty
     * string.
     */
    init {
        timeInfo.value = TimeInfoBean(
            "请选择时间",
            "请选择时间",
            "请选择时间",
            "请选择时间",
            "请选择时间",
            "请选择时间",
            "请选择时间"
        )
    }

    fun saveTimeDetail() {
        // Must run before the repository call, because tmpTimeInfo.toJson() reads the values it
        // fills in.
        checkTime()
        SpUtil.initDefault(getApplication())
        // A missing hospital id becomes "", and a missing event id becomes 0, which is sent as
        // "0".
        var hosId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        var eventId = SpUtil.prefs.getInt("event_id", 0)
        repository.saveTimeGroupDetail(
            hosId,
            eventId.toString(),
            tmpTimeInfo.toJson(),
            "2",
            saveTimeDetailResult
        )

    }

    // Copies the displayed times into tmpTimeInfo, turning the placeholder into an empty string
    private fun checkTime() {
        // If timeInfo.value is null, toString() yields "null", which does not match the
        // placeholder and is copied as is.
        tmpTimeInfo.attack_time = notChooseTime(timeInfo.value?.attack_time.toString())
        tmpTimeInfo.emergency_call_time =
            notChooseTime(timeInfo.value?.emergency_call_time.toString())
        tmpTimeInfo.start_time = notChooseTime(timeInfo.value?.start_time.toString())
        tmpTimeInfo.arrive_scene_time =
            notChooseTime(timeInfo.value?.arrive_scene_time.toString())
        tmpTimeInfo.leave_scene_time =
            notChooseTime(timeInfo.value?.leave_scene_time.toString())
        tmpTimeInfo.arrive_hospital_time =
            notChooseTime(timeInfo.value?.arrive_hospital_time.toString())
        tmpTimeInfo.die_time = notChooseTime(timeInfo.value?.die_time.toString())
    }

    private fun notChooseTime(arg: String): String {
        return if (arg == "请选择时间") "" else arg
    }

    /**
     * Ids 1 to 7 each reset one field, for example 3 resets start_time; any other id changes
     * nothing but still reposts.
     */
    fun timeEmpty(id: Int) {
        when (id) {
            1 -> timeInfo.value?.attack_time = "请选择时间"
            2 -> timeInfo.value?.emergency_call_time = "请选择时间"
            3 -> timeInfo.value?.start_time = "请选择时间"
            4 -> timeInfo.value?.arrive_scene_time = "请选择时间"
            5 -> timeInfo.value?.leave_scene_time = "请选择时间"
            6 -> timeInfo.value?.arrive_hospital_time = "请选择时间"
            7 -> timeInfo.value?.die_time = "请选择时间"
        }
        // The fields are changed in place, so reposting the same object is what notifies
        // observers.
        timeInfo.postValue(timeInfo.value)
    }


    fun getTimeDetail() {
        SpUtil.initDefault(getApplication())
        var hosId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        var eventId = SpUtil.prefs.getInt("event_id", 0)
        repository.getTimeDetail(hosId, eventId.toString(), "", getTimeDetailResult)
    }


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
