/*
 * Holds the disease information of one patient for an event screen and moves it between the UI and
 * EventRepository. Loading calls the repository with ids read from SharedPreferences, and the
 * repository fills the result LiveData that the UI observes. Both save paths change the shared
 * illnessInfo bean in place, stamp stored ids onto it, post it again and send it as a JSON body,
 * with the reply arriving in saveEmrResult.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.ui.caseHistory.adapter.NewDiagnosisAdapter
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *@desc 疾病信息vm
 */
class DiseaseInformationViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()
    /**
     * Filled by the repository's getIllnessInfo call, not set inside this class.
     */
    var getIllnessInfoResult = MutableLiveData<Result<IllnessInfoBean>>()
    var getAttackTimeIntervalTypeResult = MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>()
    var saveEmrResult = MutableLiveData<Result<Empty>>()
    var illnessInfo = MutableLiveData(IllnessInfoBean())
    var isSaveTime = MutableLiveData<Boolean>(false)//是否保存时间和疾病

    /**
     * Must be assigned before first use, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewDiagnosisAdapter

    //发病时间不精确确定时保存左边是否为空
    var attackTimeNoMin = MutableLiveData<String>()

    //发病时间备份
    var timeBackup = MutableLiveData<String>()

    //无精确发病时间备份
    var timeNoMinBackup = MutableLiveData<String>()

    //添加疾病初始化isAddDisease
    var isAddDisease = MutableLiveData<Boolean>()

    val notAllowModify = MutableLiveData<Boolean>()//是否允许增加和图片或者编辑
    var mpdsType = MutableLiveData<Int>()

    //成功获取到分类集合
    var list = MutableLiveData<ObservableArrayList<PopupSelectBean>>()

    //    最小发病时间active
    var getAttackTimeIntervalTypeInfo = ObservableArrayList<PopupSelectBean>()

    //    最小发病时间展示名字
    var attackTimeIntervalName = MutableLiveData<String>("")

    //语音转电子病历
    val voiceElectronicCase = MutableLiveData<Boolean>()

    /**
     * Gives the flags false and the lists empty containers, so observers never see null for these
     * values.
     */
    init {
        voiceElectronicCase.value = false
        getAttackTimeIntervalTypeInfo = ObservableArrayList()
        list.value = ObservableArrayList()
        illnessInfo.value = IllnessInfoBean()
        isAddDisease.value = false
    }


    /**
     * The default mpdsType.value is taken at call time, so calling with no argument keeps the
     * current type.
     */
    fun getIllness(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getIllnessInfo(
            SpUtil.run {
                initDefault(getApplication<Application>())
                // A missing hospital_id becomes an empty string.
                prefs.getString("hospital_id", "") as String
            },
            SpUtil.run {
                initDefault(getApplication<Application>())
                // A missing patient_id becomes 0 and is sent as the string "0".
                prefs.getInt("patient_id", 0)
            }.toString(),
            getIllnessInfoResult
        )
    }

    fun getAttackTimeIntervalType() {
        repository.getAttackTimeIntervalType(getAttackTimeIntervalTypeResult)
    }

    //    保存疾病信息
    fun saveIllnessInfo() {
        // Ids are stamped just before serializing so the body carries the stored ids; if
        // illnessInfo holds null, every step is skipped and no request is sent.
        illnessInfo.value?.ambulance_id = SpUtil.run {
            initDefault(getApplication<Application>())
            prefs.getString("ambulance_id", "") as String
        }
        illnessInfo.value?.hospital_id = SpUtil.run {
            initDefault(getApplication<Application>())
            prefs.getString("hospital_id", "") as String
        }
        illnessInfo.value?.patient_id = SpUtil.run {
            initDefault(getApplication<Application>())
            prefs.getInt("patient_id", 0)
        }

        //是否没有具体时间就把多少个分钟置为0
        if (illnessInfo.value?.attackTimeNotPrecise == 0) {
            illnessInfo.value?.attackTimeInterval = 0
        }
        // Re-posts the same mutated object so observers are notified, and this happens
        // asynchronously.
        illnessInfo.postValue(illnessInfo.value)
        val body = illnessInfo.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        if (body != null) {
            repository.saveIllnessInfo(body, saveEmrResult)
        }

    }


    /**
     *
     * 清空时间
     */
    fun timeEmpty() {
        // Clears the time shown for the imprecise case, then saves the bean with an empty
        // attack_time.
        attackTimeNoMin.value = ""
        illnessInfo.value?.ambulance_id = SpUtil.run {
            initDefault(getApplication<Application>())
            prefs.getString("ambulance_id", "") as String
        }
        illnessInfo.value?.hospital_id = SpUtil.run {
            initDefault(getApplication<Application>())
            prefs.getString("hospital_id", "") as String
        }
        // patient_id is not restamped here, so the body keeps whatever the bean already holds.
        illnessInfo.value?.attack_time = ""
        illnessInfo.postValue(illnessInfo.value)


        val body = illnessInfo.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        if (body != null) {
            repository.saveIllnessInfo(body, saveEmrResult)
        }

    }

    /**
     * No work is done when the view model is created.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }


}
