/*
 * Wraps three recording endpoints of the CommonUrl API: saving an uploaded recording, listing
 * recordings and deleting one. Each method returns nothing; it builds a CallResult bound to owner,
 * hands it the caller's LiveData through post and the request through hold, and the caller
 * observes that LiveData.
 */
package com.quanora.vehicle.ui.record.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.SaveVoiceBean
import com.quanora.vehicle.bean.VoiceListBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

class RecordRepository : BaseRepository() {

    // Resolved from the component registry, keyed by the interface's class name
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    /**
     * 保存录音
     */
    fun saveVoice(
        hospital_id: RequestBody, patient_id: RequestBody,
        event_id: RequestBody, type: RequestBody,
        duration: RequestBody, file: MultipartBody.Part,
        call: MutableLiveData<Result<SaveVoiceBean>>
    ) {
        // The type argument must match both the LiveData's Result type and the API's response
        // type, here SaveVoiceBean.
        CallResult<SaveVoiceBean>(owner) {
            post(call)
            hold {
                // The five text parts and the file part go to the API unchanged and in the order
                // received.
                api.saveVoice(hospital_id, patient_id, event_id, type, duration, file)
            }
        }
    }

    /**
     * 获取录音列表
     */
    fun getVoiceList(
        patient_id: String,
        hospital_id: String,
        event_id: String?,
        call: MutableLiveData<Result<ArrayList<VoiceListBean>>>
    ) {
        CallResult<ArrayList<VoiceListBean>>(owner) {
            post(call)
            hold {
                // A null event_id is passed through as it is.
                api.getVoiceList(patient_id, hospital_id, event_id)
            }
        }
    }

    /**
     * 删除录音
     */
    fun deleteVoice(
        hospital_id: String,
        event_voice_id: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // The API takes the recording id before the hospital id, the reverse of this
                // method's parameter order.
                api.deleteVoice(event_voice_id, hospital_id)
            }
        }
    }

}
