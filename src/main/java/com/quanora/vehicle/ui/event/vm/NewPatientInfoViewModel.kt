/*
 * Holds the observable state of a patient information screen and issues its patient, call and ID
 * card requests. Each request method reads hospital_id, patient_id or event_id from SpUtil.prefs,
 * calling SpUtil.initDefault with the application before each read. It then passes the ids and one
 * of the result LiveData fields to EventMainRepository or EventRepository, which fills that field
 * for observers. The init block seeds defaults such as an empty title and a blank
 * IdentifyIDCardBean and CallStatusBean, so later reads of those values see objects rather than
 * null. callStatusTop combines notAllowModify, isHistory and checkCallStatus to decide whether a
 * call may be created.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.ShowModuleBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NewPatientInfoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventMainRepository()

    @InjectOwner
    val eventRepository = EventRepository()
    var patientInfo = MutableLiveData<PatientInfoBean?>()
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>()
    var deletePatientResult = MutableLiveData<Result<DeletePatientBean>>()
    var tiInfoResult = MutableLiveData<Result<TiBean>>()
    var checkCallStatusResult = MutableLiveData<Result<CallStatusBean>>()
    /**
     * Last known call status. callStatusTop reads its state_type, and init sets it to an empty
     * CallStatusBean.
     */
    var checkCallStatus = MutableLiveData<CallStatusBean>()
    val getInformationResult = MutableLiveData<Result<PatientInfoBean>>()
    val getInformation = MutableLiveData<PatientInfoBean?>()
    var idCardData = MutableLiveData<IdentifyIDCardBean>()
    var saveIdCardInfoResult = MutableLiveData<Result<Empty>>()
    var cancelCallResult = MutableLiveData<Result<Empty>>()
    var deleteCallResult = MutableLiveData<Result<Empty>>()
    val checkCallStatusServiceNormalResult = MutableLiveData<Result<CallStatusBean>>()
    val rolesResult = MutableLiveData<Result<RolesBean>>()
    var title = MutableLiveData<String>()
    var isCancelEvent = MutableLiveData<Boolean>()
    val isHistory = MutableLiveData<Boolean>()
    /**
     * callStatusTop checks this first, so true blocks calling with its own message even when
     * isHistory is also true.
     */
    val notAllowModify = MutableLiveData<Boolean>()

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    //创建呼叫的按钮是否可点击
    var isClickCallStatusTop = MutableLiveData<Boolean>(false)
    /**
     * Answers through the callback instead of a return value. A state of -1 comes with a user
     * message and means calling is refused.
     */
    fun callStatusTop(callBack: (msg: String, state: Int) -> Unit) {
        if (notAllowModify.value == true) callBack.invoke("已上报数据，不可编辑", -1)
        else if (isHistory.value == true) callBack.invoke("已结束事件，不可呼叫", -1)
        else callBack.invoke("", checkCallStatus.value?.state_type ?: 0)
    }

    //执行病历视频采集的点选
    var isDoVideo = MutableLiveData<Boolean>()

    //呼叫状态的语音信息
    val voice_input = MutableLiveData<String>()

    //病历书写是语音还是电子病例书写的模块
    val voiceElectronicCase = MutableLiveData<Boolean>()

    //是否保存
    val isSave = MutableLiveData<Boolean>()

    //病历信息显示文字还是图文
    val imgOrWord = MutableLiveData<String>()

    //显示哪个模块
    val showModel = MutableLiveData<ShowModuleBean>()
    val callState = MutableLiveData<String>()

    //是否取消呼叫
    val isCancelCall = MutableLiveData<Boolean>()

    //是否返回到病人信息页
    val toPatientFragment = MutableLiveData<Boolean>()

    //是否显示死亡时间
    var isShowDeathTime = false

    //根据病人id获取基本信息
    fun getInformation() {
        // Every method repeats SpUtil.initDefault before each prefs read, so none relies on an
        // earlier call to set SpUtil up.
        SpUtil.initDefault(getApplication<Application>())
        // A missing patient_id reads as 0 and is sent as the string "0".
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.getInformation(patientId, hospitalId.toString(), getInformationResult)
    }

    //删除呼叫
    fun deleteCall(call_id: String, call_hospital_id: Int) {
        // The call's hospital comes from the argument, while the stored hospital_id is sent
        // separately as the org id list.
        val hospitalId = call_hospital_id.toString()
        SpUtil.initDefault(getApplication<Application>())
        val orgIdList = SpUtil.prefs.getString("hospital_id", "")
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0)
        // eventId defaults to 0 when no event is stored, so "0" is sent in that case.
        repository.deleteCall(hospitalId, orgIdList, call_id, eventId.toString(), deleteCallResult)
    }

    fun getTiInfo() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.getTiInfo(hospitalId, patientId, tiInfoResult)
    }

    //校验必填项
    fun checkRequired() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0)
        // Besides the three stored ids, a fixed "1" argument is sent on every check, and the
        // outcome arrives in checkRequiredResult.
        repository.checkRequired(hospitalId, patientId, eventId.toString(), "1", checkRequiredResult)
    }

    fun deletePatient() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0)
        repository.deletePatient(hospitalId, patientId.toString(), deletePatientResult)
    }

    //角色
    fun roles() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.roles(hospitalId.toString(), rolesResult)
    }

    //取消呼叫
    fun cancelCall(call_id: String, cancelCause: String) {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")
        val callId = call_id.toString()
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0)
        // cancelCause is forwarded unchanged with the call id and the stored event id, and the
        // outcome lands in cancelCallResult.
        repository.cancelCall(hospitalId, callId, eventId.toString(), cancelCause, cancelCallResult)
    }

    init {
        // These defaults are set during construction, so the first value any observer sees is the
        // one assigned here.
        isDoVideo.value = false

        title.value = ""
        idCardData.value = IdentifyIDCardBean()
        isCancelCall.value = false
        checkCallStatus.value = CallStatusBean()
        patientInfo.value?.mpds_type = 0
        callState.value = ""
    }

    //保存身份证信息
    fun saveIdCardInfo() {
        // A null idCardData value fails this test and reaches the else branch, where body is null
        // and nothing is sent.
        if (idCardData.value?.patient_id == 0) {
            // A patient_id of 0 only shows this toast and sends no request.
            ToastFactory.createToast("未获取到病人信息，请重新创建病人")
        } else {
            // The bean is serialized with toJson into a UTF-8 JSON request body for
            // eventRepository.identifyInfo, whose result goes to saveIdCardInfoResult.
            val body = idCardData.value?.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            body?.let { eventRepository.identifyInfo(it, saveIdCardInfoResult) }
        }
    }
}
