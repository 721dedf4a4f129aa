/*
 * Wraps endpoints of the CommonUrl service for the turnover flow, one method per endpoint. Each
 * method builds a CallResult tied to the inherited owner, passes the caller's MutableLiveData to
 * post, and then hands hold a lambda that calls the matching api method with the given arguments.
 * No method returns a value. Any outcome reaches the caller only through the LiveData it passed
 * in, wrapped in Result.
 */
package com.quanora.vehicle.ui.turnover.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckEmptyCarBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.kinit.Components

class TurnoverRepository : BaseRepository() {

    /**
     * Resolved on first use from the Components.entry registry, keyed by the CommonUrl class name.
     * The cast throws if nothing of type CommonUrl is registered under that key.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    fun checkCallStatus(hospital_id: String, event_id: String, ambulance_id: String, call: MutableLiveData<Result<CallStatusBean>>) {
        CallResult<CallStatusBean>(owner) {
            post(call)
            hold { api.checkCallStatusServiceNormal(hospital_id, event_id, ambulance_id) }
        }
    }

    /**
     * call must carry an ObservableArrayList of AmbulanceListBean, matching the type argument
     * given to CallResult.
     */
    fun getAmbulanceList(ambulance_id: String, call: MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>){
        CallResult<ObservableArrayList<AmbulanceListBean>>(owner){
            post(call)
            hold { api.getAmbulanceList(ambulance_id) }
        }
    }

    /**
     * ambulanceCarId and curAmbulanceCarId are both Strings and are forwarded in this order, so
     * the compiler cannot catch them being swapped at the call site.
     */
    fun replaceAmbulance(ambulance_id: String, eventId: String,ambulanceCarId: String, curAmbulanceCarId :String,call: MutableLiveData<Result<Empty>>){
        CallResult<Empty>(owner){
            post(call)
            hold { api.replaceAmbulance(ambulance_id,eventId,ambulanceCarId, curAmbulanceCarId) }
        }
    }

    /**
     * No argument is checked here, so empty ids or an empty type reach the api as they are.
     */
    fun checkRequired(hospital_id: String, patient_id: String, event_id: String, type: String, call: MutableLiveData<Result<CheckRequiredBean>>) {
        CallResult<CheckRequiredBean>(owner) {
            post(call)
            hold { api.checkRequired(hospital_id, patient_id, event_id, type) }
        }
    }

    fun cancelTransfer(hospital_id: String, event_id: String, patient_id: String, ambulance_id: String,ambulance_car_id: String, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.cancelTransfer(hospital_id, event_id, patient_id,  ambulance_id,ambulance_car_id) }
        }
    }

    fun finishEvent(hospital_id: String, eventId: String, ambulance_id: String,ambulance_car_id: String, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.finishEvent(hospital_id, eventId,  ambulance_id,ambulance_car_id) }
        }
    }

    /**
     * Takes patient_id first but forwards hospital_id first to getPatientInfo, so callers must
     * follow this method's order, not the api's.
     */
    fun getInformation( patient_id: String, hospital_id: String,  call: MutableLiveData<Result<PatientInfoBean>>) {
        CallResult<PatientInfoBean>(owner) {
            post(call)
            hold { api.getPatientInfo(hospital_id,patient_id) }
        }
    }

    fun roles(hospital_id: String, call: MutableLiveData<Result<RolesBean>>){
        CallResult<RolesBean>(owner){
            post(call)
            hold { api.roles(hospital_id) }
        }
    }

    fun checkEmptyCar(hospital_id: String, event_id: String, call: MutableLiveData<Result<CheckEmptyCarBean>>){
        CallResult<CheckEmptyCarBean>(owner){
            post(call)
            hold { api.checkEmptyCar(hospital_id,event_id) }
        }
    }


}
