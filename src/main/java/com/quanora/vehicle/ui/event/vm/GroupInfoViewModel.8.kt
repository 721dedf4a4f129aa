package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckRegisterStatusBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// View model that handles event group information:
// checking call status and registration, uploading logs and saving ID card details.
class GroupInfoViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventMainRepository()

    @InjectOwner
    private val eventRepository = EventRepository()

    private val checkCallStatusServiceNormalResult = MutableLiveData<Result<CallStatusBean>>()
    private val registrationResult = MutableLiveData<Result<LaunchRegisterBean>>()
    private val checkRegisterStatusResult = MutableLiveData<Result<CheckRegisterStatusBean>>()
    private var isHistory = MutableLiveData<Boolean>()
    private val notAllowModify = MutableLiveData<Boolean>()
    private var state_type = MutableLiveData<Int>()
    private var logResult = MutableLiveData<Result<Empty>>()
    private var idCardData = MutableLiveData<IdentifyIDCardBean>()
    private var saveIdCardInfoResult = MutableLiveData<Result<Empty>>()
    private var identifyPatientId = MutableLiveData<Int>()

    /**检查服务*/
    fun checkCallStatusServiceNormal() {
        // event_id is stored as an Int with default 0 and sent as text. The other ids default to
        // an empty string.
        repository.checkCallStatusServiceNormal(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "event_id", 0).toString(),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""),
            checkCallStatusServiceNormalResult
        )
    }


    /**呼叫车辆Top*/
    fun callStatusTop(callBack: (String, Int?) -> Unit) {
        // The reported-data lock is checked before the ended-event lock, so its message wins when
        // both are set. A blocked call passes -1 with the message.
        if (notAllowModify.value == true) {
            callBack.invoke("已上报数据，不可编辑", -1)
        } else if (isHistory.value == true) {
            callBack.invoke("已结束事件，不可呼叫", -1)
        } else {
            // An empty message means calling is allowed. An unset state_type is passed as 0.
            callBack.invoke("", state_type.value ?: 0)
        }
    }


    /**车辆到场呼叫*/
    fun registration(registerPatientId: Int?) {
        // A null registerPatientId is sent as the text "null".
        repository.registration(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""),
            registerPatientId.toString(),
            registrationResult
        )
    }


    /**检查到场状态*/
    fun checkRegisterStatus(patientId: String?) {
        repository.checkRegisterStatus(
            SpUtil.get(getApplication<Application>(), "hospital_id", ""),
            SpUtil.get(getApplication<Application>(), "ambulance_id", ""), patientId.toString(), checkRegisterStatusResult
        )
    }

    /**上传日志*/
    fun uploadLog(file: MultipartBody.Part) {
        // The hospital id goes as a form-data text part next to the log file.
        repository.uploadLog(
            SpUtil.get(getApplication<Application>(), "hospital_id", "")
                .toRequestBody("multipart/form-data".toMediaTypeOrNull()), file, logResult
        )
    }

    fun saveIdCardInfo() {
        val data = idCardData.value
        // This writes the patient id into the held bean itself, using 0 when identifyPatientId has
        // no value.
        data?.patient_id = identifyPatientId.value ?: 0
        val json = data?.toJson()

        val body = json?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // When idCardData has no value, no request is sent and saveIdCardInfoResult is left
        // unchanged.
        body?.let {
            eventRepository.identifyInfo(it, saveIdCardInfoResult)
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
