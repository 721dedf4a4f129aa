/*
 * Keeps the form state for the apoplexy pre-handover screen as LiveData and starts three server
 * requests through EventRepository. Each fetch method reads ids saved with SpUtil, turns them into
 * strings and passes one of the Result LiveData fields to the repository, which reports into that
 * field instead of returning a value. The init block seeds every field first, so observers see
 * empty strings, false, zero or null, and handoverInfo an empty bean, before any data arrives.
 * None of these methods writes the plain data fields such as information, getDict or handoverInfo.
 */
package com.quanora.vehicle.ui.handover.vm

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.ui.handover.adapter.FirstAidMeasuresAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverTimeLineAdapter
import com.quanora.vehicle.utils.SpUtil

class ApoplexyPreHandoverViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()

    val information = MutableLiveData<ApoplexyInfoBean>()
    val getInformationResult = MutableLiveData<Result<ApoplexyInfoBean>>()
    var getDictResult = MutableLiveData<Result<ApoplexyDictBean>>()
    var getDict = MutableLiveData<ApoplexyDictBean>()
    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()
    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()
    var firstAidMeasuresAdapter: FirstAidMeasuresAdapter? = null
    var timeLineAdapter: HandoverTimeLineAdapter? = null


    val genderValue = MutableLiveData<String>()
    val ageValue = MutableLiveData<String>()
    val patientAddress = MutableLiveData<String>()
    val bloodPressure1 = MutableLiveData<String>()
    val bloodPressure2 = MutableLiveData<String>()
    val bloodPressure3 = MutableLiveData<String>()
    val jing1 = MutableLiveData<String>()
    val jing2 = MutableLiveData<String>()
    val jiao1 = MutableLiveData<String>()
    val jiao2 = MutableLiveData<String>()
    val injuryLevel = MutableLiveData<String>()
    val notAllowModify = MutableLiveData<Boolean>()
    var hideDialog = MutableLiveData<Boolean>()
    var bitmapNum = MutableLiveData<Int>()
    var doctorNameBitmap = MutableLiveData<Bitmap>()
    var nurseNameBitmap = MutableLiveData<Bitmap>()
    var jzDoctorBitmap = MutableLiveData<Bitmap>()
    var jzNurseBitmap = MutableLiveData<Bitmap>()
    var familyMemberNameBitmap = MutableLiveData<Bitmap>()


    init {
        hideDialog.value = false
        bitmapNum.value = 0

        doctorNameBitmap.value = null
        nurseNameBitmap.value = null
        jzDoctorBitmap.value = null
        jzNurseBitmap.value = null
        familyMemberNameBitmap.value = null
        // handoverInfo starts as a default bean rather than null, unlike the bitmap fields above.
        handoverInfo.value = GetHandoverInfoBean()

        ageValue.value = ""
        injuryLevel.value = ""
        genderValue.value = ""
        patientAddress.value = ""
        bloodPressure1.value = ""
        bloodPressure2.value = ""
        bloodPressure3.value = ""
        jing1.value = ""
        jing2.value = ""
        jiao1.value = ""
        jiao2.value = ""
        notAllowModify.value = false
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    fun getPatientInformation() {

        // Missing preferences fall back to defaults: an empty string for the ambulance and
        // hospital ids and 0 for the patient id, so an unset patient is sent as "0".
        val ambulanceId = SpUtil.getValue(getApplication<Application>(), "ambulance_id", "")
        val patientId = SpUtil.getValue(getApplication<Application>(), "patient_id", 0).toString()
        val hospitalID = SpUtil.getValue(getApplication<Application>(), "hospital_id", "")
        // The outcome arrives through getInformationResult rather than as a return value, so
        // callers must observe that field.
        repository.getApoplexyInfo(ambulanceId, patientId, hospitalID.toString(), getInformationResult)

    }

    fun getDict() {
        // Takes no ids; getDictResult receives the outcome.
        repository.getDict(getDictResult)
    }

    fun getHandover() {
        // Both ids default to 0, so an unset event or patient is sent to getHandoverInfo as the
        // string "0".
        val eventId = SpUtil.getValue(getApplication<Application>(), "event_id", 0).toString()
        val patientId = SpUtil.getValue(getApplication<Application>(), "patient_id", 0).toString()
        repository.getHandoverInfo(eventId, patientId, getHandoverInfoResult)
    }
}
