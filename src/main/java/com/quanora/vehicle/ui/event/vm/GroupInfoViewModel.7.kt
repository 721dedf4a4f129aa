package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.utils.SpUtil

class GroupInfoViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventMainRepository()
    //到达现场扫描患者手环
    private var scanCodeResult = MutableLiveData<Result<Empty>>()
    //请求监护绑定信息
    private var getMonitorListResult = MutableLiveData<Result<ObservableArrayList<MonitorDeviceListBean>>>()

    //更换单位，包括更换车辆、更换监护仪
    private var replaceAmbulanceResult = MutableLiveData<Result<Empty>>() //更换急救车
    private var replaceMonitorResult = MutableLiveData<Result<Empty>>() //更换监护仪
    private var updateDispatchResultResult = MutableLiveData<Result<Empty>>() //更新调度结果

    //调度结果，包括原因、描述
    lateinit var reasonNoPatient : MutableLiveData<Int> //未发现患者原因
    /**
     * These lateinit holders start with no value. The owner must assign them before the check and
     * update methods read them.
     */
    lateinit var dispatch_result_type: MutableLiveData<String>  //调度结果类型
    lateinit var dispatch_result_desc: MutableLiveData<String> // 调度结果描述
    lateinit var identifyPatientId: MutableLiveData<Int> //图像识别患者id

    /**
     * 获取绑定设备列表
     */
    fun getBindMonitorList() {
        // Prefs are initialised from the application context before every read.
        SpUtil.initDefault(getApplication<Application>())
        repository.getMonitorDeviceList(
                SpUtil.getPrefs().getString("ambulance_id", "")!!,
                getMonitorListResult
        )
    }

    /**
     * 更换急救车
     */
    fun replaceAmbulance(ambulance_car_id: String, cur_ambulance_car_id: String) {
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        // A missing event id is sent as "0", and a stored 42 goes out as "42".
        val eventId = SpUtil.getPrefs().getInt("event_id", 0)
        repository.replaceAmbulance(
                ambulanceId,
                eventId.toString(),
                ambulance_car_id,
                cur_ambulance_car_id,
                replaceAmbulanceResult
        )
    }

    /**
     * 绑定设备更替
     */
    fun bindMonitorDevice(id: String) {
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.getPrefs().getInt("event_id", 0)
        repository.bindMonitorDevice(
                ambulanceId,
                eventId.toString(),
                id,
                replaceMonitorResult
        )
    }

    /**
     * 未发现患者原因radio是否选中
     */
    fun radioCheck(type_id: Int, type_name:String):Boolean {
        // A reason counts as selected only when its value equals type_id. While no value is held,
        // this returns false. reasonNoPatient must be assigned first, since reading an unassigned
        // lateinit property throws.
        reasonNoPatient.value?.let {
            return it == type_id
        }
        return false
    }

    /**
     * This follows the same rule as radioCheck: it is true only for the patient id currently held
     * and false while there is no value. It throws if identifyPatientId was never assigned.
     */
    fun identifyRadioCheck(patientId: Int):Boolean {
        identifyPatientId.value?.let {
            return it == patientId
        }
        return false
    }

    /**
     * 更新调度结果
     */
    fun updateDispatchResult() {
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.getPrefs().getInt("event_id", 0)
        // toString on an unset value gives the text "null", so the type and description should be
        // set before this call. Both lateinit holders must also be assigned, or reading them
        // throws.
        repository.updateDispatchResult(
                ambulanceId,
                eventId.toString(),
                "0",
                dispatch_result_type.value.toString(),
                dispatch_result_desc.value.toString(),
                updateDispatchResultResult
        )
    }

    /**
     * 到达现场扫描患者手环
     */
    fun scanCode(type: String, id : String) {
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.getPrefs().getInt("event_id", 0)
        repository.scanCode(
                ambulanceId,
                eventId.toString(),
                "",
                type,
                id,
                scanCodeResult
        )
    }
}
