/*
 * Loads and saves handover details for one patient in one event, using event and patient ids read
 * from the default preferences. Screens fill handoverInfo, then call saveHandoverInfo, which trims
 * its names, serialises them to JSON and hands the body to the repository. The repository reports
 * back through saveHandoverInfoResult. The two fetch methods run the same query but publish into
 * separate result LiveData, so each caller observes its own response.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.PostHandoverInfoBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class HandoverInfoViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var repository = EventRepository()

    var saveHandoverInfoResult = MutableLiveData<Result<Empty>>()
    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()
    var getHandoverInfoResult2 = MutableLiveData<Result<GetHandoverInfoBean>>()
    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()
    val notAllowModify = MutableLiveData<Boolean>()
    var mpdsType = MutableLiveData<Int>()

    var isShowVoice = MutableLiveData<Boolean>()
    val voiceElectronicCase = MutableLiveData<Boolean>()
    var hideDialog = MutableLiveData<Boolean>()

    // Reads an int from the default preferences, 0 when missing
    private fun getIntPref(key: String): Int {
        val context: Context = getApplication<Application>()
        SpUtil.initDefault(context)
        return SpUtil.prefs.getInt(key, 0)
    }

    fun saveHandoverInfo() {
        val postHandoverInfoBean = PostHandoverInfoBean().apply {
            // When handoverInfo has no value, every name is sent as an empty string rather than
            // null.
            nurse_name = handoverInfo.value?.nurse_name?.trim().orEmpty()
            doctor_name = handoverInfo.value?.doctor_name?.trim().orEmpty()
            jz_doctor = handoverInfo.value?.jz_doctor?.trim().orEmpty()
            jz_nurse = handoverInfo.value?.jz_nurse?.trim().orEmpty()
            family_member_name = handoverInfo.value?.family_member_name?.trim().orEmpty()
            // An id missing from preferences is sent as the string "0".
            event_id = getIntPref("event_id").toString()
            patient_id = getIntPref("patient_id").toString()
        }
        val json = postHandoverInfoBean.toJson()
        // If serialisation yields null, no request is made and saveHandoverInfoResult stays
        // unchanged.
        json?.let {
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())?.let {
                repository.saveHandoverInfo(it, saveHandoverInfoResult)
            }
        }
    }

    /**
     * With no argument, the current mpdsType is posted again; since postValue is asynchronous,
     * mpdsType.value may still hold the old value right after this call.
     */
    fun getHandover(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getHandoverInfo(
                getIntPref("event_id").toString(),
                getIntPref("patient_id").toString(),
                getHandoverInfoResult)
    }

    /**
     * Results land in getHandoverInfoResult2, not getHandoverInfoResult, so observers of the first
     * fetch are not triggered.
     */
    fun getHandover2(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getHandoverInfo(getIntPref("event_id").toString(),
                getIntPref("patient_id").toString(),
                getHandoverInfoResult2)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * setValue is synchronous, so both flags read false before any observer attaches.
     */
    init {
        hideDialog.value = false
        voiceElectronicCase.value = false
    }

}
