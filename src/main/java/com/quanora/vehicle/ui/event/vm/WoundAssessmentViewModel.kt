/*
 * Trauma assessment screen state: it fetches and deletes the current patient's TI and GCS records
 * through EventRepository, which reports each outcome by writing a Result into the LiveData passed
 * to it. Every request reads hospital_id and patient_id from SpUtil's preferences rather than
 * taking them as arguments. The fetch methods also remember the chosen mpds type in mpdsType,
 * which later calls reuse as their default.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

/**
 * 创伤评估 ViewModel
 */
class WoundAssessmentViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()

    //标题
    var title: MutableLiveData<String> = MutableLiveData<String>()

    //ti信息
    var tiInfoResult: MutableLiveData<Result<TiBean>> = MutableLiveData<Result<TiBean>>()
    //ti列表信息
    var tiInfo: MutableLiveData<TiBean> = MutableLiveData<TiBean>()

    //gcs信息
    var gcsInfoResult: MutableLiveData<Result<GcsBean>> = MutableLiveData<Result<GcsBean>>()
    //gcs列表信息
    var gcsInfo: MutableLiveData<GcsBean> = MutableLiveData<GcsBean>()

    //删除TI
    var deleteTiResult: MutableLiveData<Result<Empty>> = MutableLiveData<Result<Empty>>()
    //删除gcs
    var deleteGcsResult: MutableLiveData<Result<Empty>> = MutableLiveData<Result<Empty>>()

    //修改TI显示数据
    var tiResult: MutableLiveData<String> = MutableLiveData<String>()

    //修改gcs显示数据
    var gcsResult: MutableLiveData<String> = MutableLiveData<String>()

    var isEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var isPatient: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //TI\GCS 是否可添加修改  true：不可以  false：可以
    val notAllowModify = MutableLiveData<Boolean>()

    //mpds 类型
    var mpdsType: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * Does nothing, so data loads only when the fetch methods are called.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * Runs after the field initializers above, so every LiveData already exists. Observers of the
     * display strings and beans see "" and default-constructed beans before any fetch finishes.
     */
    init {
        //创伤评估
        tiResult.value = ""
        gcsResult.value = ""
        tiInfo.value = TiBean()
        gcsInfo.value = GcsBean()
    }

    /**
     * ti 信息拉去
     */
    fun getPatientTiInfo(mpds: Int? = mpdsType.value) {
        // postValue updates asynchronously, so mpdsType.value may still hold the old type right
        // after this line. Calling with no argument re-posts the last stored type.
        mpdsType.postValue(mpds)
        SpUtil.initDefault(getApplication<Application>())
        // A missing hospital_id falls back to "".
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        // A missing patient_id falls back to 0, so the request is sent with patient id "0".
        val patientId = SpUtil.getPrefs().getInt("patient_id", 0)
        // Only tiInfoResult is filled here; tiInfo keeps its value until something else sets it.
        repository.getTiInfo(hospitalId, "$patientId", tiInfoResult)
    }

    /**
     * gcs 信息拉去
     */
    fun getPatientGcsInfo(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.getPrefs().getInt("patient_id", 0)
        repository.getGcsInfo(hospitalId, "$patientId", gcsInfoResult)
    }

    /**
     * 删除ti
     */
    fun deleteTi() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.getPrefs().getInt("patient_id", 0)
        // Deletes the current patient's TI record; the outcome arrives in deleteTiResult.
        repository.deleteTi(hospitalId, "$patientId", deleteTiResult)
    }

    /**
     * 删除gcs
     */
    fun deleteGcs() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.getPrefs().getInt("patient_id", 0)
        repository.deleteGcs(hospitalId, "$patientId", deleteGcsResult)
    }


}
