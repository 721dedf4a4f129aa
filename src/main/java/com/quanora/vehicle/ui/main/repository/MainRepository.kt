/*
 * Forwards the main screens' server requests to the injected CommonUrl api and reports each
 * outcome through a MutableLiveData that the caller supplies. Almost every method has the same
 * shape: it creates a CallResult tied to the inherited owner, registers the caller's LiveData with
 * post, and passes the api request inside hold. getLunchPic is the exception and hands that work
 * to a LunchPicCall together with this repository. No method returns a value or keeps state beyond
 * the shared api field, so callers must observe the LiveData they pass in. Parameters are relayed
 * as given, apart from the string conversions in countChezai.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallListBean
import com.quanora.vehicle.bean.CreateBean
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.EventListBean
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.bean.LunchImgBean
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.PatientListBean
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.bean.PopinfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.VersionBean
import com.quanora.vehicle.kinit.inject

class MainRepository : BaseRepository() {
    /**
     * Shared by every request method; the instance comes from the kinit inject delegate rather
     * than being built here.
     */
    val api: CommonUrl by inject()

    fun deviceLists(
        resTel: String,
        ambulanceId: String,
        call: MutableLiveData<Result<DeviceListsBean>>
    ) {
        // The block's post call names the LiveData the outcome goes to, and hold wraps the
        // request; nothing is returned to the caller of deviceLists.
        CallResult(owner) {
            post(call)
            hold {
                api.deviceLists(resTel, ambulanceId)
            }
        }
    }

    fun unbind(ambulanceId: String, deviceId: String, call: MutableLiveData<Result<Empty>>) {
        CallResult(owner) {
            post(call)
            hold {
                api.unbind(ambulanceId, deviceId)
            }
        }
    }

    /**
     * The result type is a list of Empty, so observers of updatePopstatusResult get no notice data
     * back from this call.
     */
    fun updatePopstatus(
        ambulance_id: String, notice_id: String,
        updatePopstatusResult: MutableLiveData<Result<ArrayList<Empty>>>
    ) {
        CallResult(owner) {
            post(updatePopstatusResult)
            hold {
                api.updatePopstatus(ambulance_id, notice_id)
            }
        }
    }

    fun getPopinfo(
        ambulance_id: String,
        popinfoResult: MutableLiveData<Result<PopinfoBean>>
    ) {
        CallResult(owner) {
            post(popinfoResult)
            hold {
                api.getPopinfo(ambulance_id)
            }
        }
    }

    fun showRed(
        doctor_id: String,
        showRedResult: MutableLiveData<Result<MessageBean>>
    ) {
        CallResult(owner) {
            post(showRedResult)
            hold {
                api.showRed(doctor_id)
            }
        }
    }

    /**
     * The only request here that takes no arguments; the caller still has to supply the LiveData
     * that receives the config.
     */
    fun getConfig(call: MutableLiveData<Result<PbkConfigBean>>) {
        CallResult(owner) {
            post(call)
            hold {
                api.getConfig()
            }
        }
    }

    fun createEvent(
        hospital_id: String,
        ambulance_id: String,
        nurse_name: String,
        doctor_name: String,
        ambulance_car_id: String,
        call: MutableLiveData<Result<CreateBean>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.createEvent(hospital_id, ambulance_id, nurse_name, doctor_name, ambulance_car_id)
            }
        }
    }

    fun roles(hospital_id: String, call: MutableLiveData<Result<RolesBean>>) {
        CallResult(owner) {
            post(call)
            hold {
                api.roles(hospital_id)
            }
        }
    }

    /**
     * The page number travels as a String; all four filters go to eventList unchanged and in the
     * order received.
     */
    fun getEventList(
        ambulance_id: String,
        source_type: String,
        patient_name: String,
        page: String,
        call: MutableLiveData<Result<ArrayList<EventListBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.eventList(ambulance_id, source_type, patient_name, page)
            }
        }
    }

    /**
     * Same four filters and page as getEventList, sent to patientList instead; only the endpoint
     * and element type differ.
     */
    fun getPatientList(
        ambulance_id: String,
        source_type: String,
        patient_name: String,
        page: String,
        call: MutableLiveData<Result<ArrayList<PatientListBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.patientList(ambulance_id, source_type, patient_name, page)
            }
        }
    }

    fun chooseTransfer(
        hospitalId: String,
        ambulanceId: String,
        eventId: String,
        patientId: String,
        nurse_name: String,
        doctor_name: String,
        ambulance_car_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.chooseTransfer(
                    hospitalId,
                    ambulanceId,
                    eventId,
                    patientId,
                    nurse_name,
                    doctor_name,
                    ambulance_car_id
                )
            }
        }
    }

    /**
     * Calls the api's eventCallList; startTime and endTime are forwarded as plain strings, with no
     * parsing or range check here.
     */
    fun getCallList(
        ambulanceId: String,
        hospitalId: String,
        startTime: String,
        endTime: String,
        page: String,
        call: MutableLiveData<Result<ArrayList<CallListBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.eventCallList(ambulanceId, hospitalId, startTime, endTime, page)
            }
        }
    }

    fun bootPageJump(
        hospitalId: String,
        ambulanceId: String,
        accessId: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.bootPageJump(hospitalId, ambulanceId, accessId)
            }
        }
    }

    fun getLunchPic(
        hospitalId: String, ambulanceId: String, call: MutableLiveData<Result<LunchImgBean>>
    ) {
        // No inline post and hold block here: the LiveData, this repository and both ids are given
        // to LunchPicCall, which CallResult receives as its second argument.
        CallResult(owner, LunchPicCall(call, this, hospitalId, ambulanceId))
    }

    /**
     * version_number and phone_system_version may be null.
     */
    fun countChezai(
        hospital_id: String,
        version_number: String?,
        bind_code: String,
        is_new_version: Int,
        ambulance_name: String,
        phone_model: String,
        phone_system_version: String?,
        call: MutableLiveData<Result<ArrayList<Empty>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                // Kotlin's toString on null yields the text "null", so a missing version_number or
                // phone_system_version is sent as that four-letter string. is_new_version becomes
                // its decimal text, so 1 becomes "1". The api receives is_new_version before
                // bind_code, which is the reverse of this method's parameter order.
                api.countChezai(
                    hospital_id,
                    version_number.toString(),
                    is_new_version.toString(),
                    bind_code,
                    ambulance_name,
                    phone_model,
                    phone_system_version.toString()
                )
            }
        }
    }

    fun checkSoftWare(
        version: String,
        hospital_id: String,
        checkType: String,
        call: MutableLiveData<Result<VersionBean>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                // version and hospital_id swap places here: the api takes hospital_id first, then
                // version, then checkType.
                api.checkSoftWare(hospital_id, version, checkType)
            }
        }
    }

    /**
     * Sends the target car id and the current car id as separate values, along with the ambulance
     * and event ids, in parameter order.
     */
    fun replaceAmbulance(
        ambulance_id: String,
        eventId: String,
        ambulanceCarId: String,
        curAmbulanceCarId: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.replaceAmbulance(
                    ambulance_id,
                    eventId,
                    ambulanceCarId,
                    curAmbulanceCarId,
                )
            }
        }
    }

    /**
     * The result list uses the data-binding ObservableArrayList type rather than the ArrayList
     * used by the other list requests.
     */
    fun getAmbulanceList(
        ambulance_id: String,
        call: MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.getAmbulanceList(ambulance_id)
            }
        }
    }

    fun getDeviceInfo(
        hospital_id: String,
        ambulance_id: String,
        call: MutableLiveData<Result<DeviceBean>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                api.getDeviceInfo(hospital_id, ambulance_id)
            }
        }
    }

    fun getTransferList(
        patient_name: String?,
        hospital_id: String,
        page: String,
        call: MutableLiveData<Result<ArrayList<GroupPatientBean.Patient>>>
    ) {
        CallResult(owner) {
            post(call)
            hold {
                // patient_name may be null and is passed through as it is, unlike the nullable
                // strings in countChezai, which are converted to text first.
                api.getTransferList(patient_name, hospital_id, page)
            }
        }
    }
}
