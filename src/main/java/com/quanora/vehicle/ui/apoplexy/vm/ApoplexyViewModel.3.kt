package com.quanora.vehicle.ui.apoplexy.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.ui.addressChoose.repository.AddressChooseRepository
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApoplexyViewModel : BaseViewModel() {
    //region LiveData

    @InjectOwner
    private val repository = EventRepository()

    @InjectOwner
    private var addressChooseRepository = AddressChooseRepository()

    @InjectOwner
    private val eventMainRepository = EventMainRepository()


    private var checkCallStatus = MutableLiveData<CallStatusBean>()

    private var ocrResult = MutableLiveData<Result<OcrBean>>()

    private val getInformationResult = MutableLiveData<Result<ApoplexyInfoBean>>()
    //endregion

    //region Form LiveData


    private val isHistory = MutableLiveData<Boolean>()

    private val notAllowModify = MutableLiveData<Boolean>()

    val isCancelCall = MutableLiveData<Boolean>()

    var adlsAuth = MutableLiveData<Boolean>()

    var mpdsBtnType = MutableLiveData<Int>()

    /**patient information*/
    private val information = MutableLiveData<ApoplexyInfoBean>()

    var illnessMenu = ObservableArrayList<DictBean>()

    var provinceResult = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var provinceResult1 = MutableLiveData<Result<ArrayList<ProvinceBean>>>()

    private var isDeath = MutableLiveData<String>()

    /** Values of the selected rescue measures */
    var rescueIds = ObservableArrayList<String>()

    /** Visibility of the inputs that depend on the selected rescue measures */
    private var showHemostasisTime = MutableLiveData<Boolean>()
    private var showFuTime = MutableLiveData<Boolean>()
    private var showTiBoTime = MutableLiveData<Boolean>()
    private var showChuchanTime = MutableLiveData<Boolean>()
    private var showOtherText = MutableLiveData<Boolean>()

    //endregion

    //region Actions

    /** Reports a blocking message with -1, or an empty message with the current call state */
    fun callStatusTop(callBack: (String, Int) -> Unit) {
        // The first matching case wins, so the unreported-edit block is checked before the
        // finished-event block, and both report -1.
        val weirdState = when {
            notAllowModify.value == true -> "\u5df2\u4e0a\u62a5\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91" to -1
            isHistory.value == true -> "\u5df2\u7ed3\u675f\u4e8b\u4ef6\uff0c\u4e0d\u53ef\u547c\u53eb" to -1
            else -> "" to (checkCallStatus.value?.state_type ?: 0)
        }
        // An empty message means the call is not blocked. The code is then the last call state, or
        // 0 when no call status has been loaded.
        callBack(weirdState.first, weirdState.second)
    }

    var cancelCallResult = MutableLiveData<Result<Empty>>()

    fun cancelCall(call_id: String, cancelCause: String) {
        // event_id is stored as a number and is sent as text, so a missing value is sent as "0".
        eventMainRepository.cancelCall(
            SpUtil.initDefault(getApplication())
                .get("hospital_id", ""),
            call_id.toString(),
            SpUtil.initDefault(getApplication()).get("event_id", 0).toString(),
            cancelCause, cancelCallResult
        )
    }

    /**
     * The hospital id travels as a form-data text part next to the image part.
     */
    fun idCodeOcr(file: MultipartBody.Part) {
        repository.idCodeOcr(
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                SpUtil.initDefault(getApplication())
                    .get("hospital_id", "")
            ), file, ocrResult
        )
    }

    fun illnessLevelClick(item: DictBean, adapter: ApoplexyPatientIllnessAdapter) {

        // Single-select: every item is marked by id equality with the tapped one, so exactly the
        // items sharing its id end up selected.
        illnessMenu.forEachIndexed { index, bean ->
            illnessMenu[index]?.is_select = (illnessMenu[index]?.id==item.id)
        }
        // Re-post to refresh the bindings
        information.postValue(information.value)


        // Level "5" sets the death flag
        if (item.id == "5") {
            // Only ever set to "1" here; choosing another level afterwards leaves the flag
            // unchanged.
            isDeath.value = "1"
        }
        adapter.notifyDataSetChanged()
    }

    /** Toggles a rescue measure and updates the dependent inputs */
    fun rescueClick(bean: ApoplexyDictBean.YqStorkeRescueMeasure.Data) {
        // The contains check keeps a value from being added twice through this toggle.
        if (rescueIds.contains(bean.value)) {
            rescueIds.remove(bean.value)
        } else {
            rescueIds.add(bean.value)
        }
        // The visibility flags are recomputed from the whole list after every toggle, so removing
        // "10" hides the hemostasis time again.
        showHemostasisTime.value = rescueIds.contains("10")
        showFuTime.value = rescueIds.contains("5")
        showTiBoTime.value = rescueIds.contains("7")
        showChuchanTime.value = rescueIds.contains("6")
        showOtherText.value = rescueIds.contains("13")

    }

    /**
     * A missing patient_id is sent as "0", and missing ids are sent as empty strings.
     */
    fun getPatientInformation() {
        repository.getApoplexyInfo(
            SpUtil.initDefault(getApplication())
                .get("ambulance_id", ""),
            SpUtil.initDefault(getApplication())
                .get("patient_id", 0).toString(),
            SpUtil.initDefault(getApplication())
                .get("hospital_id", "").toString(),
            getInformationResult
        )
    }
    /**
     * This is the same request as province(), but it posts to a separate LiveData so two pickers
     * can observe independently.
     */
    fun province1() {
        addressChooseRepository.getProvince(
                SpUtil.initDefault(getApplication()).get("hospital_id", ""),
                provinceResult1
        )
    }

    fun province() {
        addressChooseRepository.getProvince(
                SpUtil.initDefault(getApplication()).get("hospital_id", ""),
                provinceResult
        )
    }
}
