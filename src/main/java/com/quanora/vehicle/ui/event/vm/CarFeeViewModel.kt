/*
 * Loads and saves a patient's fee record through EventRepository and holds the fee form's state.
 * saveFee stamps the stored hospital id onto the current feeInfo and sends it as a JSON body.
 * getFee reads the hospital and patient ids from SpUtil preferences and asks for the fee record.
 * The repository delivers replies into saveFeeResult and getFeeResult for the view to observe.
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
import com.quanora.vehicle.bean.GetFeenfoBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CarFeeViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventRepository()

    /**
     * Filled by repository.saveFee with the outcome of the save request.
     */
    var saveFeeResult = MutableLiveData<Result<Empty>>()
    var getFeeResult = MutableLiveData<Result<GetFeenfoBean>>()
    var feeInfo = MutableLiveData<GetFeenfoBean>() // 费用信息

    var total = MutableLiveData<Double>() // 费用合计

    val notAllowModify = MutableLiveData<Boolean>() // 禁止修改
    var mpdsType = MutableLiveData<Int>() // 记录目前请求的类型

    /**
     * Does nothing when feeInfo holds no value, because both the stamping step and the request are
     * skipped.
     */
    fun saveFee() {
        feeInfo.value?.let {
            SpUtil.initDefault(getApplication<Application>())
            it.hospital_id = SpUtil.prefs.getString("hospital_id", "")!!
        }
        // Re-posts the same object so observers see the hospital id just written into it.
        feeInfo.postValue(feeInfo.value)
        // Body is feeInfo serialized with toJson and sent as UTF-8 JSON.
        feeInfo.value?.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())?.let { repository.saveFee(it, saveFeeResult) }
    }

    /**
     * Defaults to the last recorded mpdsType, so a reload can be called without arguments.
     */
    fun getFee(mpdsType: Int? = this.mpdsType.value) {
        // postValue updates later on the main thread, so mpdsType.value may still show the old
        // type right after this call.
        this.mpdsType.postValue(mpdsType)
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        // A missing patient id is sent as "0".
        val patientId = SpUtil.prefs.getInt("patient_id", 0)
        repository.getFee(hospitalId, patientId.toString(), getFeeResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
