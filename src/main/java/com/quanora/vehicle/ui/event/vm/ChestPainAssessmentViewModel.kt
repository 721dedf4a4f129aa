/*
 * Fetches a chest pain assessment through EventRepository and holds the form's edited values.
 * getAssessFormData requests the form's option list into assessFormDataResult. getAssess reads the
 * patient and hospital ids from SpUtil preferences and requests the saved assessment into
 * getAssessInfoResult. The remaining LiveData fields hold the form's fields for binding.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

class ChestPainAssessmentViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventRepository()

    var assessFormDataResult = MutableLiveData<Result<ObservableArrayList<AssessFormDataBean>>>()
    var assessFormDataInfo = MutableLiveData<ObservableArrayList<AssessFormDataBean>>() // 评估表信息

    var getAssessInfoResult = MutableLiveData<Result<AssessInfoBean>>()
    var assessInfo = MutableLiveData<AssessInfoBean>() // 评估信息

    var initialDiagnosis = MutableLiveData<String>() // 初步诊断
    var killipType = MutableLiveData<String>() // killip类型
    var illnessAssess = MutableLiveData<String>() // 病情评估
    /**
     * Starts as an empty string, unlike the other fields, which hold null until they are set.
     */
    var illnessAssessDetails = MutableLiveData("") // 病情评估备注

    val notAllowModify = MutableLiveData<Boolean>() // 禁止修改
    var mpdsType = MutableLiveData<Int>() // 记录目前请求的类型

    fun getAssessFormData() {
        repository.getAssessFormData(assessFormDataResult)
    }

    /**
     * Defaults to the last recorded mpdsType. The new type is posted asynchronously, so it is not
     * visible at once.
     */
    fun getAssess(mpdsType: Int? = this.mpdsType.value) {
        this.mpdsType.postValue(mpdsType)
        SpUtil.initDefault(getApplication<Application>())
        // Falls back to 0 when no patient id is stored.
        val patientId = SpUtil.prefs.getInt("patient_id", 0)
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")!!
        // Takes the patient id before the hospital id, the reverse of the order that getFee uses.
        repository.getAssessInfo(patientId.toString(), hospitalId, getAssessInfoResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
