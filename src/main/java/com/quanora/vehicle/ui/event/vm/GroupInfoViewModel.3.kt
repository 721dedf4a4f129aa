package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.HospitalBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.utils.SpUtil

// Reads stored ids from SharedPreferences and passes them to the event
// repository to finish an event, load hospitals, save a hospital and load
// TI information.
class GroupInfoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    private val repository = EventMainRepository()
    /**
     * The repository is handed these LiveData objects and places each call's Result in them.
     */
    private var finishEventResult = MutableLiveData<Result<Empty>>()
    private var getHospitalResult = MutableLiveData<Result<ArrayList<HospitalBean>>>()
    private var saveHospitalResult = MutableLiveData<Result<Empty>>()
    private var tiInfoResult = MutableLiveData<Result<TiBean>>()

    /**
     * 结束事件
     */
    fun finishEvent() {
        SpUtil.initDefault(getApplication<Application>())
        // getString returns the default "" for a missing key, so !! only throws if a null value is
        // actually stored.
        val finishHospitalId = SpUtil.prefs.getString("finish_hospital_id", "")!!
        SpUtil.initDefault(ContextProvider.get().context)
        // The event id is stored as an Int; a missing one becomes the string "0".
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(ContextProvider.get().context)
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "")!!.toString()
        SpUtil.initDefault(ContextProvider.get().context)
        // A missing car id is sent as "0", while a missing ambulance id is sent as "". The
        // defaults differ on purpose in the code, so keep them distinct.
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
        SpUtil.initDefault(ContextProvider.get().context)
        // There is no !! here, so ambulanceId stays a nullable String when handed to the
        // repository.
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
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        // A missing patient id becomes "0", the same as event_id.
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.getTiInfo(
            hospitalId,
            patientId,
            tiInfoResult
            )
    }

}
