/*
 * Loads and saves thrombolytic information for the current patient through EventRepository,
 * passing it the Result LiveData that the screen observes. Ambulance, hospital and patient IDs are
 * read again from default preferences on each call rather than cached. Saving sends whatever bean
 * thrombolyticInfo holds, so that field must be filled before saveThrombolyticInfo is called.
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
import com.quanora.vehicle.bean.ThrombolyticInfoBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PreThrombolysisViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner val repository = EventRepository()

    var getThrombolyticInfoResult = MutableLiveData<Result<ThrombolyticInfoBean>>()

    var thrombolyticInfo = MutableLiveData<ThrombolyticInfoBean>()

    var saveThrombolyticInfoResult = MutableLiveData<Result<Empty>>()

    val notAllowModify = MutableLiveData<Boolean>()

    var mpdsType = MutableLiveData<Int>()

    var name = MutableLiveData<String>()
    var age = MutableLiveData<String>()
    var gender = MutableLiveData<String>()
    var isAppropriate = MutableLiveData<String>().also { it.value = "-1" }

    // Reads a string from the default preferences; a missing value fails the non-null cast.
    private fun prefString(key: String): String {
        SpUtil.initDefault(getApplication<Application>())
        return SpUtil.prefs.getString(key, "") as String
    }

    /**
     * A missing key yields 0, so the patient ID is sent as "0" instead of failing the way
     * prefString does.
     */
    private fun prefInt(key: String): Int {
        SpUtil.initDefault(getApplication<Application>())
        return SpUtil.prefs.getInt(key, 0)
    }

    /**
     * The default is read at call time, so a call with no argument reposts the current type.
     * postValue applies it later on the main thread, after this method has returned.
     */
    fun getThrombolytic(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getThrombolyticInfo(prefString("ambulance_id"),
                prefInt("patient_id").toString(), prefString("hospital_id"),
                getThrombolyticInfoResult)
    }

    fun saveThrombolyticInfo() {
        thrombolyticInfo.value?.apply { ambulanceId = prefString("ambulance_id") }
        thrombolyticInfo.value?.apply { hospitalId = prefString("hospital_id") }
        thrombolyticInfo.value?.apply { patientId = prefInt("patient_id").toString() }
        // While thrombolyticInfo holds null, json and body stay null and no save request is made,
        // so saveThrombolyticInfoResult is left unchanged.
        val json = thrombolyticInfo.value?.toJson()
        val body = json?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.apply {
            repository.saveThrombolyticInfo(this, saveThrombolyticInfoResult)
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
