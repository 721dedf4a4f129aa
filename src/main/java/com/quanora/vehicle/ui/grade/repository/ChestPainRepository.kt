/*
 * Wraps three CommonUrl endpoints for the assessment form: form options, a patient's saved
 * assessment, and saving an assessment. Each method hands the request to CallResult, bound to the
 * repository's owner. Results come back through the caller's MutableLiveData rather than as return
 * values. The API instance is looked up from Components.entry on first use.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.kinit.Components
import okhttp3.RequestBody

class ChestPainRepository : BaseRepository() {

    private val apiName = CommonUrl::class.java.name

    /**
     * The lookup waits until the first request. It throws if Components.entry has no CommonUrl
     * under this class-name key, or if the entry has a different type.
     */
    val api by lazy {
        Components.entry[apiName] as CommonUrl
    }


    /*
   评估选择页表单数据
    */
    fun getAssessFormData(call: MutableLiveData<Result<ObservableArrayList<AssessFormDataBean>>>) {
        CallResult<ObservableArrayList<AssessFormDataBean>>(owner) {
            // post names the LiveData that receives the Result, and hold supplies the API request
            // to run.
            post(call)
            hold { api.getAssessFormData() }
        }
    }


    /**
     * 获取评估表信息
     */
    fun getAssessInfo(patientId: String, hospitalId: String,call: MutableLiveData<Result<AssessInfoBean>>) {
        CallResult<AssessInfoBean>(owner) {
            post(call)
            hold { api.getAssessInfo(patientId,hospitalId) }
        }
    }

    /*
    保存提交评估表信息
     */
    fun saveAssessInfo(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        // Empty as the result type means callers can only tell success from failure.
        CallResult<Empty>(owner) {
            post(call)
            hold { api.saveAssessInfo(body) }
        }
    }


}
