/*
 * Sends voice-to-text requests through the CommonUrl API and hands results back through LiveData.
 * Every method builds a CallResult tied to getOwner(), registers the caller's LiveData with post,
 * and gives hold the API call to run.
 */
package com.quanora.vehicle.ui.voice.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AutoCrfBean2
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.kinit.Components
import okhttp3.RequestBody

class VoiceToTextRepository : BaseRepository() {
    val api: CommonUrl by lazy {
        // Lazy, so the registry lookup happens on first use rather than at construction; the cast
        // throws if the entry is missing or is not a CommonUrl.
        Components.entry.get(CommonUrl::class.java.name) as CommonUrl
    }

    /* 获取疾病等级和卡片类型 */
    fun getIllnessLevelAndCardType(call: MutableLiveData<Result<TypeBean>>) {
        CallResult<TypeBean>(getOwner()) {
            // The methods return nothing, so callers must observe this LiveData to get the
            // outcome.
            post(call)
            hold { api.getIllnessLevelAndCardType() }
        }
    }

    /* 提交语音数据自动识别 */
    fun autoCrf2(
        resultBuffer: RequestBody,
        call: MutableLiveData<Result<AutoCrfBean2>>
    ) {
        CallResult<AutoCrfBean2>(getOwner()) {
            post(call)
            // The request body is passed through unchanged.
            hold { api.autoCrf2(resultBuffer) }
        }
    }

    /* 语音转文本保存 */
    fun speechSaveInfo(
        patientId: String,
        voiceText: String,
        call: MutableLiveData<Result<Empty>>,
    ) {
        CallResult<Empty>(getOwner()) {
            post(call)
            hold { api.speechSaveInfo(patientId, voiceText) }
        }
    }

    /* 胸痛 语音转文本保存 */
    fun chestPainSpeechSaveInfo(
        patientId: String,
        voiceText: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(getOwner()) {
            post(call)
            // This matches speechSaveInfo and strokeSpeechSaveInfo except for which endpoint is
            // called.
            hold { api.chestPainSpeechSaveInfo(patientId, voiceText) }
        }
    }

    /* 卒中 语音转文本保存 */
    fun strokeSpeechSaveInfo(
        patientId: String,
        voiceText: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(getOwner()) {
            post(call)
            hold { api.strokeSpeechSaveInfo(patientId, voiceText) }
        }
    }
}
