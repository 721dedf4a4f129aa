/*
 * Backs a case-history editing screen. It forwards requests to CaseHistoryRepository, passing
 * hospital_id and patient_id read from default preferences, and the repository fills the matching
 * LiveData results. The record in emrBean is edited in place by the click handlers and the text
 * watcher, and saveEmr sends its sections back. focusChange sets index, which tells the watcher
 * which initial-diagnosis entry the typed text replaces. Text edits go through a DebounceExecutor
 * before an ICD lookup fills icdResult.
 */
package com.quanora.vehicle.ui.caseHistory.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.EmrBean
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.ui.caseHistory.repository.CaseHistoryRepository
import com.quanora.vehicle.utils.DebounceExecutor
import com.quanora.vehicle.utils.SpUtil

import java.util.ArrayList

class CaseHistoryViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var caseHistoryRepository = CaseHistoryRepository()
    var rescueResult = MutableLiveData<Result<ArrayList<RescueBean>>>()
    var getEmrResult = MutableLiveData<Result<EmrBean>>()
    var saveEmrResult = MutableLiveData<Result<Empty>>()
    var emrBean = MutableLiveData<EmrBean>()
    var isSearch = false
    var icdResult = MutableLiveData<Result<ICDBean>>()
    var getPhysicalexamResult = MutableLiveData<Result<ArrayList<PhysiqueBean>>>()
    /**
     * Last view passed to focusChange.
     */
    var view: View? = null
    /**
     * Position in initial_diagnosis that the text watcher reads and overwrites, set by
     * focusChange.
     */
    var index = 0
    var debounceExecutor = DebounceExecutor(500L)
    val textWatcher: TextWatcher = object: TextWatcher{
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Runs its work through debounceExecutor, built with a 500 ms delay, so typing does not
        // send a request for every keystroke.
        override fun afterTextChanged(et:Editable?) {
            debounceExecutor.execute {
                // The check is true only when the stored entry exists and differs from the text.
                // If any link in the chain is null the result is null, not false, so nothing is
                // written or requested.
                if (emrBean.value?.emr_info?.initial_diagnosis?.get(index)?.contentEquals(et.toString()) == false){
                    emrBean.value?.emr_info?.initial_diagnosis?.set(index,et.toString())
                    // Results arrive in icdResult, not in a return value.
                    caseHistoryRepository.getICD(getSpValue<String>("hospital_id"),et.toString(),1,50,icdResult)
                }
            }
        }
    }

    // Reads a value of the requested type from the default preferences.
    private inline fun <reified T> getSpValue(key: String): T {
        // Preferences are initialised on every read, so this works before any other setup.
        SpUtil.initDefault(getApplication<Application>())
        val prefs = SpUtil.prefs
        // Missing keys give 0, "", 0L, 0.0F or false. Any other type throws.
        return when (T::class) {
            Int::class -> prefs.getInt(key, 0)
            String::class -> prefs.getString(key, "")
            Long::class -> prefs.getLong(key, 0L)
            Float::class -> prefs.getFloat(key, 0.0F)
            Boolean::class -> prefs.getBoolean(key, false)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        } as T
    }

    fun getRescueMeasures() {
        caseHistoryRepository.getRescueMeasures(getSpValue<String>("hospital_id"), rescueResult)
    }

    fun getEmr(){
        caseHistoryRepository.getEmr(getSpValue<String>("hospital_id"), getSpValue<Int>("patient_id").toString(), getEmrResult)
    }
    fun saveEmr(){
        // If any of the three sections is null, the method returns early and nothing is sent.
        val vitalInfo = emrBean.value?.vital_info?:return
        val physicalExamInfo = emrBean.value?.physical_exam_info?:return
        val emrInfo = emrBean.value?.emr_info?:return
        // yanData fields are sent as their string form, or as "" when absent.
        caseHistoryRepository.saveEmr(getSpValue<String>("hospital_id"), getSpValue<Int>("patient_id").toString(), emrBean.value?.yanData?.x_result?.toString() ?: "",
            emrBean.value?.yanData?.x_record?.toString() ?: "", vitalInfo,physicalExamInfo,emrInfo, saveEmrResult)
    }

    fun getPhysicalexam(){
        caseHistoryRepository.getPhysicalexam(getSpValue<String>("hospital_id"), getPhysicalexamResult)
    }

    fun rescueClick(item: RescueBean) {
        // Toggles the id: it is removed if present, otherwise added. Unlike the history clicks,
        // emrBean is not re-posted here.
        if (emrBean.value?.emr_info?.rescue_ids?.contains(item.rm_id) == true){
            emrBean.value?.emr_info?.rescue_ids?.remove(item.rm_id)
        }else {
            emrBean.value?.emr_info?.rescue_ids?.add(item.rm_id)
        }

    }

    fun pastHistoryClick(text: String) {
        // History is kept as entries each ending in a full-width comma. For example, with "A，B，",
        // clicking A gives "B，" and clicking C gives "A，B，C，".
        if (emrBean.value?.emr_info?.past_history?.contains("$text，") == true){
            emrBean.value?.emr_info?.past_history = emrBean.value?.emr_info?.past_history?.replace("$text，","").toString()
        }else {
            emrBean.value?.emr_info?.past_history = (emrBean.value?.emr_info?.past_history ?: "")+"$text，"
        }
        // Re-posts the same object so observers refresh after the in-place edit.
        emrBean.postValue(emrBean.value)
    }

    /**
     * Same toggle as pastHistoryClick, applied to family_history.
     */
    fun familyHistoryClick(text: String) {
        if (emrBean.value?.emr_info?.family_history?.contains("$text，") == true){
            emrBean.value?.emr_info?.family_history = emrBean.value?.emr_info?.family_history?.replace("$text，","").toString()
        }else {
            emrBean.value?.emr_info?.family_history = (emrBean.value?.emr_info?.family_history ?: "")+"$text，"
        }
        emrBean.postValue(emrBean.value)
    }

    /**
     * Tells whether the physical-exam field named by radioType equals value. An unknown radioType
     * or a missing record gives false.
     */
    fun radioCheck(radioType:String,value: String): Boolean {
        when(radioType){
            "consciousness"->{
                return emrBean.value?.physical_exam_info?.consciousness==value
            }
            "chest"->{
                return emrBean.value?.physical_exam_info?.chest==value
            }
            "abdomen"->{
                return emrBean.value?.physical_exam_info?.abdomen==value
            }
            "fracture"->{
                return emrBean.value?.physical_exam_info?.fracture==value
            }
            "airway"->{
                return emrBean.value?.physical_exam_info?.airway==value
            }
            "bowel"->{
                return emrBean.value?.physical_exam_info?.bowel==value
            }
            "circulation"->{
                return emrBean.value?.physical_exam_info?.circulation==value
            }
            "pupil"->{
                return emrBean.value?.physical_exam_info?.pupil==value
            }
            "light_reflection"->{
                return emrBean.value?.physical_exam_info?.light_reflection==value
            }
            "muscle_strength"->{
                return emrBean.value?.physical_exam_info?.muscle_strength==value
            }
            "heart_rate"->{
                return emrBean.value?.physical_exam_info?.heart_rate==value
            }
        }
        return false
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * Called on both gaining and losing focus. Either way it overwrites view and index.
     */
    fun focusChange(v: View, hasFocus: Boolean, position: Int) {
        view = v
        index = position
    }

}
