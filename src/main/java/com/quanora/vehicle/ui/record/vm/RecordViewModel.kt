/*
 * Saves, lists and deletes voice recordings for one patient by passing values to RecordRepository,
 * which posts each outcome into the matching LiveData field that the view observes. Each call
 * reads hospital_id from default shared preferences at call time, and save and list also read
 * event_id, so both should be stored beforehand.
 */
package com.quanora.vehicle.ui.record.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.SaveVoiceBean
import com.quanora.vehicle.bean.VoiceListBean
import com.quanora.vehicle.ui.record.repository.RecordRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class RecordViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val recordRepository = RecordRepository()
    var saveVoiceResult = MutableLiveData<Result<SaveVoiceBean>>()
    var getVoiceListResult = MutableLiveData<Result<ArrayList<VoiceListBean>>>()
    var deleteVoiceResult = MutableLiveData<Result<Empty>>()
    /**
     * Starts as an empty string, so save and list send "" until the view sets a patient; a null
     * value would be sent as the text "null".
     */
    var patientId = MutableLiveData("")

    /**
     * Each text field becomes a multipart/form-data body, sent in this order: hospital id, patient
     * id, event id, the fixed type "voice" and duration, followed by the file. A missing event_id
     * is sent as "0".
     */
    fun saveVoice(duration: String, file: MultipartBody.Part) {
        recordRepository.saveVoice(
            SpUtil.initDefault(getApplication()).prefs.getString(
                "hospital_id",
                ""
            )!!.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "${patientId.value}".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "${
                SpUtil.initDefault(getApplication()).prefs.getInt(
                    "event_id",
                    0
                )
            }".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "voice".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            duration.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            file, saveVoiceResult
        )
    }

    /**
     * 获取录音列表
     */
    fun getVoiceList() {
        // Sends plain strings rather than multipart bodies, with patient id first; the list
        // arrives through getVoiceListResult.
        recordRepository.getVoiceList(
            "${patientId.value}",
            SpUtil.initDefault(getApplication()).prefs.getString("hospital_id", "")!!,
            "${
                SpUtil.initDefault(getApplication()).prefs.getInt(
                    "event_id",
                    0
                )
            }", getVoiceListResult
        )
    }

    /**
     * 删除录音
     */
    fun deleteVoice(event_voice_id: String) {
        // Identifies the recording only by hospital id and its own id, without patient or event.
        recordRepository.deleteVoice(
            SpUtil.initDefault(getApplication()).prefs.getString("hospital_id", "")!!,
            event_voice_id,
            deleteVoiceResult
        )
    }

    /**
     * Left empty, so creation triggers no loading.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
