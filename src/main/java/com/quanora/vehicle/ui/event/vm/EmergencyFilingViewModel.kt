/*
 * Backs an emergency patient filing screen: it holds the patient record in the information
 * LiveData, applies edits from UI callbacks to it, and sends it and related data (MPDS symptoms,
 * ADLS items, ID card data, OCR images) through EventRepository. Each request method reads stored
 * hospital, ambulance, event or patient values through spValue and hands the repository a
 * MutableLiveData Result holder for the reply. MPDS choices live in two working beans, mpdsInfo
 * for ordinary categories and otherMpdsInfo for category 4; toggle and mpdsItemClick keep them
 * consistent and copy them into information before saveMpds sends them. The init block gives
 * information, the menus and both MPDS beans non-null starting values.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.MpdsSubmitBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SaveAdlsBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.adls.adapter.ADLSAdapter
import com.quanora.vehicle.ui.event.adapter.NewPatientIllnessAdapter
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EmergencyFilingViewModel(application: Application) : BaseViewModel(application) {
    // Rejects manually entered patient names that start with "无名氏" unless the patient is anonymous
    inner class MyNameTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // The length check keeps subSequence(0, 3) in range. For example, "无名氏一" with
            // isAnonymity false matches the prefix and is rejected. When isAnonymity is null, the
            // == false test fails, so no check is made.
            if (isAnonymity.value == false && editable.toString().trim().length > 2 && editable.toString().trim()
                    .subSequence(0, 3).contentEquals("无名氏")
            ) {
                ToastFactory.createToast("手动创建时不可创建“无名氏”开头的病人名称")
                // The name is cleared on the shared bean and the same object is posted back, so
                // observers bound to information re-read the emptied name.
                information.value?.patient_info?.patient_name = ""
                information.postValue(information.value)
            }
            // This runs after every edit, whether or not the name was rejected.
            information.value?.let { toChangTitle(it) }
        }
    }
    @InjectOwner
    val repository = EventRepository()
    var getIllnessLevelAndCardTypeResult = MutableLiveData<Result<TypeBean>>()
    var getIllnessLevelAndCardType = MutableLiveData<TypeBean>()
    val informationResult = MutableLiveData<Result<Empty>>()
    val information = MutableLiveData<PatientInfoBean>()

    /**
     * Each patient_info field is sent as trimmed text. A null field becomes the string "null"
     * through toString, and so does a null patientId. The anonymity flag is sent as "1" or "0",
     * taken from isAnonymity rather than from the bean.
     */
    fun information() {
        repository.saveInformation(
            spValue("ambulance_id", ""),
            spValue("hospital_id", ""),
            patientId.value.toString().trim(),
            information.value?.patient_info?.patient_name.toString().trim(),
            information.value?.patient_info?.gender.toString().trim(),
            information.value?.patient_info?.age_type.toString().trim(),
            information.value?.patient_info?.age.toString().trim(),
            information.value?.patient_info?.age_month.toString().trim(),
            information.value?.patient_info?.age_day.toString().trim(),
            information.value?.patient_info?.klx.toString().trim(),
            information.value?.patient_info?.kh.toString().trim(),
            information.value?.patient_info?.IDCard_number.toString().trim(),
            information.value?.patient_info?.other_klx.toString().trim(),
            information.value?.patient_info?.injury_level.toString().trim(),
            information.value?.patient_info?.contact_type.toString().trim(),
            information.value?.patient_info?.contact.toString().trim(),
            information.value?.patient_info?.contact_number.toString().trim(),
            information.value?.patient_info?.IDCard_address.toString().trim(),
            information.value?.patient_info?.IDCard_detail_address.toString().trim(),
            information.value?.patient_info?.province_id.toString().trim(),
            information.value?.patient_info?.city_id.toString().trim(),
            information.value?.patient_info?.country_id.toString().trim(),
            information.value?.patient_info?.attack_address.toString().trim(),
            information.value?.patient_info?.is_no_contact_number.toString().trim(),
            if (isAnonymity.value == true) "1" else "0",
            information.value?.patient_info?.height.toString().trim(),
            information.value?.patient_info?.weight.toString().trim(),
            information.value?.patient_info?.medical_insurance_type.toString().trim(),
            information.value?.patient_info?.medical_insurance_card_number.toString().trim(),
            information.value?.patient_info?.critical_illness_insurance_program.toString().trim(),
            information.value?.patient_info?.credential_type.toString().trim(),
            information.value?.patient_info?.credential_other.toString().trim(),
            information.value?.patient_info?.preparation_measure.toString().trim(),
            information.value?.patient_info?.attack_province_id.toString().trim(),
            information.value?.patient_info?.attack_city_id.toString().trim(),
            information.value?.patient_info?.attack_area_id.toString().trim(),
            informationResult
        )
    }
    var adlsAuth = MutableLiveData<Boolean>()
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>()
    /**
     * The event id is read as an Int (default 0) and sent as text. The trailing "1" is a fixed
     * argument passed to the repository.
     */
    fun checkRequired() {
        repository.checkRequired(
            spValue("hospital_id", ""),
            patientId.value.toString(),
            spValue("event_id", 0).toString(),
            "1",
            checkRequiredResult
        )
    }

    var ocrResult = MutableLiveData<Result<OcrBean>>()
    /**
     * This has no initializer, so it must be assigned in the init block before any use.
     * saveIdCardInfo serialises it.
     */
    var idCardData: MutableLiveData<IdentifyIDCardBean>
    /**
     * The hospital id goes out as a multipart text part next to the image part. The reply lands in
     * ocrResult.
     */
    fun idCodeOcr(file: MultipartBody.Part) {
        repository.idCodeOcr(
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), spValue("hospital_id", "")),
            file = file,ocrResult)
    }

    var deletePatientResult = MutableLiveData<Result<DeletePatientBean>>()

    fun deletePatient() {
        repository.deletePatient(spValue("hospital_id", ""), patientId.value.toString(),deletePatientResult)
    }
    /**
     * Holds the injury level options. illnessLevelClick keeps exactly one of them marked as
     * selected.
     */
    var illnessMenu = MutableLiveData<ObservableArrayList<PopupSelectBean>>()

    fun getIllnessLevelAndCardType() {
        repository.getIllnessLevelAndCardType(getIllnessLevelAndCardTypeResult)
    }
    val getMpdsFormDataResult = MutableLiveData<Result<ArrayList<MpdsBean>>>()
    val getMpdsFormData = MutableLiveData<ObservableArrayList<MpdsBean>>()

    fun getMpdsFormData() {
        repository.getMpdsFormData(spValue("hospital_id", ""), getMpdsFormDataResult)
    }

    val _selectedID = MutableLiveData<Int>()
    /**
     * Example: if mpdsInfo holds category 2 with children [5, 7] and category 3 is tapped,
     * sameCategory is false. Both child lists are cleared, mpdsInfo becomes category 3 and
     * otherMpdsInfo becomes 0. Tapping category 2 again instead keeps [5, 7].
     */
    fun toggle(bean: MpdsBean) {
        // Every category tap turns off the other-selection flag.
        isSelectOther.value = false
        val sameCategory = if (bean.mpds_category_id == 4) otherMpdsInfo?.mpds_category_id == 4
            else mpdsInfo != null && mpdsInfo!!.mpds_category_id == bean.mpds_category_id
        if (!sameCategory){
            mpdsInfo?.mpds_child_id?.clear()
            otherMpdsInfo?.mpds_child_id?.clear()
        }
        // Only one of the two beans carries a non-zero category at a time. Category 4 lives only
        // in otherMpdsInfo.
        if ( bean.mpds_category_id ==4){
            mpdsInfo?.mpds_category_id = 0
            otherMpdsInfo?.mpds_category_id = bean.mpds_category_id
        }else{
            mpdsInfo?.mpds_category_id = bean.mpds_category_id
            otherMpdsInfo?.mpds_category_id = 0
        }
        _selectedID.value = bean.mpds_category_id
        // Unless category 4 is tapped again, the category set just above is dropped here: otherMpdsInfo is
        // replaced with category 0 and an empty list. The first later click in category 4 therefore
        // takes the branch that sets the category and starts a new list.
        if (!(sameCategory && bean.mpds_category_id == 4)) otherMpdsInfo= MpdsSubmitBean(0, ObservableArrayList())
        // Both free texts are cleared on every tap, including a repeat tap on the same category,
        // and the cleared values are written into information.
        mpdsText.value = ""
        nmpdsText.value = ""
        information.value?.mpds_text_info?.mpds_text = mpdsText.value.toString()
        information.value?.nmpds_text_info?.nmpds_text = nmpdsText.value.toString()
        information.postValue(information.value)
    }
    /**
     * This is a read-only view of _selectedID. saveMpds uses it to decide whether the ordinary
     * list must be non-empty.
     */
    val selectedID: LiveData<Int> = _selectedID
    var mpdsText = MutableLiveData<String>()
    var nmpdsText = MutableLiveData<String>()
    var mpdsInfo: MpdsSubmitBean? = null
    var otherMpdsInfo: MpdsSubmitBean? = null
    /**
     * Category 4 children go to otherMpdsInfo and all others go to mpdsInfo. Within a matching
     * category, a click toggles membership: with [12], clicking 12 gives [] and clicking 15 gives
     * [12, 15]. A category of 0 in otherMpdsInfo, as left by toggle, means the next category 4
     * click starts a fresh one-item list.
     */
    fun mpdsItemClick(bean: MpdsBean.MpdsChild) {
        when(bean.mpds_category_id){
            4->{
                if (otherMpdsInfo!=null&&otherMpdsInfo!!.mpds_category_id==0){
                    otherMpdsInfo?.mpds_category_id = bean.mpds_category_id
                    otherMpdsInfo?.mpds_child_id?.clear()
                    otherMpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                }else{
                    if (otherMpdsInfo?.mpds_child_id?.contains(bean.mpds_syndrome_id) == true){
                        otherMpdsInfo?.mpds_child_id?.remove(bean.mpds_syndrome_id)
                    }else{
                        otherMpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                    }
                }
            }
            else->{
                // A missing bean is created on first use, holding just this child.
                if (mpdsInfo==null){
                    mpdsInfo = MpdsSubmitBean(0, ObservableArrayList())
                    mpdsInfo!!.mpds_category_id = bean.mpds_category_id
                    mpdsInfo?.mpds_child_id?.clear()
                    mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                }else{
                    if (mpdsInfo?.mpds_category_id==bean.mpds_category_id){
                        if (mpdsInfo?.mpds_child_id?.contains(bean.mpds_syndrome_id) == true){
                            mpdsInfo?.mpds_child_id?.remove(bean.mpds_syndrome_id)
                        }else{
                            mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                        }
                    }else{
                        mpdsInfo?.mpds_category_id = bean.mpds_category_id
                        mpdsInfo?.mpds_child_id?.add(bean.mpds_syndrome_id)
                    }
                }
            }
        }

        // Copies both working beans into information. It uses category 0 when a bean is null and
        // replaces the child lists element by element, so information keeps its own list objects
        // rather than sharing the working ones.
        information.value?.mpds_info?.mpds_category_id = mpdsInfo?.mpds_category_id ?: 0
        information.value?.mpds_info?.mpds_child_id?.clear()
        information.value?.mpds_info?.mpds_child_id?.addAll(mpdsInfo?.mpds_child_id ?: ObservableArrayList())

        information.value?.other_mpds_info?.mpds_category_id = otherMpdsInfo?.mpds_category_id ?: 0
        information.value?.other_mpds_info?.mpds_child_id?.clear()
        information.value?.other_mpds_info?.mpds_child_id?.addAll(otherMpdsInfo?.mpds_child_id ?: ObservableArrayList())
        information.postValue(information.value)

    }
    val mpdsResult = MutableLiveData<Result<Empty>>()
    /**
     * The first check rejects the save when both lists are empty, with null counted as size 0.
     */
    fun saveMpds() {
        if ((mpdsInfo?.mpds_child_id?.size?:0)<=0&&(otherMpdsInfo?.mpds_child_id?.size?:0)<=0){
            ToastFactory.createToast("请选择mpds症状")
            return
        }
        // Unless category 4 is selected, the ordinary list must have children. A null selectedID
        // counts as not 4, so, for example, only category 4 children while selectedID is 2 is
        // rejected.
        if (selectedID.value !=4){
            if (mpdsInfo?.mpds_child_id?.size==0){
                ToastFactory.createToast("请选择mpds症状")
                return
            }
        }
        // The request is sent only when both beans exist; otherwise nothing is sent. A null free
        // text is sent as an empty string.
        if (mpdsInfo!=null&&otherMpdsInfo!=null)
        repository.saveMpds(spValue("hospital_id", ""),patientId.value.toString(),mpdsText.value ?: "",nmpdsText.value ?: "",mpdsInfo!!,otherMpdsInfo!!,mpdsResult)
    }
    /**
     * Selection is decided by id, so the tapped item and any other item with the same id end up
     * selected. The id is also stored as injury_level.
     */
    fun illnessLevelClick(item: PopupSelectBean, adapter: NewPatientIllnessAdapter) {
        illnessMenu.value?.let {
            for (v in it) {
                v._select = v.id == item.id
            }
        }
        illnessMenu.postValue(illnessMenu.value)
        information.value?.patient_info?.injury_level = item.id
        information.postValue(information.value)
        // Event 1009 carries "1" for level id 5 and "2" for any other level.
        if (item.id == 5) {
            EventBusUtils.sendEvent(Event(1009, "1"))
        } else {
            EventBusUtils.sendEvent(Event(1009, "2"))
        }
        // The adapter is redrawn directly because the posted LiveData values arrive later on the
        // main thread.
        adapter.notifyDataSetChanged()
    }

    val isAnonymity = MutableLiveData<Boolean>()
    /**
     * Reposts the current information so observers refresh. The name watcher calls it after every
     * edit.
     */
    fun toChangTitle(info: PatientInfoBean) {
        info.patient_info
        information.postValue(information.value)
    }

    val isSelectOther = MutableLiveData<Boolean>()
    val getMpdsResult = MutableLiveData<Result<PatientInfoBean>>()
    var showOther = MutableLiveData<Boolean>()
    var nameLocal = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    val patientId = MutableLiveData<Int>()
    val notAllowModify = MutableLiveData<Boolean>()
    val preparationMeasureLength = MutableLiveData<Int>()
    val showMeasures = MutableLiveData<Boolean>()
    var mpdsBtnType = MutableLiveData<Int>()
    /**
     * Seeds non-null defaults so that callers reading .value see values instead of null. This
     * includes the required assignment of idCardData.
     */
    init {
        adlsAuth.value = false
        mpdsBtnType.value = 0
        showMeasures.value = false
        preparationMeasureLength.value = 0
        isAnonymity.value = false
        information.value = PatientInfoBean()
        illnessMenu.value = ObservableArrayList()
        getMpdsFormData.value = ObservableArrayList()
        showOther.value = false
        mpdsInfo = MpdsSubmitBean(0, ObservableArrayList())
        otherMpdsInfo = MpdsSubmitBean(0, ObservableArrayList())
        idCardData = MutableLiveData()
        idCardData.value = IdentifyIDCardBean()
    }
    var adlsDictResult = MutableLiveData<Result<ObservableArrayList<ADLSBean>>>()
    /**
     * adlsSelected holds the chosen ADLS ids as strings. saveAdls copies them into the request
     * bean.
     */
    var adlsDict = ObservableArrayList<ADLSBean>()
    var adlsSelected = ObservableArrayList<String>()
    var adapter: ADLSAdapter? = null
    var adlsName = MutableLiveData<String>()
    var adlsOtherText = MutableLiveData<String>()

    fun getADLSDict() {
        repository.getADLSDict(adlsDictResult)
    }

    var saveAdlsResult = MutableLiveData<Result<Empty>>()

    /**
     * The patient id comes from the "patient_id" preference key, not from patientId, so the stored
     * value must already match the current patient.
     */
    fun saveAdls() {
        val bean = SaveAdlsBean()
        bean.ambulance_id = spValue("ambulance_id", "")
        bean.patient_id = spValue("patient_id", 0).toString()
        bean.hospital_id = spValue("hospital_id", "").toString()
        bean.adls_other_text = adlsOtherText.value.toString()
        bean.adls_ids.clear()
        bean.adls_ids.addAll(adlsSelected)
        // The free text is kept only when id "30" is among the selections. For example, ["3",
        // "30"] keeps the text and ["3"] sends it blank.
        if (!bean.adls_ids.contains("30")) {
            bean.adls_other_text = ""
        }
        // If toJson returns null, there is no body and no request is made.
        val body = toJson(bean)?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.let { repository.saveAdls(it, saveAdlsResult) }
    }

    var saveIdCardInfoResult = MutableLiveData<Result<Empty>>()
    /**
     * A patient_id of 0 stops the save with a toast. A null idCardData or a null patient_id gets
     * past this check.
     */
    fun saveIdCardInfo() {
        if (idCardData.value?.patient_id == 0) {
            ToastFactory.createToast("未获取到病人信息，请重新创建病人")
            return
        }
        // The name typed in the form overwrites whatever name idCardData held before it is
        // serialised.
        idCardData.value?.name = information.value?.patient_info?.patient_name?:""
        val body = idCardData.value?.let { toJson(it) }?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.let { repository.identifyInfo(it, saveIdCardInfoResult) }
    }

    // Reads a typed value from the default SharedPreferences
    private inline fun <reified T> spValue(key: String, default: T): T {
        // Initialisation is repeated on every call, so prefs is set up before the first read.
        SpUtil.initDefault(getApplication<Application>())
        val prefs = SpUtil.prefs
        val value: Any? = when (T::class) {
            Int::class -> prefs.getInt(key, default as? Int ?: 0)
            String::class -> prefs.getString(key, default as? String ?: "")
            Long::class -> prefs.getLong(key, default as? Long ?: 0L)
            Float::class -> prefs.getFloat(key, default as? Float ?: 0f)
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        }
        // The cast is unchecked and relies on the getter matching T. A missing string falls back
        // to the default passed in.
        return value as T
    }

    /**
     * Nothing is set up here; all defaults come from the init block.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
