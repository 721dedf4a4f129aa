/*
 * Holds the state of an assessment form screen as LiveData and observable lists, and passes load
 * and save requests to a repository. Each repository call receives one of the Result LiveData
 * fields, which is where its outcome is published to observers. Loading the stored assessment
 * first reads the patient and hospital ids from shared preferences. Saving writes the hospital id
 * onto the current assessInfo, turns it into JSON and posts it.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.grade.repository.ChestPainRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CPAViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = ChestPainRepository()

    var patientId = MutableLiveData<String>()

    //配置化表单
    var assessFormDataResult = MutableLiveData<Result<ObservableArrayList<AssessFormDataBean>>>()
    var assessFormDataInfo = MutableLiveData<ObservableArrayList<AssessFormDataBean>>()

    //获取信息
    var getAssessInfoResult = MutableLiveData<Result<AssessInfoBean>>()
    var assessInfo = MutableLiveData<AssessInfoBean>()

    //保存信息
    var saveAssessInfoResult = MutableLiveData<Result<Empty>>()

    ///Sop初出诊断
    var initialDiagnosisList = ObservableArrayList<PopupSelectBean>()
    ///Sop快速判断
    var killipTypeList = ObservableArrayList<PopupSelectBean>()
    ///SOP专项评估
    var illnessAssessList = ObservableArrayList<PopupSelectBean>()
    ///SOP专项评估具体选项
    var illnessAssessDetailsList = ObservableArrayList<PopupSelectBean>()


    ///初出诊断
    var initialDiagnosis = MutableLiveData<String>()
    ///快速判断
    var killipType = MutableLiveData<String>()
    ///SOP专项评估
    var illnessAssess = MutableLiveData<String>()
    ///SOP专项评估具体选项
    var illnessAssessDetails = MutableLiveData<String>()

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun getAssessFormData(){
        // The outcome is delivered into assessFormDataResult for observers rather than returned.
        repository.getAssessFormData(assessFormDataResult)
    }

    fun getAssessInfo(){
        SpUtil.initDefault(getApplication<Application>())
        // A missing patient id falls back to 0, so the request is sent with "0" rather than
        // failing.
        val patient = SpUtil.getPrefs().getInt("patient_id",0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val hospital = SpUtil.getPrefs().getString("hospital_id","") as String
        repository.getAssessInfo(patient,hospital,getAssessInfoResult)
    }

    fun saveAssessInfo(){
        // When assessInfo has no value, the hospital id is not written here, and the request body
        // below is null too.
        assessInfo.value?.let {
            SpUtil.initDefault(getApplication<Application>())
            it.hospitalId = (SpUtil.getPrefs().getString("hospital_id","") as String).toString()
        }

        // The body is built only after the hospital id is written, so the JSON carries it.
        val requestBody: RequestBody? = assessInfo.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // With a null body no request is made, and saveAssessInfoResult keeps its previous value.
        requestBody?.let {
            repository.saveAssessInfo(it,saveAssessInfoResult)
        }
    }
}
