/*
 * Loads and saves a patient's event timestamps through EventRepository and exposes the state and
 * results as LiveData for the screen. Hospital, patient and ambulance ids are read from shared
 * preferences on every call, not cached. The timestamps live in one TimeBean held by timeInfo,
 * whose nested strings are changed in place. saveTimeDetail sends one timestamp per request,
 * selected by a type code from 1 to 7. timeEmpty clears one timestamp and then saves it with the
 * same code.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.SaveTimeRecordBean
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TimeRecordViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()

    /**
     * The shared TimeBean is mutated in place by checkTime and timeEmpty, and saveTimeDetail reads
     * the value to send from it.
     */
    var timeInfo = MutableLiveData<TimeBean>()
    var getIllnessInfoResult = MutableLiveData<Result<IllnessInfoBean>>()
    /**
     * Every saveTime call reports here, whatever the time type, so an observer cannot tell from
     * this value alone which field was saved.
     */
    val saveTimeDetailResult = MutableLiveData<Result<Empty>>()
    var attackTimeNoMin = MutableLiveData<String>()
    var attackTimeNotPrecise = MutableLiveData<Int>()
    val getTimeDetailResult = MutableLiveData<Result<TimeBean>>()
    var isEvent = MutableLiveData<Boolean>()
    var isPatient = MutableLiveData<Boolean>()
    var single2group = MutableLiveData<Boolean>()
    var isShowDeathTime = MutableLiveData<Boolean>()
    val notAllowModify = MutableLiveData<Boolean>()
    var mpdsType = MutableLiveData<Int>()
    var eventType = MutableLiveData<String>()

    var timeError1 = MutableLiveData<Boolean>()

    var timeError2 = MutableLiveData<Boolean>()

    init {
        // Seeds a non-null bean with eight empty strings so the safe-call chains below find an
        // object to read and write.
        timeInfo.value = TimeBean("", 0, time_info = TimeBean.TimeInfo("", "", "", "", "", "","",""))
    }

    fun getIllness() {
        // If patient_id was never stored, getInt falls back to 0 and the id is sent as "0"; the
        // result is delivered into getIllnessInfoResult.
        repository.getIllnessInfo(
            hospitalId = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getString("hospital_id", "")!!,
            patientId = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getInt("patient_id", 0).toString(),
            call = getIllnessInfoResult
        )
    }

    /**
     * The default argument is read when the call is made, so a call with no argument posts the
     * current mpdsType back to itself. Because postValue is asynchronous, mpdsType.value may still
     * hold the old value straight after this line.
     */
    fun getTimeDetail(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getTimeDetail(
            hospitalId = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getString("hospital_id", "")!!,
            patientId = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getInt("patient_id", 0).toString(),
            call = getTimeDetailResult
        )
    }

    /**
     * timeType selects the field: 1 attack_time, 2 emergency_call_time, 3 start_time, 4
     * arrive_scene_time, 5 leave_scene_time, 6 arrive_hospital_time, 7 die_time.
     */
    fun saveTimeDetail(timeType:Int) {
        // Normalises every field in timeInfo first, so the value copied below is already either a
        // real string or "".
        checkTime()
        val bean = SaveTimeRecordBean()
        bean.ambulance_id = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getString("ambulance_id", "")!!
        bean.hospital_id = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getString("hospital_id", "")!!
        bean.patient_id = SpUtil.run { initDefault(getApplication<Application>()); prefs }.getInt("patient_id", 0).toString()
        var requestBody: RequestBody? = null
        // All seven fields are nulled so that only the one chosen by timeType carries a value in
        // the request.
        bean.time_info.attack_time=null
        bean.time_info.emergency_call_time=null
        bean.time_info.start_time=null
        bean.time_info.arrive_scene_time=null
        bean.time_info.leave_scene_time=null
        bean.time_info.arrive_hospital_time=null
        bean.time_info.die_time=null
        // For a timeType outside 1 to 7, no request is sent and saveTimeDetailResult is left
        // unchanged.
        when(timeType){
            1->{
                bean.time_info.attack_time = timeInfo.value?.time_info?.attack_time
                // If toJson returns null, the request is silently skipped.
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            2->{
                bean.time_info.emergency_call_time = timeInfo.value?.time_info?.emergency_call_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            3->{
                bean.time_info.start_time = timeInfo.value?.time_info?.start_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            4->{
                bean.time_info.arrive_scene_time = timeInfo.value?.time_info?.arrive_scene_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            5->{
                bean.time_info.leave_scene_time = timeInfo.value?.time_info?.leave_scene_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            6->{
                bean.time_info.arrive_hospital_time = timeInfo.value?.time_info?.arrive_hospital_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
            7->{
                bean.time_info.die_time = timeInfo.value?.time_info?.die_time
                requestBody = bean.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                if (requestBody != null) {
                    repository.saveTime(requestBody, saveTimeDetailResult)
                }
            }
        }
    }

    private fun checkTime() {
        // Each of the seven fields is passed through notChooseTime, so a field holding the literal
        // below or "" ends up as "", and any other text is kept.
        timeInfo.value?.time_info?.attack_time = notChooseTime(timeInfo.value?.time_info?.attack_time.toString())
        timeInfo.value?.time_info?.emergency_call_time = notChooseTime(timeInfo.value?.time_info?.emergency_call_time.toString())
        timeInfo.value?.time_info?.start_time = notChooseTime(timeInfo.value?.time_info?.start_time.toString())
        timeInfo.value?.time_info?.arrive_scene_time = notChooseTime(timeInfo.value?.time_info?.arrive_scene_time.toString())
        timeInfo.value?.time_info?.leave_scene_time = notChooseTime(timeInfo.value?.time_info?.leave_scene_time.toString())
        timeInfo.value?.time_info?.arrive_hospital_time = notChooseTime(timeInfo.value?.time_info?.arrive_hospital_time.toString())
        timeInfo.value?.time_info?.die_time = notChooseTime(timeInfo.value?.time_info?.die_time.toString())
        // Posts the same mutated object again so observers are notified later on the main thread.
        timeInfo.postValue(timeInfo.value)
    }

    private fun notChooseTime(time: String): String {
        // contentEquals compares characters, so a String equal to the literal returns "", as does
        // "", and any other input is returned unchanged.
        return if (time.contentEquals("请选择时间")||time.contentEquals("")) {
            ""
        } else {
            time
        }
    }

    /**
     * Uses the same 1 to 7 codes as saveTimeDetail: it blanks the field and then saves it, so the
     * server receives "" for that timestamp.
     */
    fun timeEmpty(id: Int) {
        when(id){
            1->{
                // Only code 1 also clears attackTimeNoMin.
                attackTimeNoMin.value = ""
                timeInfo.value?.time_info?.attack_time = ""
                timeInfo.postValue(timeInfo.value)
                // saveTimeDetail reads timeInfo.value at once; because the field was changed in
                // place on the same object, the blank is already visible even though the postValue
                // above has not been delivered yet.
                saveTimeDetail(1)
            }
            2->{
                timeInfo.value?.time_info?.emergency_call_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(2)
            }
            3->{
                timeInfo.value?.time_info?.start_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(3)
            }
            4->{
                timeInfo.value?.time_info?.arrive_scene_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(4)
            }
            5->{
                timeInfo.value?.time_info?.leave_scene_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(5)
            }
            6->{
                timeInfo.value?.time_info?.arrive_hospital_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(6)
            }
            7->{
                timeInfo.value?.time_info?.die_time = ""
                timeInfo.postValue(timeInfo.value)
                saveTimeDetail(7)
            }
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
