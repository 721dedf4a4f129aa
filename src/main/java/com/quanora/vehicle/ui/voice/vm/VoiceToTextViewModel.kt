/*
 * Holds the voice-to-text screen's state as LiveData and forwards requests to
 * VoiceToTextRepository, which reports each outcome through the Result LiveData passed to it.
 * illnessLevelClick keeps a single selection in the illness menu, refreshes the adapter and
 * broadcasts event 1009. autoCrf2 wraps text in AutoCrfPostBean2 as JSON, and speechSaveInfo sends
 * space-stripped text with the stored patient id to one of three save calls chosen by type.
 */
package com.quanora.vehicle.ui.voice.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AutoCrfBean2
import com.quanora.vehicle.bean.AutoCrfPostBean2
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.voice.adapter.VoiceIllnessAdapter
import com.quanora.vehicle.ui.voice.repository.VoiceToTextRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VoiceToTextViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = VoiceToTextRepository()


    var autoCrf2Result: MutableLiveData<Result<AutoCrfBean2>> = MutableLiveData()

    var autoCrf2: MutableLiveData<AutoCrfBean2> = MutableLiveData()


    var voiceTextResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var getIllnessLevelAndCardTypeResult: MutableLiveData<Result<TypeBean>> = MutableLiveData()

    var getIllnessLevelAndCardType: MutableLiveData<TypeBean> = MutableLiveData()

    var illnessMenu: MutableLiveData<ObservableArrayList<PopupSelectBean>> = MutableLiveData()

    //   用于缓冲结果的字符串
    val resultBuffer = MutableLiveData<String>()

    //   缓冲结果的字符串
    val lastResultBuffer = MutableLiveData<String>()
    //   是否处于发言状态

    val isSpeaking = MutableLiveData<Boolean>()
    val mpdsName = MutableLiveData<String>()

    val TOMPDS = 10000



    val type =MutableLiveData<Int>()


    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * type starts at 0, so speechSaveInfo uses the plain save call until type is changed;
     * lastResultBuffer starts empty rather than null.
     */
    init {
        type.value =0
        illnessMenu.value = ObservableArrayList()
        lastResultBuffer.value = ("")
    }

    /**
     * Marks only the entries whose id equals the clicked item's id as selected and clears all
     * others. Event 1009 carries "1" for id 5 and "2" for every other id.
     */
    fun illnessLevelClick(item: PopupSelectBean, adapter: VoiceIllnessAdapter) {
        illnessMenu.value?.forEachIndexed { index, screeningBean ->
            (illnessMenu.value)?.get(index)?.is_select = (illnessMenu.value)?.get(index)?.id == item.id
        }

        // Re-posts the same list so observers of illnessMenu are notified of the changed flags.
        illnessMenu.postValue(illnessMenu.value)

        if (item.id ==5){
            EventBusUtils.sendEvent(Event(1009,"1"))
        }else{
            EventBusUtils.sendEvent(Event(1009,"2"))
        }


        // Changing is_select does not add or remove list entries, so the rows are redrawn
        // explicitly.
        adapter.notifyDataSetChanged()
    }

    fun getIllnessLevelAndCardType() {
        repository.getIllnessLevelAndCardType(getIllnessLevelAndCardTypeResult)
    }


    fun autoCrf2() {
        // If lastResultBuffer held null, the template would send the text "null"; init sets it to
        // "".
        val bean = AutoCrfPostBean2("${lastResultBuffer?.value}")
        val toJson: String? = com.quanora.vehicle.api.toJson(bean)
        // When toJson returns null, no request body is built and the repository is never called.
        val requestBody: RequestBody? = toJson?.toRequestBody("raw; charset=utf-8".toMediaTypeOrNull())
        requestBody?.let {
            repository.autoCrf2(requestBody, autoCrf2Result)
        }
    }


    /**
     * Same request as the overload above, but with the given text instead of lastResultBuffer.
     */
    fun autoCrf2(voiceText: String) {
        val bean = AutoCrfPostBean2(voiceText)
        val toJson: String? = com.quanora.vehicle.api.toJson(bean)
        val requestBody: RequestBody? = toJson?.toRequestBody("raw; charset=utf-8".toMediaTypeOrNull())
        requestBody?.let {
            repository.autoCrf2(requestBody, autoCrf2Result)
        }
    }

    fun speechSaveInfo(voiceText: String) {
       // Type 1 and type 2 use the chest-pain and stroke save calls. Any other value, including
       // null, sends nothing and leaves voiceTextResult unchanged.
       when(type.value){
           0 ->{
               SpUtil.initDefault(getApplication<Application>())
               // Preferences are initialised before the read, and a missing patient_id is sent as
               // "0". Every space is removed, so "a b " becomes "ab".
               repository.speechSaveInfo("${SpUtil.prefs.getInt("patient_id", 0)}", voiceText.replace(" ", "").trim(), voiceTextResult)
           }

           1 -> {
               SpUtil.initDefault(getApplication<Application>())
               repository.chestPainSpeechSaveInfo("${SpUtil.prefs.getInt("patient_id", 0)}", voiceText.replace(" ", "").trim(), voiceTextResult)
           }
           2 -> {
               SpUtil.initDefault(getApplication<Application>())
               repository.strokeSpeechSaveInfo("${SpUtil.prefs.getInt("patient_id", 0)}", voiceText.replace(" ", "").trim(), voiceTextResult)
           }
       }

    }


}
