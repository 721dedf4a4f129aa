/*
 * Holds the screen state and server calls for one ambulance event: its patients, time records,
 * hospital choice, ambulance and monitor-device changes, call status, and ending or cancelling the
 * event. Each request method first reads the stored hospital, event, ambulance or car ids from
 * SharedPreferences through SpUtil. It then calls EventMainRepository, or EventRepository for
 * ID-card data, and passes one of the Result LiveData fields as the holder for the response, so
 * views learn of outcomes by observing those fields. The init block creates and seeds the plain
 * LiveData flags before any view binds to them. A few methods answer through callbacks instead,
 * and several refuse edits while notAllowModify is true.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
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
import com.quanora.vehicle.bean.EmergencyCallTimeRecordBean
import com.quanora.vehicle.bean.StartTimeRecordBean
import com.quanora.vehicle.bean.ArriveSceneTimeRecordBean
import com.quanora.vehicle.bean.LeaveSceneTimeRecordBean
import com.quanora.vehicle.bean.ArriveHospitalTimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.event.adapter.GroupPatientListAdapter
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.checkConnection
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class GroupInfoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventMainRepository()

    @InjectOwner
    val eventRepository = EventRepository()

    var patientInfo = MutableLiveData<PatientInfoBean>()
    var saveTimeResult = MutableLiveData<Result<Empty>>()
    var finishEventResult = MutableLiveData<Result<Empty>>()
    var getHospitalResult = MutableLiveData<Result<ArrayList<HospitalBean>>>()
    var saveHospitalResult = MutableLiveData<Result<Empty>>()
    var scanCodeResult = MutableLiveData<Result<Empty>>()
    /**
     * Holds the outcome of the ambulance-list request; getAmbulanceList below holds the list
     * itself and is seeded with an empty ObservableArrayList in init, so a binding never sees null
     * there.
     */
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
     * The Result field carries the request outcome, while the plain field below holds the
     * unwrapped TypeBean for bindings.
     */
    var getIllnessLevelAndCardTypeResult = MutableLiveData<Result<TypeBean>>()
    var getIllnessLevelAndCardType = MutableLiveData<TypeBean>()
    var hospitalNearbyResult = MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>()

    /*** 扩展信息是否完整  */
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>()
    var tiInfoResult = MutableLiveData<Result<TiBean>>()
    var checkAddTimeResult = MutableLiveData<Result<Empty>>()
    /**
     * Every lateinit LiveData from here down is assigned in the init block, so all of them exist
     * once the constructor returns; a new lateinit field must also be created there, or its first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var checkCallStatus: MutableLiveData<CallStatusBean>
    lateinit var checkEmptyCarResult: MutableLiveData<Result<CheckEmptyCarBean>>
    lateinit var checkEmptyCar: MutableLiveData<CheckEmptyCarBean>
    lateinit var cancelEventResult: MutableLiveData<Result<CancelEventBean>>
    lateinit var ageComplete: MutableLiveData<String>
    lateinit var createPatientResult: MutableLiveData<Result<CreateBean>>
    lateinit var getPatientListResult: MutableLiveData<Result<GroupPatientBean>>
    lateinit var groupPatientBean: MutableLiveData<GroupPatientBean>
    lateinit var patientBean: MutableLiveData<GroupPatientBean.Patient?>
    lateinit var getTimeRecordResult: MutableLiveData<Result<TimeRecordBean>>
    lateinit var getTimeRecord: MutableLiveData<TimeRecordBean>
    lateinit var saveTimeRecordResult: MutableLiveData<Result<Empty>>
    val checkCallStatusServiceNormalResult =
        MutableLiveData<Result<CallStatusBean>>()
    val registrationResult = MutableLiveData<Result<LaunchRegisterBean>>()
    val checkRegisterStatusResult =
        MutableLiveData<Result<CheckRegisterStatusBean>>()
    lateinit var cancelCallResult: MutableLiveData<Result<Empty>>
    lateinit var deleteCallResult: MutableLiveData<Result<Empty>>
    val SEARCH_LOCATION = 6
    val VOICETOTEXTACTIVITY = 7
    lateinit var deletePatientResult: MutableLiveData<Result<DeletePatientBean>>
    /**
     * Starts null and is assigned only from outside this class.
     */
    var groupPatientListAdapter: GroupPatientListAdapter? = null
    /**
     * An ObservableArrayList notifies bound adapters when items are added or removed, so callers
     * change its contents instead of replacing it.
     */
    val list: ObservableArrayList<GroupPatientBean.Patient> =
        ObservableArrayList()

    /**
     * 救护车名字
     */
    val ambulanceName: MutableLiveData<String> = MutableLiveData()
    val bindName: MutableLiveData<String> = MutableLiveData()
    lateinit var isHistory: MutableLiveData<Boolean>
    lateinit var eventType: MutableLiveData<String>

    /*** 结束事件  */
    lateinit var isFinishEvent: MutableLiveData<Boolean>
    lateinit var page: MutableLiveData<Int>
    lateinit var currentPage: MutableLiveData<Int>

    /*** 下拉刷新  */
    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /*** 标识是否取消了通话  */
    val isCancelCall: MutableLiveData<Boolean> = MutableLiveData()

    /*** 标识是否允许已创建状态的取消通话  */
    val isCreateCancel: MutableLiveData<Boolean> = MutableLiveData()
    val isCreatePatient: MutableLiveData<Boolean> = MutableLiveData()
    val notAllowModify: MutableLiveData<Boolean> = MutableLiveData()

    /*** 通话状态  */
    lateinit var callState: MutableLiveData<String>
    /**
     * Seeded with 0 in init; callStatusTop passes it to its callback and falls back to 0 if it is
     * ever cleared.
     */
    lateinit var state_type: MutableLiveData<Int>

    /*** 无患者状态  */
    lateinit var reasonNoPatient: MutableLiveData<Int>
    /**
     * Neither dispatch field is seeded in init, so updateDispatchResult sends the text "null" for
     * either one until a value is set.
     */
    lateinit var dispatch_result_type: MutableLiveData<String>
    lateinit var dispatch_result_desc: MutableLiveData<String>

    /*** 是否为脑卒中病人  */
    lateinit var isStrokePatient: MutableLiveData<Boolean>

    /*** 是否点击取消通话ICON  */
    lateinit var isClickCallStatusTop: MutableLiveData<Boolean>
    lateinit var logResult: MutableLiveData<Result<Empty>>

    /*** 扫码跳转  */
    val canScan: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val iotShow: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /*** 是否需要开启打印机服务  */
    val isBlePrinter: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /*** 是否显示浮窗  */
    lateinit var isShowFloat: MutableLiveData<Boolean>

    /*** 获取接受的身份证信息  */
    lateinit var idCardData: MutableLiveData<IdentifyIDCardBean>
    lateinit var saveIdCardInfoResult: MutableLiveData<Result<Empty>>

    /*** 患者ID  */
    lateinit var identifyPatientId: MutableLiveData<Int>
    lateinit var isCurrentTime: MutableLiveData<Boolean>

    init {
        // Property initializers written above this block have already run, but isShowLoading and
        // allSelected are declared after it and are still uninitialized here, so this block must
        // not touch them.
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
        // These two start false through the constructor argument, not through a separate
        // assignment below.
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
        // With 0 stored here, identifyRadioCheck matches only a patient whose id is 0, and
        // saveIdCardInfo sends patient_id 0 until a patient is picked.
        identifyPatientId.value = 0
        // Seeding a bean means saveIdCardInfo has an object to fill even before any ID-card data
        // arrives.
        idCardData.value = IdentifyIDCardBean()
        isShowFloat.value = false
        state_type.value = 0
        isCreatePatient.value = false
        callState.value = ""
        ageComplete.value = "年龄"
        patientInfo.value?.mpds_type = 0
        isHistory.value = false
        // Both paging values start at 1, the same page getGroupPatientList requests when called
        // without an argument.
        page.value = 1
        currentPage.value = 1
        isCancelCall.value = false
        isFinishEvent.value = false
        groupPatientBean.value = GroupPatientBean()
        patientBean.value = GroupPatientBean.Patient()
        getAmbulanceList.value = ObservableArrayList()
        checkCallStatus.value = CallStatusBean()
        canScan.value = false
        iotShow.value = false
    }

    /**
     * 保存时间，事件、医院和傷患 id 从本地存储读取
     */
    fun saveTime(timeInfo: String) {
        // SpUtil.initDefault runs with the application context before every read of SpUtil.prefs.
        // Event and patient ids are stored as Int and sent as strings, so a missing id goes out as
        // "0", while a missing hospital id goes out as an empty string.
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.saveTime(
            eventId,
            hospitalId,
            patientId,
            timeInfo,
            "1",
            saveTimeResult
        )
    }


    /**
     * 结束事件
     */
    fun finishEvent() {
        // The first read uses the application context and the rest use ContextProvider's context.
        // A missing ambulance_car_id defaults to "0", whereas the other string ids default to an
        // empty string.
        SpUtil.initDefault(getApplication<Application>())
        val finishHospitalId = SpUtil.prefs.getString("finish_hospital_id", "")!!
        SpUtil.initDefault(ContextProvider.get().context)
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(ContextProvider.get().context)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "")!!.toString()
        SpUtil.initDefault(ContextProvider.get().context)
        val ambulanceCarId = SpUtil.prefs.getString("ambulance_car_id", "0")!!.toString()
        repository.finishEvent(
            finishHospitalId,
            eventId,
            ambulanceId,
            ambulanceCarId,
            finishEventResult
        )
    }

    /**
     * 获取医院列表
     */
    fun getHospital(
        page : Int
    ) {
        // The page number is sent as a string together with the stored hospital id; the response
        // is posted to getHospitalResult.
        SpUtil.initDefault(ContextProvider.get().context)
        repository.getHospital(
            SpUtil.prefs.getString("hospital_id", "")!!,
            page.toString(),
            getHospitalResult
        )
    }

    /**
     * 保存目的地医院
     */
    fun saveHospital(
        hospitalId : String
    ) {
        // Unlike the other reads, ambulanceId keeps the nullable type returned by getString and is
        // passed on without a non-null assertion.
        SpUtil.initDefault(ContextProvider.get().context)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "")
        SpUtil.initDefault(ContextProvider.get().context)
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        repository.saveHospital(
            ambulanceId,
            eventId,
            hospitalId,
            saveHospitalResult
        )
    }

    /**
     * 获取TI信息
     */
    fun getTiInfo() {
        // Both ids come from preferences; a missing patient id is sent as "0".
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.getTiInfo(
            hospitalId,
            patientId,
            tiInfoResult
            )
    }


    /**
     * 获取患者列表
     */
    fun getGroupPatientList(page : Int = 1) {
        // currentPage is set before the request is issued, so it already names this page while the
        // response is pending.
        currentPage.value = page
        repository.getGroupPatientList(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            SpUtil.getString(getApplication<Application>(), "ambulance_id"),
            SpUtil.getString(getApplication<Application>(), "car_code"),
            page.toString(),
            getPatientListResult
        )
    }

    /**
     * 创建伤员
     */

    fun createPatient(){
        // The arguments go in the order hospital, ambulance, event, car code. getGroupPatientList
        // passes the event before the ambulance, so each call must follow its own repository
        // signature.
        repository.createPatient(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getString(getApplication<Application>(), "ambulance_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            SpUtil.getString(getApplication<Application>(), "car_code"),
            createPatientResult
        )
    }

    /**
     * 删除伤员
     */
    fun deletePatient(patient_id:String) {
        // Only the patient id comes from the caller; the hospital id is read from preferences on
        // each call.
        repository.deletePatient(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            patient_id,
            deletePatientResult
        )
    }

    /**
     * 时间记录
     */
    fun getTimeRecord() {
        // The response goes to getTimeRecordResult. The saveTimeRecord methods read from the
        // separate getTimeRecord field, which holds the unwrapped record.
        repository.getTimeRecord(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getInt(getApplication<Application>(),"event_id").toString(),
            getTimeRecordResult)
    }



    /**
     * Builds the time-record request for the given time type and sends it through the repository.
     */
    fun saveTimeRecord(timeType: Int, isLocation: Boolean) {
        // timeType picks which time field and which address handling apply: 1 call time, 2
        // start_time, 3 arrive_scene_time, 4 leave_scene_time, 5 arrive_hospital_time. Any other
        // value sends nothing.
        LogUtils.e("timeType:$timeType,isLocation:$isLocation")
        when (timeType) {
            1 -> {//急救电话拨打时刻
                // Only this case serializes the freshly built bean. Ids and the call time are
                // copied from getTimeRecord with toString, so a missing value becomes the text
                // "null".
                val date = EmergencyCallTimeRecordBean()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.emergency_call_time =
                    getTimeRecord.value?.time_info?.emergency_call_time.toString()
                val body = toJson(date)
                body?.let {
                    // The JSON goes out as an application/json UTF-8 request body, and the
                    // response is posted to saveTimeRecordResult.
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            2 -> {//出车时刻信息
                val date = StartTimeRecordBean()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.start_time = getTimeRecord.value?.time_info?.start_time.toString()
                // The stored address is tagged with location_type "0", and then getTimeRecord's
                // whole current value is serialized as the body. If getTimeRecord holds no value,
                // no request is made.
                getTimeRecord.value?.jz_address?.let {
                    it.location_type = "0"
                }
                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            3 -> {//到达地点时刻信息
                val date = ArriveSceneTimeRecordBean()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()

                // With isLocation true, each scene address field is copied from the stored record
                // into date.jz_address, and both addresses are tagged location_type "1". Every
                // copy is skipped when date.jz_address is null.
                if (isLocation) {
                    date.jz_address?.let {
                        it.province = getTimeRecord.value?.jz_address?.province.toString()
                    }
                    date.jz_address?.let {
                        it.city = getTimeRecord.value?.jz_address?.city.toString()
                    }
                    date.jz_address?.let {
                        it.district = getTimeRecord.value?.jz_address?.district.toString()
                    }
                    date.jz_address?.let {
                        it.address = getTimeRecord.value?.jz_address?.address.toString()
                    }
                    date.jz_address?.let {
                        it.lat = getTimeRecord.value?.jz_address?.lat.toString()
                    }
                    date.jz_address?.let {
                        it.lon = getTimeRecord.value?.jz_address?.lon.toString()
                    }
                    date.jz_address?.let {
                        it.location_type = "1"
                    }
                    getTimeRecord.value?.jz_address?.let {
                        it.location_type = "1"
                    }
                } else {
                    // Without a location, the stored address is blanked in place and postValue
                    // notifies observers later. The body below is built from that same mutated
                    // object, so it carries the blank address even before the posted update
                    // reaches observers.
                    date.jz_address = null
                    getTimeRecord.value?.jz_address?.province = ""
                    getTimeRecord.value?.jz_address?.city = ""
                    getTimeRecord.value?.jz_address?.district = ""
                    getTimeRecord.value?.jz_address?.address = ""
                    getTimeRecord.value?.jz_address?.lat = ""
                    getTimeRecord.value?.jz_address?.lon = ""
                    getTimeRecord.value?.jz_address?.location_type = ""
                    getTimeRecord.postValue(getTimeRecord.value)
                }

                // The request body below is serialized from getTimeRecord's value, not from date.
                date.time_info.arrive_scene_time = getTimeRecord.value?.time_info?.arrive_scene_time.toString()

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            4 -> {//离开地点时刻信息
                val date = LeaveSceneTimeRecordBean()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()

                // Follows the same flow as the scene-arrival case but tags the address with
                // location_type "2". For example, with isLocation false, province through lon and
                // location_type all become empty strings before the record is sent.
                if (isLocation) {
                    date.jz_address?.let {
                        it.province = getTimeRecord.value?.jz_address?.province.toString()
                    }
                    date.jz_address?.let {
                        it.city = getTimeRecord.value?.jz_address?.city.toString()
                    }
                    date.jz_address?.let {
                        it.district = getTimeRecord.value?.jz_address?.district.toString()
                    }
                    date.jz_address?.let {
                        it.address = getTimeRecord.value?.jz_address?.address.toString()
                    }
                    date.jz_address?.let {
                        it.lat = getTimeRecord.value?.jz_address?.lat.toString()
                    }
                    date.jz_address?.let {
                        it.lon = getTimeRecord.value?.jz_address?.lon.toString()
                    }
                    date.jz_address?.let {
                        it.location_type = "2"
                    }
                    getTimeRecord.value?.jz_address?.let {
                        it.location_type = "2"
                    }
                } else {
                    date.jz_address = null
                    getTimeRecord.value?.jz_address?.province = ""
                    getTimeRecord.value?.jz_address?.city = ""
                    getTimeRecord.value?.jz_address?.district = ""
                    getTimeRecord.value?.jz_address?.address = ""
                    getTimeRecord.value?.jz_address?.lat = ""
                    getTimeRecord.value?.jz_address?.lon = ""
                    getTimeRecord.value?.jz_address?.location_type = ""
                    getTimeRecord.postValue(getTimeRecord.value)
                }

                date.time_info.leave_scene_time = getTimeRecord.value?.time_info?.leave_scene_time.toString()

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }

            5 -> {//到达医院时刻信息
                val date = ArriveHospitalTimeRecordBean()
                date.event_id = getTimeRecord.value?.event_id.toString()
                date.hospital_id = getTimeRecord.value?.hospital_id.toString()
                date.car_code = getTimeRecord.value?.car_code.toString()
                date.time_info.arrive_hospital_time = getTimeRecord.value?.time_info?.arrive_hospital_time.toString()

                // Like the start case, this tags the stored address with location_type "0" before
                // the stored record is serialized.
                getTimeRecord.value?.jz_address?.let {
                    it.location_type = "0"
                }

                val body = getTimeRecord.value?.let { toJson(it) }
                body?.let {
                    val reqBody = it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    reqBody?.let {
                        repository.saveTimeRecord(body = it, saveTimeRecordResult)
                    }
                }
            }
        }
    }


    /**
     * Checks a time edit locally and reports through callBack(flag, typeId, error, timeEmpty).
     * Here typeId 3 guards start_time, 4 arrive_scene_time and 5 leave_scene_time, while the other
     * saveTimeRecord uses timeType 2 for start_time. No request is sent from this method.
     */
    fun saveTimeRecord(
        time: String,
        typeId: Int,
        callBack: (flag: Boolean, typeId: Int, error: String, timeEmpty: Boolean) -> Unit
    ) {
        // The connectivity check comes first: flag false means "no network", and no other check
        // runs.
        if (!checkConnection(ContextProvider.get().context)) {
            callBack(false, typeId, "", false)
            return
        }
        // Reported data locks editing. The caller gets flag true with the lock message before any
        // time rule is looked at.
        if (notAllowModify.value == true) {
            callBack(true, typeId, "已上报数据，不可编辑", false)
            return
        } else {
            val timerValue = getTimeRecord.value
            when (typeId) {
                //出车时间
                3 -> {
                    // A blank or placeholder time is allowed only when start_time is already set.
                    // If start_time is null or empty, the prompt is returned and the method stops.
                    // For example, time "" with a non-empty start_time passes here and reaches the
                    // second when, which reports timeEmpty true.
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
                    // Same rule for arrive_scene_time: an empty or placeholder pick needs an
                    // existing arrival time, or the arrival prompt is returned.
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
                    // Same rule for leave_scene_time, using the leave-scene prompt.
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
            // This second pass sets timeEmpty. typeId 5 and any other id fall to else and get
            // timeEmpty false even with a blank time; ids other than 3 to 5 also skipped every
            // check above.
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
        // The event id from preferences is 0 when none is stored, and it is sent as "0".
        val eventId: Int = getEventId()
        repository.checkAddTime(eventId.toString(), getAmbulanceId().toString(), checkAddTimeResult)
    }

    fun cancelCall(cancelCause: String) {
        val hospitalId: String = getHospitalId()
        // call_id is taken from the CallStatusBean last held in checkCallStatus; when info or
        // call_id is null, toString sends the text "null".
        val callId = checkCallStatus.value?.info?.call_id.toString()
        val eventId: Int = getEventId()
        repository.cancelCall(hospitalId, callId, eventId.toString(), cancelCause, cancelCallResult)
    }

    fun deleteCall(call_id: String, call_hospital_id: Int) {
        // The caller's call_hospital_id is passed first, followed by the locally stored hospital
        // id, the call id and the stored event id.
        repository.deleteCall(call_hospital_id.toString(), getHospitalId(), call_id, getEventId().toString(), deleteCallResult)
    }

    fun getIllnessLevelAndCardType() {
        repository.getIllnessLevelAndCardType(getIllnessLevelAndCardTypeResult)
    }

    fun getAmbulanceList(callBack: (error: String) -> Unit) {
        // When editing is locked, only the callback runs. Otherwise the request goes out and the
        // callback is never invoked, so callers must observe getAmbulanceListResult for the list.
        if (notAllowModify.value == true) {
            callBack("已上报数据，不可编辑")
            return
        } else {
            repository.getAmbulanceList(getAmbulanceId().toString(), getAmbulanceListResult)
        }
    }

    //本地保存的事件id
    private fun getEventId(): Int {
        // Returns 0 when no event id has been stored.
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        return prefs.getInt("event_id", 0)
    }

    //本地保存的医院id
    private fun getHospitalId(): String {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // The cast narrows getString's nullable result to String; an absent key yields the empty
        // default.
        return prefs.getString("hospital_id", "") as String
    }

    //本地保存的救护车id
    private fun getAmbulanceId(): String {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        return prefs.getString("ambulance_id", "") as String
    }


    /**
     * 获取绑定设备列表
     */
    fun getBindMonitorList() {
        // Reads the ambulance id through SpUtil.getPrefs() after initialization; the response is
        // posted to getMonitorListResult.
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
        // Both car ids from the caller are passed after the stored ambulance and event ids, in the
        // order received.
        SpUtil.initDefault(getApplication<Application>())
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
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
        // The response is posted to replaceMonitorResult, the same field the screen observes for
        // device replacement.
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
        // Returns true only when reasonNoPatient holds a value equal to type_id. reasonNoPatient
        // is not seeded in init, so no option reports as checked until one is chosen.
        reasonNoPatient.value?.let {
            return it == type_id
        }
        return false
    }

    fun identifyRadioCheck(patientId: Int):Boolean {
        // True only for the patient whose id equals identifyPatientId; because init seeds 0, a
        // patient id of 0 would match from the start.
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
        // Sends the stored ambulance and event ids together with the current dispatch type and
        // description text.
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
        // The third argument is always an empty string; the caller supplies type and id.
        repository.scanCode(
                ambulanceId,
                eventId.toString(),
                "",
                type,
                id,
                scanCodeResult
        )
    }

    /**检查服务*/
    fun checkCallStatusServiceNormal() {
        // SpUtil.get takes a typed default, so a missing event id becomes 0 and then "0".
        repository.checkCallStatusServiceNormal(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "event_id", 0).toString(),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""),
            checkCallStatusServiceNormalResult
        )
    }


    /**呼叫车辆Top*/
    fun callStatusTop(callBack: (String, Int) -> Unit) {
        // The lock checks run in order: reported data wins over a finished event, and both return
        // -1 with a message. Otherwise the message is empty and the state is state_type, or 0 if
        // unset.
        if (notAllowModify.value == true) {
            callBack.invoke("已上报数据，不可编辑", -1)
        } else if (isHistory.value == true) {
            callBack.invoke("已结束事件，不可呼叫", -1)
        } else {
            callBack.invoke("", state_type.value ?: 0)
        }
    }


    /**车辆到场呼叫*/
    fun registration(registerPatientId: Int?) {
        // A null registerPatientId is sent as the text "null", because toString is called on the
        // nullable Int.
        repository.registration(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""),
            registerPatientId.toString(),
            registrationResult
        )
    }


    /**检查到场状态*/
    fun checkRegisterStatus(patientId: String?) {
        // A null patientId likewise becomes "null"; the response is posted to
        // checkRegisterStatusResult.
        repository.checkRegisterStatus(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""), patientId.toString(), checkRegisterStatusResult
        )
    }

    /**上传日志*/
    fun uploadLog(file: MultipartBody.Part) {
        // The hospital id travels as a multipart/form-data text part next to the caller's file
        // part.
        repository.uploadLog(
            SpUtil.get(getApplication<Application>(), "hospital_id", "")
                .toRequestBody("multipart/form-data".toMediaTypeOrNull()), file, logResult
        )
    }

    fun saveIdCardInfo() {
        // Writes the selected patient id (0 if unset) into the held IdentifyIDCardBean in place
        // and then sends it as JSON through eventRepository. If idCardData has no value, nothing
        // is sent.
        val data = idCardData.value
        data?.patient_id = identifyPatientId.value ?: 0
        val json = data?.toJson()

        val body = json?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        body?.let {
            eventRepository.identifyInfo(it, saveIdCardInfoResult)
        }
    }

    /**
     * Required by BaseViewModel and left empty here.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /*** 是否显示加载框、是否全选（下拉刷新时复位）  */
    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    val allSelected: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 下拉刷新状态
     */
    fun refreshData(isRefreshing: Boolean) {
        // Uses setValue, so it must be called on the main thread; use postValue from background
        // threads.
        refreshing.value = isRefreshing
    }

    /**
     * 结束事件前检查是否为空车
     */
    fun checkEmptyCar() {
        // Sends the stored hospital and event ids; the response is posted to checkEmptyCarResult.
        repository.checkEmptyCar(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getInt(getApplication<Application>(), "event_id").toString(),
            checkEmptyCarResult
        )
    }

    /**
     * 取消（删除）当前出车事件
     */
    fun cancelEvent() {
        // Reads ambulance_car_id through SpUtil.getString, whereas finishEvent reads it from prefs
        // with a "0" default.
        repository.cancelEvent(
            SpUtil.getString(getApplication<Application>(), "hospital_id"),
            SpUtil.getString(getApplication<Application>(), "ambulance_car_id"),
            SpUtil.getInt(getApplication<Application>(), "event_id").toString(),
            cancelEventResult
        )
    }
}
