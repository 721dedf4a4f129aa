package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CancelEventBean
import com.quanora.vehicle.bean.CheckEmptyCarBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.HospitalBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.event.adapter.GroupPatientListAdapter
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository

import java.util.ArrayList

class GroupInfoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventMainRepository()

    @InjectOwner
    val eventRepository = EventRepository()

    /**
     * Nothing assigns a value to this during construction, so observers get no callback until a
     * bean is set.
     */
    var patientInfo = MutableLiveData<PatientInfoBean>()
    var saveTimeResult = MutableLiveData<Result<Empty>>()
    var finishEventResult = MutableLiveData<Result<Empty>>()
    var getHospitalResult = MutableLiveData<Result<ArrayList<HospitalBean>>>()
    var saveHospitalResult = MutableLiveData<Result<Empty>>()
    var scanCodeResult = MutableLiveData<Result<Empty>>()
    var getAmbulanceListResult =
        MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    var getMonitorListResult = MutableLiveData<Result<ObservableArrayList<MonitorDeviceListBean>>>()
    var getMonitorList: MutableLiveData<ObservableArrayList<MonitorDeviceListBean>> =
        MutableLiveData<ObservableArrayList<MonitorDeviceListBean>>()

    /*** 更换救护车  */
    var replaceAmbulanceResult = MutableLiveData<Result<Empty>>()

    /*** 更换监护设备  */
    var replaceMonitorResult: MutableLiveData<Result<Empty>> =
        MutableLiveData()

    /*** 更新派车结果  */
    var updateDispatchResultResult = MutableLiveData<Result<Empty>>()
    /**
     * The Result variant and the plain variant are separate LiveData objects. Setting one never
     * updates the other.
     */
    var getIllnessLevelAndCardTypeResult = MutableLiveData<Result<TypeBean>>()
    var getIllnessLevelAndCardType = MutableLiveData<TypeBean>()
    var hospitalNearbyResult = MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>()

    /*** 扩展信息是否完整  */
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>()
    var tiInfoResult = MutableLiveData<Result<TiBean>>()
    var checkAddTimeResult = MutableLiveData<Result<Empty>>()
    /**
     * These lateinit fields get their instances in init, so they are usable right after
     * construction. Declaring them lateinit only defers the assignment; it never leaves them
     * unset.
     */
    lateinit var checkCallStatus: MutableLiveData<CallStatusBean>
    lateinit var checkEmptyCarResult: MutableLiveData<Result<CheckEmptyCarBean>>
    lateinit var checkEmptyCar: MutableLiveData<CheckEmptyCarBean>
    lateinit var cancelEventResult: MutableLiveData<Result<CancelEventBean>>
    lateinit var ageComplete: MutableLiveData<String>
    lateinit var createPatientResult: MutableLiveData<Result<CreateBean>>
    lateinit var getPatientListResult: MutableLiveData<Result<GroupPatientBean>>
    private lateinit var groupPatientBean: MutableLiveData<GroupPatientBean>
    private lateinit var patientBean: MutableLiveData<GroupPatientBean.Patient?>
    private lateinit var getTimeRecordResult: MutableLiveData<Result<TimeRecordBean>>
    private lateinit var getTimeRecord: MutableLiveData<TimeRecordBean>
    private lateinit var saveTimeRecordResult: MutableLiveData<Result<Empty>>
    private val checkCallStatusServiceNormalResult =
        MutableLiveData<Result<CallStatusBean>>()
    private val registrationResult = MutableLiveData<Result<LaunchRegisterBean>>()
    private val checkRegisterStatusResult =
        MutableLiveData<Result<CheckRegisterStatusBean>>()
    private lateinit var cancelCallResult: MutableLiveData<Result<Empty>>
    private lateinit var deleteCallResult: MutableLiveData<Result<Empty>>
    private val SEARCH_LOCATION = 6
    private val VOICETOTEXTACTIVITY = 7
    private lateinit var deletePatientResult: MutableLiveData<Result<DeletePatientBean>>
    /**
     * This stays null until an adapter is assigned to it, so every use needs a null check.
     */
    private var groupPatientListAdapter: GroupPatientListAdapter? = null
    /**
     * This val is never reassigned, so any change to the patient list happens inside this one
     * ObservableArrayList.
     */
    private val list: ObservableArrayList<GroupPatientBean.Patient?> =
        ObservableArrayList()

    /**
     * 救护车名字
     */
    private val ambulanceName: MutableLiveData<String> = MutableLiveData()
    private val bindName: MutableLiveData<String> = MutableLiveData()
    private lateinit var isHistory: MutableLiveData<Boolean>
    private lateinit var eventType: MutableLiveData<String>

    /*** 结束事件  */
    private lateinit var isFinishEvent: MutableLiveData<Boolean>
    private lateinit var page: MutableLiveData<Int>
    private lateinit var currentPage: MutableLiveData<Int>

    /*** 下拉刷新  */
    private val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /*** 标识是否取消了通话  */
    private val isCancelCall: MutableLiveData<Boolean> = MutableLiveData()

    /*** 标识是否允许已创建状态的取消通话  */
    private val isCreateCancel: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only isCreatePatient among these gets a starting value (false) in init. notAllowModify,
     * refreshing and isCreateCancel start with no value.
     */
    private val isCreatePatient: MutableLiveData<Boolean> = MutableLiveData()
    private val notAllowModify: MutableLiveData<Boolean> = MutableLiveData()

    /*** 通话状态  */
    private lateinit var callState: MutableLiveData<String>
    private lateinit var state_type: MutableLiveData<Int>

    /*** 无患者状态  */
    private lateinit var reasonNoPatient: MutableLiveData<Int>
    private lateinit var dispatch_result_type: MutableLiveData<String>
    private lateinit var dispatch_result_desc: MutableLiveData<String>

    /*** 是否为脑卒中病人  */
    private lateinit var isStrokePatient: MutableLiveData<Boolean>

    /*** 是否点击取消通话ICON  */
    private lateinit var isClickCallStatusTop: MutableLiveData<Boolean>
    private lateinit var logResult: MutableLiveData<Result<Empty>>

    /*** 扫码跳转  */
    private val canScan: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * canScan and iotShow are set to false in init, so their observers start from a defined state.
     * isBlePrinter gets no starting value.
     */
    private val iotShow: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /*** 是否需要开启打印机服务  */
    private val isBlePrinter: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /*** 是否显示浮窗  */
    private lateinit var isShowFloat: MutableLiveData<Boolean>

    /*** 获取接受的身份证信息  */
    private lateinit var idCardData: MutableLiveData<IdentifyIDCardBean>
    private lateinit var saveIdCardInfoResult: MutableLiveData<Result<Empty>>

    /*** 患者ID  */
    private lateinit var identifyPatientId: MutableLiveData<Int>
    private lateinit var isCurrentTime: MutableLiveData<Boolean>

    /**
     * Every lateinit field is assigned here before any value is set, because touching a lateinit
     * property first would throw UninitializedPropertyAccessException. A new lateinit field must
     * be assigned here too.
     */
    init {
        checkCallStatus = MutableLiveData(CallStatusBean())
        checkEmptyCarResult = MutableLiveData()
        checkEmptyCar = MutableLiveData()
        cancelEventResult = MutableLiveData()
        ageComplete = MutableLiveData()
        createPatientResult = MutableLiveData()
        getPatientListResult = MutableLiveData()
        groupPatientBean = MutableLiveData()
        patientBean = MutableLiveData()
        getTimeRecordResult = MutableLiveData()
        getTimeRecord = MutableLiveData()
        saveTimeRecordResult = MutableLiveData()
        cancelCallResult = MutableLiveData()
        deleteCallResult = MutableLiveData()
        deletePatientResult = MutableLiveData()
        isHistory = MutableLiveData()
        eventType = MutableLiveData()
        isFinishEvent = MutableLiveData()
        page = MutableLiveData()
        currentPage = MutableLiveData()
        callState = MutableLiveData()
        state_type = MutableLiveData()
        reasonNoPatient = MutableLiveData()
        dispatch_result_type = MutableLiveData()
        dispatch_result_desc = MutableLiveData()
        // Unlike most fields, these two get their starting false through the constructor rather
        // than a later value assignment.
        isStrokePatient = MutableLiveData(false)
        isClickCallStatusTop = MutableLiveData(false)
        logResult = MutableLiveData()
        isShowFloat = MutableLiveData()
        idCardData = MutableLiveData()
        saveIdCardInfoResult = MutableLiveData()
        identifyPatientId = MutableLiveData()
        isCurrentTime = MutableLiveData()

        // Initial values of the live data
        isCurrentTime.value = false
        identifyPatientId.value = 0
        idCardData.value = IdentifyIDCardBean()
        isShowFloat.value = false
        state_type.value = 0
        isCreatePatient.value = false
        callState.value = ""
        ageComplete.value = "年龄"
        patientInfo.value?.mpds_type = 0
        isHistory.value = false
        // Both paging counters start at 1, not 0.
        page.value = 1
        currentPage.value = 1
        isCancelCall.value = false
        isFinishEvent.value = false
        // Default beans are set so that reading the value right after construction never yields
        // null.
        groupPatientBean.value = GroupPatientBean()
        // The LiveData type allows a null Patient, but it starts with an empty instance.
        patientBean.value = GroupPatientBean.Patient()
        // The list starts empty rather than null, so code reading the value before any load sees
        // an empty list.
        getAmbulanceList.value = ObservableArrayList()
        checkCallStatus.value = CallStatusBean()
        canScan.value = false
        iotShow.value = false
    }
}
