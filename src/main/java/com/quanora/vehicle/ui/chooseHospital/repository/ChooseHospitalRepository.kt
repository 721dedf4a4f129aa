/*
 * Wraps the hospital-selection, hospital-calling and video-status requests of the CommonUrl api
 * for one screen. Every method follows the same shape: it builds a CallResult typed to the
 * response bean and bound to the owner inherited from BaseRepository, passes the caller's
 * MutableLiveData to post, and hands the api request to hold as a lambda. No method returns
 * anything, so callers see an outcome only by observing the LiveData they passed in. Beyond the
 * api, the repository keeps no state of its own and sets no order on its calls.
 */
package com.quanora.vehicle.ui.chooseHospital.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AlreadyHospitalBean
import com.quanora.vehicle.bean.CallBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CallVideoIdBean
import com.quanora.vehicle.bean.CheckVideoIdBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.NearbyHospitalBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.kinit.inject
import java.util.ArrayList

class ChooseHospitalRepository : BaseRepository() {
    /**
     * The api comes from the inject delegate rather than a constructor argument, so the repository
     * can be created with no parameters.
     */
    val api: CommonUrl by inject()

    fun getHospitalNearby(
        hospitalId: String,
        lng: String,
        lat: String,
        call: MutableLiveData<Result<ArrayList<NearbyHospitalBean>>>,
    ) {
        // The type argument has to match both the Result type of the call LiveData and the return
        // type of the api method, because post and hold share it.
        CallResult<ArrayList<NearbyHospitalBean>>(owner) {
            post(call)
            hold { api.getHospitalNearby(hospitalId, lng, lat) }
        }
    }

    fun getHospitalAlready(
        hospitalId: String,
        ambulanceId: String,
        call: MutableLiveData<Result<ArrayList<AlreadyHospitalBean>>>,
    ) {
        CallResult<ArrayList<AlreadyHospitalBean>>(owner) {
            post(call)
            hold { api.getHospitalAlready(hospitalId, ambulanceId) }
        }
    }

    fun getSearchHospital(
        hospitalId: String,
        hospitalName: String,
        call: MutableLiveData<Result<ArrayList<AlreadyHospitalBean>>>,
    ) {
        CallResult<ArrayList<AlreadyHospitalBean>>(owner) {
            post(call)
            // Search results have the same ArrayList of AlreadyHospitalBean type as
            // getHospitalAlready, so one observer type can handle either list.
            hold { api.getSearchHospital(hospitalId, hospitalName) }
        }
    }

    fun callHospital(
        patient_id: String,
        call_hospital_id: String,
        hospital_id: String,
        event_id: String,
        quickly_call: String,
        call: MutableLiveData<Result<CallBean>>,
    ) {
        CallResult<CallBean>(owner) {
            post(call)
            hold {
                // The arguments go in by position and are all Strings, so their order must match
                // the parameter order of api.callHospital. A swapped pair would still compile.
                api.callHospital(
                    patient_id,
                    call_hospital_id,
                    hospital_id,
                    event_id,
                    quickly_call
                )
            }
        }
    }

    fun deleteCall(
        call_hospital_id: String,
        hospital_id: String,
        call_id: String,
        event_id: String,
        call: MutableLiveData<Result<Empty>>,
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // The four identifiers pass through unchanged and must keep the parameter order of
                // api.deleteCall. The result carries only Empty, so observers learn only whether
                // the call succeeded.
                api.deleteCall(
                    call_hospital_id,
                    hospital_id,
                    call_id,
                    event_id
                )
            }
        }
    }


    fun getTimeRecord(
        hospitalId: String,
        eventId: String,
        call: MutableLiveData<Result<TimeRecordBean>>,
    ) {
        // The two identifiers go straight to api.getTimeRecord, and the TimeRecordBean it yields
        // is posted to the call LiveData.
        CallResult<TimeRecordBean>(owner) {
            post(call)
            hold { api.getTimeRecord(hospitalId, eventId) }
        }
    }

    fun checkCallStatusServiceNormal(
        hospitalId: String,
        eventId: String,
        ambulanceId: String,
        call: MutableLiveData<Result<CallStatusBean>>,
    ) {
        CallResult<CallStatusBean>(owner) {
            post(call)
            hold { api.checkCallStatusServiceNormal(hospitalId, eventId, ambulanceId) }
        }
    }


    fun checkCallStatusServiceNor(
        hospitalId: String,
        eventId: String,
        ambulanceId: String,
        call: MutableLiveData<Result<CallStatusBean>>,
    ) {
        CallResult<CallStatusBean>(owner) {
            post(call)
            // Unlike checkCallStatusServiceNormal, this calls the api's
            // checkCallStatusUsbServiceNor endpoint, though both deliver a CallStatusBean to the
            // caller.
            hold { api.checkCallStatusUsbServiceNor(hospitalId, eventId, ambulanceId) }
        }
    }


    fun getVideoID(
        hospitalId: String,
        eventId: String,
        ambulanceId: String,
        call_hospital_id: String,
        call: MutableLiveData<Result<CallVideoIdBean>>,
    ) {
        CallResult<CallVideoIdBean>(owner) {
            post(call)
            hold {
                api.getVideoID(
                    hospitalId,
                    eventId,
                    ambulanceId,
                    call_hospital_id
                )
            }
        }
    }

    /**
     * Takes the same four identifiers as getVideoID and differs only in the endpoint called and in
     * delivering a CheckVideoIdBean instead of a CallVideoIdBean.
     */
    fun checkVideoStateByEvent(
        hospitalId: String,
        eventId: String,
        ambulanceId: String,
        call_hospital_id: String,
        call: MutableLiveData<Result<CheckVideoIdBean>>,
    ) {
        CallResult<CheckVideoIdBean>(owner) {
            post(call)
            hold {
                api.checkVideoStateByEvent(
                    hospitalId,
                    eventId,
                    ambulanceId,
                    call_hospital_id
                )
            }
        }
    }
}
