/*
 * Loads the IoT devices available to the current ambulance, binds a device to the current patient,
 * reads back that patient's bindings and records a scanned device code. Each request method reads
 * ambulance, event or patient ids from SpUtil storage and passes them, with a MutableLiveData
 * holder, to a repository. Results arrive by observing those holders, not as return values. This
 * class never writes spireNames, iotDeviceList or bindIotDevice, so they change only when set from
 * outside.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SpireListBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

class IoTEquipmentViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()
    @InjectOwner
    val repositorymain = EventMainRepository()


    var scanCodeResult = MutableLiveData<Result<Empty>>()
    var heart_code_list = ObservableArrayList<PopupSelectBean>()

    //展示列表
    var beneHeartDeviceList = ObservableArrayList<PopupSelectBean>()
    var spire_name = MutableLiveData("")                                                     // 扫码设备-图标内容

    var wristBandTxt = ""

    /**
     * The four position fields start at -1 and are not read inside this class.
     */
    var prePosition1: Int = -1

    var oldPosition1: Int = -1

    var prePosition2: Int = -1

    var oldPosition2: Int = -1

    /**
     * Gives callers outside the class the private request code 3.
     */
    fun getSCAN_REQUEST_CODE(): Int {
        return SCAN_REQUEST_CODE
    }

    private val SCAN_REQUEST_CODE = 3

    var spireNameResult = MutableLiveData<Result<ObservableArrayList<SpireListBean>>>()
    var spireNames = MutableLiveData<ObservableArrayList<SpireListBean>>()
    var iotDeviceListResult = MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>()
    var iotDeviceList = MutableLiveData<ObservableArrayList<IotDeviceListBean>>()
    var bindIotDeviceListResult = MutableLiveData<Result<Empty>>()

    var bindIotDeviceResult = MutableLiveData<Result<BindInfoBean>>()
    var bindIotDevice = MutableLiveData<BindInfoBean>()

    var defibrillator = MutableLiveData("")

    var defibrillatorId = MutableLiveData("")

    var electrocardiograph = MutableLiveData("")

    var electrocardiographId = MutableLiveData("")

    /**禁止单个设备修改*/
    val notAllowModify = MutableLiveData<Boolean>()

    /**控制扫码 受传过来的防误触控制*/
    val canScan = MutableLiveData<Boolean>()

    var mpdsType = MutableLiveData<Int>()

    /**
     * canScan starts false, so scanning stays off until a caller sets it true.
     */
    init {
        spire_name.value = ""
        canScan.value = false
    }

    /**获取当前可用IoT设备*/
    fun getIotDeviceList(type: Int) {
        // The ambulance id is read from storage with an empty-string default, and the device list
        // is delivered through iotDeviceListResult.
        repository.getIotDeviceList(
            type,
            SpUtil.getData(getApplication<Application>(), "ambulance_id", ""),
            iotDeviceListResult
        )
    }

    /**绑定iot设备*/
    fun bindIotDevice(type: Int, id: String, operationType: Int) {
        // The patient id is stored as an Int, default 0, and sent as a string like operationType.
        // The outcome goes to bindIotDeviceListResult, not bindIotDeviceResult.
        repository.bindIotDevice(
            SpUtil.getData(getApplication<Application>(), "ambulance_id", ""),
            SpUtil.getData(getApplication<Application>(), "patient_id", 0).toString(),
            type,
            id,
            operationType.toString(),
            bindIotDeviceListResult
        )
    }

    /**
     * 获取绑定设备信息
     */
    fun getBindInfo(mpds: Int? = mpdsType.value) {
        // postValue sets mpdsType later on the main thread, so reading mpdsType.value right after
        // this call can still give the old type. With no argument, the current type is posted
        // again.
        mpdsType.postValue(mpds)
        repository.getBindInfo(
            SpUtil.getData(getApplication<Application>(), "ambulance_id", ""),
            SpUtil.getData(getApplication<Application>(), "patient_id", 0).toString(),
            bindIotDeviceResult
        )
    }

    fun scanCode(type: String, id: String) {
        // The event and patient ids are read as Ints with default 0 and sent as strings.
        repositorymain.scanCode(
            SpUtil.getData(getApplication<Application>(), "ambulance_id", "").toString(),
            SpUtil.getData(getApplication<Application>(), "event_id", 0).toString(),
            SpUtil.getData(getApplication<Application>(), "patient_id", 0).toString(),
            type,
            id,
            scanCodeResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
