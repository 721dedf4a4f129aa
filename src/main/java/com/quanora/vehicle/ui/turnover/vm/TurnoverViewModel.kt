/*
 * Sends patient-transfer requests to TurnoverRepository and exposes their outcomes as LiveData for
 * a screen to observe. Each request method reads the hospital, patient, event and ambulance
 * identifiers from shared preferences at call time and passes them, together with the matching
 * result LiveData, to the repository. Nothing is returned directly; the screen learns of outcomes
 * only by observing the result fields. The identifiers must be stored in preferences before any
 * request is made. A missing string key falls back to "" and a missing integer key falls back to
 * "0".
 */
package com.quanora.vehicle.ui.turnover.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CheckEmptyCarBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.ui.turnover.repository.TurnoverRepository
import com.quanora.vehicle.utils.SpUtil

// Initialises SpUtil with this context and returns its shared preferences
private fun Context.spInitDefault(): SharedPreferences {
    // Every call re-runs initDefault before returning prefs, so callers need no separate setup
    // step. The view model calls this once for each value it reads.
    SpUtil.initDefault(this)
    return SpUtil.prefs
}

class TurnoverViewModel constructor(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = TurnoverRepository()
    /**
     * The fields whose names end in Result are handed to the repository as targets for its
     * outcomes.
     */
    val cancelTransferResult = MutableLiveData<Result<Empty>>()
    var finishEventResult = MutableLiveData<Result<Empty>>()
    /**
     * patientInfo, checkCallStatus, checkEmptyCar, getAmbulanceList and ambulanceName are never
     * assigned in this class, so their values must be set from outside it.
     */
    var patientInfo = MutableLiveData<PatientInfoBean>()
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>()
    var checkCallStatusResult = MutableLiveData<Result<CallStatusBean>>()
    var checkCallStatus = MutableLiveData<CallStatusBean>()
    var checkEmptyCar = MutableLiveData<CheckEmptyCarBean>()
    val getInformationResult = MutableLiveData<Result<PatientInfoBean>>()
    val rolesResult = MutableLiveData<Result<RolesBean>>()
    var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    var replaceAmbulanceResult = MutableLiveData<Result<Empty>>()
    val ambulanceName = MutableLiveData<String>()

    /**
     * Like the flags below, this is not written inside this class. isShowDeathTime is a plain
     * field and cannot be observed.
     */
    var isCancelEvent = MutableLiveData<Boolean>()
    var isShowDeathTime = false

    val isFinish = MutableLiveData<Boolean>()
    val isHistory = MutableLiveData<Boolean>()
    val callState = MutableLiveData<String>()
    val voiceElectronicCase = MutableLiveData<Boolean>()
    val voice_input = MutableLiveData<String>()

    /**
     * Empty, so creating the view model starts no request.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * patient_id and event_id are stored as integers and sent as text. For example, an absent
     * event_id is sent as "0". The literal "1" is passed unchanged.
     */
    fun checkRequired() {
        repository.checkRequired(
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            getApplication<Application>().spInitDefault().getInt("patient_id", 0).toString(),
            getApplication<Application>().spInitDefault().getInt("event_id", 0).toString(), "1",
            checkRequiredResult
        )
    }

    /**
     * Passes the event id before the patient id, whereas checkRequired passes them the other way
     * round. The two ambulance ids are read through ContextProvider's context rather than the
     * application.
     */
    fun cancelTransfer() {
        repository.cancelTransfer(
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            getApplication<Application>().spInitDefault().getInt("event_id", 0).toString(),
            getApplication<Application>().spInitDefault().getInt("patient_id", 0).toString(),
            ContextProvider.get().context.spInitDefault()
                .getString("ambulance_id", "")!!,
            ContextProvider.get().context.spInitDefault()
                .getString("ambulance_car_id", "")!!,
            cancelTransferResult
        )
    }

    //完成转运
    fun finishEvent() {
        // Sends no patient id; the transfer is identified by hospital, event and the two ambulance
        // ids.
        repository.finishEvent(
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            ContextProvider.get().context.spInitDefault().getInt("event_id", 0).toString(),
            ContextProvider.get().context.spInitDefault()
                .getString("ambulance_id", "")!!,
            ContextProvider.get().context.spInitDefault()
                .getString("ambulance_car_id", "")!!,
            finishEventResult
        )
    }

    fun getInformation() {
        // The patient id is the first argument here and the hospital id the second.
        repository.getInformation(
            getApplication<Application>().spInitDefault().getInt("patient_id", 0).toString(),
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            getInformationResult
        )
    }

    fun roles() {
        repository.roles(
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            rolesResult
        )
    }

    fun checkCallStatus() {
        // The call status is looked up per hospital, event and ambulance, and the result lands in
        // checkCallStatusResult.
        repository.checkCallStatus(
            getApplication<Application>().spInitDefault().getString("hospital_id", "")!!,
            getApplication<Application>().spInitDefault().getInt("event_id", 0).toString(),
            getApplication<Application>().spInitDefault().getString("ambulance_id", "")!!,
            checkCallStatusResult
        )
    }

    //查询当前救护车
    fun getAmbulanceList(callBack: (String) -> Unit) {
        // Only the stored ambulance_id is sent, and the list arrives in getAmbulanceListResult.
        repository.getAmbulanceList(
            getApplication<Application>().spInitDefault().getString("ambulance_id", "")!!,
            getAmbulanceListResult
        )
    }

    //替换救护车
    fun replaceAmbulance(ambulance_car_id: String, cur_ambulance_car_id: String) {
        // The two car ids come from the caller, while the ambulance and event ids come from
        // preferences.
        repository.replaceAmbulance(
            getApplication<Application>().spInitDefault().getString("ambulance_id", "")!!,
            getApplication<Application>().spInitDefault().getInt("event_id", 0).toString(),
            ambulance_car_id,
            cur_ambulance_car_id,
            replaceAmbulanceResult
        )
    }


    init {
        // The safe call sets mpds_type only if patientInfo already holds a bean. A MutableLiveData
        // created without a value holds null.
        patientInfo.value?.mpds_type = 0
    }
}
