/*
 * Holds the LiveData for a patient-list screen and forwards its requests to MainRepository. Each
 * request passes the Result LiveData that the repository reports into, so outcomes reach observers
 * rather than coming back as return values. Hospital and ambulance ids come from SharedPreferences
 * through SpUtil, which is initialised with the application before every read. chooseTransfer
 * stores the chosen patient id locally before it sends the transfer request.
 */
package com.quanora.vehicle.ui.patientlist.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GroupPatientBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.utils.SpUtil

class PatientListViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner val mainRepository = MainRepository()
    /**
     * Passed to the repository by getTransferList, so each requested page's outcome is delivered
     * here.
     */
    val getPatientListResult = MutableLiveData<Result<ArrayList<GroupPatientBean.Patient>>>()
    val getPatientList = MutableLiveData<ArrayList<GroupPatientBean.Patient>>()
    val chooseTransferResult = MutableLiveData<Result<Empty>>()
    /**
     * Its current value is sent as the name filter for the transfer list, and it is sent as is,
     * null included, when nothing has been entered.
     */
    var patientName = MutableLiveData<String>()
    var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    val ambulanceName = MutableLiveData<String>()
    /**
     * Starts at 0, so observers receive a position as soon as they subscribe.
     */
    var selectPosition = MutableLiveData<Int>().apply { value = 0 }
    var eventType = ""

    /**
     * The page number is sent as a string, and a missing hospital_id preference becomes an empty
     * string rather than failing.
     */
    fun getTransferList(page: Int) {
        mainRepository.getTransferList(
            patientName.value,
            getApplication<Application>().run {
                // Initialised first so that SpUtil.prefs is ready before the hospital id is read
                // from it.
                SpUtil.initDefault(this)
                SpUtil.prefs.getString("hospital_id", "") as String
            },
            page.toString(),
            getPatientListResult
        )
    }

    /**
     * patient_id is saved before the request starts, so it is stored whatever the request's
     * outcome. Every numeric id is converted to a string for the repository.
     */
    fun chooseTransfer(nurse_name: String, doctor_name: String, ambulance_car_id: String, eventId: Int, patientId: Int) {
        getApplication<Application>().run {
            saveValue("patient_id", patientId)
            mainRepository.chooseTransfer(
                hospitalId = SpUtil.initDefault(this).run { (SpUtil.prefs.getString("hospital_id", "") as String).toString() },
                ambulanceId = SpUtil.initDefault(this).run { SpUtil.prefs.getString("ambulance_id", "") as String }.toString(),
                eventId = eventId.toString(),
                patientId = patientId.toString(),
                nurse_name = nurse_name,
                doctor_name = doctor_name,
                ambulance_car_id = ambulance_car_id,
                call = chooseTransferResult
            )
        }
    }

    /**
     * Sends the stored ambulance_id, or an empty string when none is saved, and reports through
     * getAmbulanceListResult.
     */
    fun getAmbulanceList(callBack: (String) -> Unit) {
        mainRepository.getAmbulanceList(
            SpUtil.initDefault(getApplication<Application>()).run { SpUtil.prefs.getString("ambulance_id", "") as String }
                .toString(), getAmbulanceListResult
        )
    }

    /**
     * Empty, so creating the view model with its owner triggers no extra work here.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
