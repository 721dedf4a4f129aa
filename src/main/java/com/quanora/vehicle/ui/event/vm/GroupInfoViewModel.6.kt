package com.quanora.vehicle.ui.event.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.checkConnection

class GroupInfoViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventMainRepository()

    //病情等级、证件类型列表接口
    private var getIllnessLevelAndCardTypeResult = MutableLiveData<Result<TypeBean>>()
    private var getIllnessLevelAndCardType = MutableLiveData<TypeBean>()

    //判断呼救状态
    private lateinit var checkCallStatus: MutableLiveData<CallStatusBean>

    //判断时间戳是否存在
    private var checkAddTimeResult = MutableLiveData<Result<Empty>>()

    //现场救援时间节点
    private lateinit var getTimeRecord: MutableLiveData<TimeRecordBean>

    //上报，不可编辑
    private val notAllowModify = MutableLiveData(false)

    //取消呼救
    private lateinit var cancelCallResult: MutableLiveData<Result<Empty>>

    //删除呼救
    private lateinit var deleteCallResult: MutableLiveData<Result<Empty>>

    //获取救护车名录
    private var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    private var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()

    fun saveTimeRecord(
        time: String,
        typeId: Int,
        callBack: (flag: Boolean, typeId: Int, error: String, timeEmpty: Boolean) -> Unit
    ) {
        // Offline returns flag false with an empty error. Every other path returns true, so false
        // means only "no connection".
        if (!checkConnection(ContextProvider.get().context)) {
            callBack(false, typeId, "", false)
            return
        }
        // Once data is reported, every time type is refused with a message, before any saved time
        // is looked at.
        if (notAllowModify.value == true) {
            callBack(true, typeId, "已上报数据，不可编辑", false)
            return
        } else {
            val timerValue = getTimeRecord.value
            // For types 3, 4 and 5, a blank entry (the placeholder text or "") is accepted only if
            // a time of that type is already saved. A null or an empty saved time both stop here
            // with a prompt.
            when (typeId) {
                //出车时间
                3 -> {
                    if (time.contentEquals("选择时间") || time.contentEquals("")) {
                        if (timerValue?.time_info?.start_time == null) {
                            callBack(true, typeId, "请先选择出车时间", false)
                            return
                        } else if (timerValue?.time_info?.start_time?.contentEquals("") == true) {
                            callBack(true, typeId, "请先选择出车时间", false)
                            return
                        }
                    }
                }

                //到达现场时间
                4 -> {
                    if (time.contentEquals("选择时间") || time.contentEquals("")) {
                        if (timerValue?.time_info?.arrive_scene_time == null) {
                            callBack(true, typeId, "请先选择到达现场时间", false)
                            return
                        } else if (timerValue?.time_info?.arrive_scene_time?.contentEquals("") == true) {
                            callBack(true, typeId, "请先选择到达现场时间", false)
                            return
                        }
                    }
                }

                //离开现场时间
                5 -> {
                    if (time.contentEquals("选择时间") || time.contentEquals("")) {
                        if (timerValue?.time_info?.leave_scene_time == null) {
                            callBack(true, typeId, "请先选择离开现场时间", false)
                            return
                        } else if (timerValue?.time_info?.leave_scene_time?.contentEquals("") == true) {
                            callBack(true, typeId, "请先选择离开现场时间", false)
                            return
                        }
                    }
                }
            }
            // Reaching here means the checks above passed. timeEmpty is true only for types 3 and
            // 4 with a blank entry. Type 5 and any other typeId always report timeEmpty false.
            when (typeId) {
                3 -> {
                    if (time.contentEquals("选择时间") || time.contentEquals("")) {
                        callBack(true, typeId, "", true)
                    } else {
                        callBack(true, typeId, "", false)
                    }
                }

                4 -> {
                    if (time.contentEquals("选择时间") || time.contentEquals("")) {
                        callBack(true, typeId, "", true)
                    } else {
                        callBack(true, typeId, "", false)
                    }
                }

                else -> callBack(true, typeId, "", false)
            }
        }
    }

    //判断时间戳是否存在
    fun checkAddTime() {
        val eventId: Int = getEventId()
        repository.checkAddTime(eventId.toString(), getAmbulanceId().toString(), checkAddTimeResult)
    }

    fun cancelCall(cancelCause: String) {
        val hospitalId: String = getHospitalId()
        // With no call status info, the null id becomes the text "null" and is still sent.
        val callId = checkCallStatus.value?.info?.call_id.toString()
        val eventId: Int = getEventId()
        repository.cancelCall(hospitalId, callId, eventId.toString(), cancelCause, cancelCallResult)
    }

    fun deleteCall(call_id: String, call_hospital_id: Int) {
        repository.deleteCall(call_hospital_id.toString(), getHospitalId(), call_id, getEventId().toString(), deleteCallResult)
    }

    fun getIllnessLevelAndCardType() {
        repository.getIllnessLevelAndCardType(getIllnessLevelAndCardTypeResult)
    }

    fun getAmbulanceList(callBack: (error: String) -> Unit) {
        // The callback fires only on the refused path. Otherwise the list arrives through
        // getAmbulanceListResult.
        if (notAllowModify.value == true) {
            callBack("已上报数据，不可编辑")
            return
        } else {
            repository.getAmbulanceList(getAmbulanceId().toString(), getAmbulanceListResult)
        }
    }

    //本地保存的事件id
    private fun getEventId(): Int {
        val context: Context = getApplication<Application>()
        // Each id getter initialises SpUtil before reading its prefs.
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // Returns 0 when no event id is stored, and 0 is then sent as "0".
        return prefs.getInt("event_id", 0)
    }

    //本地保存的医院id
    private fun getHospitalId(): String {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // A missing hospital id gives "".
        return prefs.getString("hospital_id", "") as String
    }

    //本地保存的救护车id
    private fun getAmbulanceId(): String {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // A missing ambulance id gives "", which checkAddTime and getAmbulanceList then send.
        return prefs.getString("ambulance_id", "") as String
    }

}
