/*
 * Loads and holds the data for a stroke assessment screen covering CPSS, LAPSS and GCS forms, plus
 * NIHSS items and XDT images. Each loader hands EventRepository a Result LiveData, and the
 * repository writes its outcome there for the screen to observe. The info requests read ambulance,
 * patient and hospital ids from SpUtil on every call, so they send whatever is stored at that
 * moment. The form-data loaders first post an mpds value to mpdsType. The many String LiveData
 * fields hold answer text and values for data binding.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.adapter.ImageAdapter
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.bean.NihssListBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

class StrokeAssessmentViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventRepository()

    /**
     * 选择 XDT 图片的请求码
     * */
    val REQUEST_CODE_CHOOSE_XDT = 1

    /**
     * Must be assigned by the screen before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var xdtAdapter: ImageAdapter
    var uploadXDTImageResult = MutableLiveData<Result<ImageBean>>()
    var deleteImageResult = MutableLiveData<Result<Empty>>()

    var deletePosition = 0
    var mPosition = 0
    var mSelected: List<String>? = null
    var xdtList = ObservableArrayList<ImageBean>()

    var nihssList = MutableLiveData<ObservableArrayList<NihssListBean>>()

    /**
     * Kotlin runs initializers in source order, so this block has to come after the nihssList
     * declaration, or nihssList would still be null here.
     */
    init {
        nihssList.value = ObservableArrayList()
    }

    var getCpssFormDataResult = MutableLiveData<Result<ObservableArrayList<CpssFormDataBean>>>()
    var getCpssForm = MutableLiveData<ObservableArrayList<CpssFormDataBean>>()
    var getCpssInfoResult = MutableLiveData<Result<CpssInfoBean>>()
    var getCpss = MutableLiveData<CpssInfoBean>()
    var getLapssFormDataResult =
        MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>>()
    var getLapssForm = MutableLiveData<ObservableArrayList<LapssFormDataBean>>()
    var getLapssInfoResult = MutableLiveData<Result<LapssInfoBean>>()
    var getLapss = MutableLiveData<LapssInfoBean>()


    var gcsFormDataResult = MutableLiveData<Result<ArrayList<TiGcsBean>>>()
    var gcsInfoResult = MutableLiveData<Result<GcsBean>>()
    var gcsInfo = MutableLiveData<GcsBean>()
    var gcsList = ObservableArrayList<TiGcsBean>()
    var gcsResult = MutableLiveData<String>()

    /**
     * The default argument is read when the call is made, so a call with no argument posts the
     * current mpds value again. postValue delivers on the main thread later, so mpdsType.value may
     * still hold the old value right after this returns.
     */
    fun getCpssFormData(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getCpssFormData(getCpssFormDataResult)
    }

    /**
     * With nothing stored, this sends "" as the ambulance id, "0" as the patient id (the Int 0
     * turned into text) and "0" as the hospital id.
     */
    fun getCpssInfo() {
        repository.getCpssInfo(
            SpUtil[getApplication<Application>(), "ambulance_id", ""],
            SpUtil[getApplication<Application>(), "patient_id", 0].toString(),
            SpUtil[getApplication<Application>(), "hospital_id", "0"].toString(),
            getCpssInfoResult
        )
    }

    /**
     * Same flow as getCpssFormData, but the result goes to getLapssFormDataResult.
     */
    fun getLapssFormData(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        repository.getLapssFormData(getLapssFormDataResult)
    }

    /**
     * Reads the ids with the same keys and defaults as getCpssInfo.
     */
    fun getLapssInfo() {
        repository.getLapssInfo(
            SpUtil[getApplication<Application>(), "ambulance_id", ""],
            SpUtil[getApplication<Application>(), "patient_id", 0].toString(),
            SpUtil[getApplication<Application>(), "hospital_id", "0"].toString(),
            getLapssInfoResult
        )
    }

    fun getGcsFormdata(mpds: Int? = mpdsType.value) {
        mpdsType.postValue(mpds)

        // Unlike the CPSS and LAPSS info calls, the hospital id here falls back to "" rather than
        // "0".
        repository.getGcsFormdata(SpUtil[getApplication<Application>(), "hospital_id", ""], gcsFormDataResult)
    }

    fun getGcs() {
        // With nothing stored, this sends "" as the hospital id and "0" as the patient id.
        repository.getGcsInfo(
            SpUtil[getApplication<Application>(), "hospital_id", ""],
            SpUtil[getApplication<Application>(), "patient_id", 0].toString(),
            gcsInfoResult
        )
    }


    var faceText = MutableLiveData<String>()
    var armText = MutableLiveData<String>()
    var speechText = MutableLiveData<String>()
    var ageRange = MutableLiveData<String>()
    var ageRangeValue = MutableLiveData<String>()
    var hasEpilepsyHistory = MutableLiveData<String>()
    var hasEpilepsyHistoryValue = MutableLiveData<String>()
    var symptomLastTime = MutableLiveData<String>()
    var symptomLastTimeValue = MutableLiveData<String>()
    var moveCondition = MutableLiveData<String>()
    var moveConditionValue = MutableLiveData<String>()
    var bloodCondition = MutableLiveData<String>()
    var bloodConditionValue = MutableLiveData<String>()
    var summary = MutableLiveData<String>()
    var summaryValue = MutableLiveData<String>()
    var smile = MutableLiveData<String>()
    var smileValue = MutableLiveData<String>()
    var gripStrength = MutableLiveData<String>()
    var gripStrengthValue = MutableLiveData<String>()
    var armStrength = MutableLiveData<String>()
    var armStrengthValue = MutableLiveData<String>()
    val notAllowModify = MutableLiveData<Boolean>()// 禁用所有控件事件

    //mpds类型
    var mpdsType = MutableLiveData<Int>()

    /**
     * Nothing is done when the owner is attached; all loading starts from the explicit calls
     * above.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
