/*
 * Wraps the event screens' backend requests, one method per endpoint. Callers pass String ids plus
 * a MutableLiveData and read the outcome from that LiveData, because every method returns Unit.
 * Each method builds a CallResult typed on the response bean and bound to the owner inherited from
 * BaseRepository. It then hands the caller's LiveData to post and the api request, as a lambda, to
 * hold. The class keeps no state of its own besides the api property, and ids are forwarded as
 * given, with no checks here for empty values.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.kinit.inject
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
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
import com.quanora.vehicle.bean.LaunchRegisterBean
import com.quanora.vehicle.bean.MonitorDeviceListBean
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has no constructor arguments; the owner used by each CallResult below comes from BaseRepository.
 */
class EventMainRepository : BaseRepository() {

    /**
     * Supplied through the inject() delegate rather than a constructor parameter; every request in
     * this class is made through this property.
     */
    val api: CommonUrl by inject()

    /**
     * Uses the same endpoint and response type as getPatientInfo further down, but takes no event
     * id.
     */
    fun getInformation(
        patient_id: String, hospital_id: String,
        call: MutableLiveData<Result<PatientInfoBean>>
    ) {
        // The type argument must agree with the Result type inside call, since post receives that
        // LiveData and hold receives a request producing the matching bean.
        CallResult<PatientInfoBean>(owner) {
            post(call)
            // Inside a lambda, so the api method is not run on this line but whenever hold invokes
            // it. The hospital id goes first, the reverse of this method's parameter order.
            hold { api.getPatientInfo(hospital_id, patient_id) }
        }

    }

    fun deleteCall(
        call_hospital_id: String,
        hospital_id: String,
        call_id: String,
        event_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Forwards all four ids in the order they are declared above. Because they are all
            // Strings, a reordering would still compile.
            hold { api.deleteCall(call_hospital_id, hospital_id, call_id, event_id) }
        }

    }

    /**
     * 获取病情等级
     */
    fun getIllnessLevelAndCardType(
        call: MutableLiveData<Result<TypeBean>>
    ) {
        CallResult<TypeBean>(owner) {
            post(call)
            // The only request here that takes no arguments, so the same call can be repeated with
            // no ids at hand.
            hold { api.getIllnessLevelAndCardType() }
        }

    }

    fun cancelCall(
        hospital_id: String,
        call_id: String,
        event_id: String,
        cancelCause: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // The api receives event_id before call_id, unlike the parameter order of cancelCall.
            // For example, cancelCall(h, "c1", "e9", cause) sends h, "e9", "c1", cause.
            hold { api.cancelCall(hospital_id, event_id, call_id, cancelCause) }
        }

    }

    /**
     * 获取患者信息
     */
    fun getPatientInfo(
        eventId: String, hospital_id: String, patient_id: String,
        call: MutableLiveData<Result<PatientInfoBean>>
    ) {
        CallResult<PatientInfoBean>(owner) {
            post(call)
            hold { api.getPatientInfo(hospital_id, patient_id) }
        }

    }

    /**
     * 记录用户时间和定位
     */
    fun saveTimeAndLocation(
        eventId: String, hospitalId: String, patientId: String,
        timeInfo: String, type: String, location_type: String, lat: String, lon: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveTimeAndLocation(
                    hospitalId,
                    patientId,
                    timeInfo,
                    type
                )
            }
        }

    }

    /**
     * 获取医院列表
     */
    fun getHospital(
        hospitalId: String, page: String,
        call: MutableLiveData<Result<ArrayList<HospitalBean>>>
    ) {
        CallResult<ArrayList<HospitalBean>>(owner) {
            post(call)
            // page stays a String and is passed through unchanged, so any page counting is done by
            // the caller.
            hold { api.getHospital(hospitalId, page) }
        }

    }

    /**
     * 选择确认医院
     */
    fun saveHospital(
        ambulanceId: String, eventId: String, hospitalId: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Sends the ambulance, event and hospital ids in declaration order.
            hold { api.saveHospital(ambulanceId, eventId, hospitalId) }
        }

    }

    fun finishEvent(
        hospital_id: String,
        eventId: String,
        ambulance_id: String,
        ambulance_car_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Both ambulance_id and ambulance_car_id are sent. They are distinct values and, being
            // Strings, cannot be told apart by the compiler.
            hold { api.finishEvent(hospital_id, eventId, ambulance_id, ambulance_car_id) }
        }

    }


    /**
     * 获取TI单
     */
    fun getTiInfo(
        hospital_id: String,
        patient_id: String,
        call: MutableLiveData<Result<TiBean>>
    ) {
        CallResult<TiBean>(owner) {
            post(call)
            // Goes to getV2TiInfo, so the TiBean type has to match what that api method returns.
            hold { api.getV2TiInfo(hospital_id, patient_id) }
        }

    }

    /**
     * 获取就近医院列表
     */
    fun getHospitalNearby(
        hospitalId: String,
        lng: String,
        lat: String,
        call: MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>
    ) {
        CallResult<ArrayList<NearbyHospitalBean>>(owner) {
            post(call)
            // Longitude is passed before latitude, as in the parameters. Swapping them would still
            // compile and just ask about a different point, for example (31.2, 121.4) instead of
            // (121.4, 31.2).
            hold { api.getHospitalNearby(hospitalId, lng, lat) }
        }

    }

    fun checkRequired(
        hospital_id: String,
        patient_id: String,
        event_id: String,
        type: String,
        call: MutableLiveData<Result<CheckRequiredBean>>
    ) {
        CallResult<CheckRequiredBean>(owner) {
            post(call)
            // All four Strings are forwarded positionally; type is passed unchanged and not
            // checked here.
            hold { api.checkRequired(hospital_id, patient_id, event_id, type) }
        }

    }

    fun checkCallStatusServiceNormal(
        hospitalId: String,
        eventId: String,
        ambulanceId: String,
        call: MutableLiveData<Result<CallStatusBean>>
    ) {
        CallResult<CallStatusBean>(owner) {
            post(call)
            // Sends the hospital, event and ambulance ids in the order declared.
            hold { api.checkCallStatusServiceNormal(hospitalId, eventId, ambulanceId) }
        }

    }

    /**
     * 发起注册
     */
    fun registration(
        hospitalId: String,
        ambulanceId: String,
        patientId: String,
        call: MutableLiveData<Result<LaunchRegisterBean>>
    ) {
        CallResult<LaunchRegisterBean>(owner) {
            post(call)
            // Takes the same three ids in the same order as checkRegisterStatus below, so both can
            // be fed from one set of values.
            hold { api.registration(hospitalId, ambulanceId, patientId) }
        }

    }

    /**
     * 获取注册状态
     */
    fun checkRegisterStatus(
        hospitalId: String,
        ambulanceId: String,
        patientId: String,
        call: MutableLiveData<Result<CheckRegisterStatusBean>>
    ) {
        CallResult<CheckRegisterStatusBean>(owner) {
            post(call)
            // Mirrors registration's arguments; polling or ordering between the two calls is left
            // to the caller.
            hold { api.checkRegisterStatus(hospitalId, ambulanceId, patientId) }
        }

    }

    // 不发送请求
    fun saveTime(
        eventId: String,
        hospitalId: String,
        patientId: String,
        timeInfo: String?,
        type: String,
        call: MutableLiveData<Result<Empty>>
    ) {
    }


    /**
     * 验证添加车辆加时
     */
    fun checkAddTime(
        event_id: String,
        ambulance_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Only the event and ambulance ids are sent; no hospital id is involved.
            hold { api.checkAddTime(event_id, ambulance_id) }
        }

    }

    /**
     * 查验是否存在空车
     */
    fun checkEmptyCar(
        hospital_id: String,
        event_id: String,
        call: MutableLiveData<Result<CheckEmptyCarBean>>
    ) {
        CallResult<CheckEmptyCarBean>(owner) {
            post(call)
            // Forwards hospital_id then event_id, matching the parameter order.
            hold { api.checkEmptyCar(hospital_id, event_id) }
        }

    }

    /**
     * 主动结束任务
     */
    fun cancelEvent(
        hospital_id: String,
        ambulance_car_id: String,
        event_id: String,
        call: MutableLiveData<Result<CancelEventBean>>
    ) {
        CallResult<CancelEventBean>(owner) {
            post(call)
            // The three ids reach the api in the order declared, car id between hospital and
            // event.
            hold { api.cancelEvent(hospital_id, ambulance_car_id, event_id) }
        }

    }

    /**
     * 获取团伤患者列表
     */
    fun getGroupPatientList(
        hospital_id: String,
        event_id: String,
        ambulance_id: String,
        car_code: String, page: String,
        call: MutableLiveData<Result<GroupPatientBean>>
    ) {
        CallResult<GroupPatientBean>(owner) {
            post(call)
            hold { api.getEventPatientList(hospital_id, event_id, page) }
        }

    }

    fun createPatient(
        hospital_id: String,
        ambulance_id: String,
        event_id: String,
        car_code: String,
        call: MutableLiveData<Result<CreateBean>>
    ) {
        CallResult<CreateBean>(owner) {
            post(call)
            // Forwards car_code along with the three ids to the create request.
            hold { api.createPatient(hospital_id, ambulance_id, event_id, car_code) }
        }

    }

    fun deletePatient(
        hospitalId: String,
        patientId: String,
        call: MutableLiveData<Result<DeletePatientBean>>
    ) {
        CallResult<DeletePatientBean>(owner) {
            post(call)
            // The api takes patientId before hospitalId, reversing this method's parameters. For
            // example, deletePatient("h1", "p7", call) sends "p7", "h1".
            hold { api.deletePatient(patientId, hospitalId) }
        }

    }


    /**
     * 获取时间记录
     */
    fun getTimeRecord(
        hospitalId: String,
        eventId: String,
        call: MutableLiveData<Result<TimeRecordBean>>
    ) {
        CallResult<TimeRecordBean>(owner) {
            post(call)
            // Sends the hospital id then the event id.
            hold { api.getTimeRecord(hospitalId, eventId) }
        }

    }

    /**
     * 保存时间记录
     */
    fun saveTimeRecord(
        body: RequestBody,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // The caller builds the whole RequestBody, so its content and media type are fixed
            // before this method; nothing here reads it.
            hold { api.saveTimeRecord(body) }
        }

    }


    /**
     * 获取车辆编号列表
     */
    fun getAmbulanceList(
        ambulance_id: String,
        call: MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>
    ) {
        // The type argument is ObservableArrayList, not ArrayList, to match the LiveData this
        // method receives.
        CallResult<ObservableArrayList<AmbulanceListBean>>(owner) {
            post(call)
            hold { api.getAmbulanceList(ambulance_id) }
        }

    }

    /**
     * 获取监护仪设备列表
     */
    fun getMonitorDeviceList(
        ambulance_id: String,
        call: MutableLiveData<Result<ObservableArrayList<MonitorDeviceListBean>>>
    ) {
        CallResult<ObservableArrayList<MonitorDeviceListBean>>(owner) {
            post(call)
            // Same shape as getAmbulanceList: one ambulance id in, an ObservableArrayList of beans
            // out.
            hold { api.getMonitorDeviceList(ambulance_id) }
        }

    }

    /**
     * 换车操作
     */
    fun replaceAmbulance(
        ambulance_id: String,
        eventId: String,
        ambulanceCarId: String,
        curAmbulanceCarId: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // ambulanceCarId and curAmbulanceCarId are both Strings sent side by side in this
            // order. Swapping them still compiles but passes each id in the other's place.
            hold { api.replaceAmbulance(ambulance_id, eventId, ambulanceCarId, curAmbulanceCarId) }
        }

    }


    /**
     * 绑定/解绑监护仪
     */
    fun bindMonitorDevice(
        ambulance_id: String,
        eventId: String,
        id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // id is forwarded unchanged after the ambulance and event ids.
            hold { api.bindMonitorDevice(ambulance_id, eventId, id) }
        }

    }


    /**
     * 保存角色分离
     */
    fun roles(
        hospital_id: String,
        call: MutableLiveData<Result<RolesBean>>
    ) {
        CallResult<RolesBean>(owner) {
            post(call)
            // Needs only the hospital id.
            hold { api.roles(hospital_id) }
        }

    }

    /**
     * 调度结果上报
     */
    fun updateDispatchResult(
        ambulanceId: String,
        eventId: String,
        dispatch_result: String,
        dispatch_result_type: String,
        dispatch_result_desc: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // All five Strings are forwarded positionally in declaration order. Since they
                // share one type, any reordering compiles silently.
                api.updateDispatchResult(
                    ambulanceId,
                    eventId,
                    dispatch_result,
                    dispatch_result_type,
                    dispatch_result_desc
                )
            }
        }

    }


    /**
     * 上传日志
     */
    fun uploadLog(
        hospital_id: RequestBody,
        file: MultipartBody.Part, call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // hospital_id is a RequestBody rather than a String, so the caller must wrap it before
            // calling, just as it builds the file part.
            hold { api.uploadLog(hospital_id, file) }
        }

    }


    /**
     * 扫码
     */
    fun scanCode(
        ambulanceId: String,
        eventId: String,
        patientId: String,
        zyType: String,
        zyId: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // zyType and zyId follow the ambulance, event and patient ids, each passed exactly
                // as received.
                api.scanCode(
                    ambulanceId,
                    eventId,
                    patientId,
                    zyType,
                    zyId
                )
            }
        }

    }


}
