/*
 * Holds the working state of a patient-record form and passes it to EventRepository for loading,
 * validation and saving. Each fetch or save method reads hospital, ambulance, patient or event ids
 * from SpUtil preferences and hands them to the repository with the result LiveData it should
 * fill. The form's editable copy lives in `information`, which init seeds with an empty
 * PatientInfoBean so edits and saves can run before any fetch. Text watchers and the illness-level
 * click edit that copy in place, and toChangTitle resets age fields that fall outside their
 * ranges. The click handler also saves at once through information().
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.CredentialTypeBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.OrganDonationBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.bean.ShowModuleBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.ui.event.adapter.IllnessDataAdapter
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.isNumeric1
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Pairs each *Result LiveData, which the repository fills, with a plain LiveData holding the
 * unwrapped bean that the form edits or displays.
 */
class PatientInfoViewModel(application: Application) : BaseViewModel(application) { //病历创建viewModel
    var mSelected: List<String>? = null

    /**
     * Every fetch and save method below delegates to this repository, passing the LiveData it
     * should fill.
     */
    @InjectOwner
    val repository = EventRepository()

    val informationResult = MutableLiveData<Result<Empty>>() //基础信息结果
    val getInformationResult = MutableLiveData<Result<PatientInfoBean>>() //获取基础信息
    val information = MutableLiveData<PatientInfoBean>()
    var ocrResult = MutableLiveData<Result<OcrBean>>() //扫码结果
    var getShowModuleResult = MutableLiveData<Result<ShowModuleBean>>() //获取真实接口数据
    var getShowModule = MutableLiveData<ShowModuleBean>() //状态接口数据
    var getIllnessLevelAndCardTypeResult = MutableLiveData<Result<TypeBean>>() //伤病等级和卡类型
    var getIllnessLevelAndCardType = MutableLiveData<TypeBean>() //伤病等级和卡类型
    var getMedicalInsuranceTypeResult = MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>() //医保类型信息结果
    var getMedicalInsuranceTypeInfo = MutableLiveData<ObservableArrayList<SelectTypeBean>>() //医保类型信息
    var credentialTypeResult = MutableLiveData<Result<ArrayList<CredentialTypeBean>>>() //证件类型结果
    var credentialType = MutableLiveData<ArrayList<CredentialTypeBean>>() //证件类型
    var credentialTypeList = ObservableArrayList<PopupSelectBean>() //证件类型列表
    /**
     * Starts as the default credential name; information() only overwrites it for credential types
     * "12" and "11", so any other type keeps whatever name was set last.
     */
    var credentialTypeName = MutableLiveData<String>("居民身份证") //证件名称
    var saveOrganDonationInfoResult = MutableLiveData<Result<Empty>>() //器官捐献结果
    var getOrganDonationInfoResult = MutableLiveData<Result<OrganDonationBean>>() //获取器官捐献信息结果
    var getOrganDonationInfo = MutableLiveData<OrganDonationBean>() //获取器官捐献信息
    var checkRequiredResult = MutableLiveData<Result<CheckRequiredBean>>() //校验必输项

    var covid19Text = MutableLiveData<String>() //选择新冠或者普通标签
    var patientAddress = MutableLiveData<String>() //发病地点
    var mpdsType = MutableLiveData<Int>() //mpds所需状态
    /**
     * These start at -1, an index that no list position can match.
     */
    var prePosition1 = -1
    var prePosition2 = -1 //医保
    var prePosition5 = -1 //证件类型

    val ADDRESSREQUEST = 1    //地址选择

    val REQUEST_CODE_CHOOSE_SCAN = 2
    val COVID = 3
    val TOMPDS = 4

    var cardTypeList = MutableLiveData<ObservableArrayList<PopupSelectBean>>() //意识
    var illnessMenu = MutableLiveData<ObservableArrayList<PopupSelectBean>>() //伤病等级
    var medicalInsuranceList = MutableLiveData<ObservableArrayList<PopupSelectBean>>() //医保

    var ageTypeText = MutableLiveData<String>() //年龄单位
    val notAllowModify = MutableLiveData<Boolean>() //伤病等级字段是否支持修改
    val isDonation = MutableLiveData<Boolean>() //是否显示器官捐献同意选项
    val isAnonymity = MutableLiveData<Boolean>() //是否无名氏
    val qgjxRole = MutableLiveData<Boolean>() //是否是汽车救援并集成为三无角色专属 true:三无
    val preparationMeasureLength = MutableLiveData<Int>() //备注字数
    val voiceElectronicCase = MutableLiveData<Boolean>() //语音电子病历是否开启
    var adlsAuth = MutableLiveData<Boolean>() //创建病历adls是否获取授权
    var mpdsBtnType = MutableLiveData<Int>() //创建病历mpds按钮显示状态（0: 不显示, 1：显示字典列表按钮， 2显示无字典列表）

    /**
     * Seeds every flag and counter so reading .value never gives null, and gives the three popup
     * lists empty ObservableArrayLists, so illnessLevelClick's forEach always has a list to walk.
     */
    init {
        adlsAuth.value = false
        mpdsBtnType.value = 0
        voiceElectronicCase.value = false
        preparationMeasureLength.value = 0
        qgjxRole.value = false
        isDonation.value = false
        isAnonymity.value = false
        ageTypeText.value = "6岁以上"
        information.value = PatientInfoBean() //必须初始化 知道通过获取基础信息数据对其覆盖

        cardTypeList.value = ObservableArrayList()
        illnessMenu.value = ObservableArrayList()
        medicalInsuranceList.value = ObservableArrayList()
    }

    /**
     * 校验数据接口
     */
    fun checkRequired() {
        // Each preference read is preceded by SpUtil.initDefault with the application context. A
        // missing int id becomes "0" after toString, and a missing string id becomes "".
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication())
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        // The ids go in the order hospital, patient, event, followed by the fixed argument "1";
        // checkRequiredResult receives the outcome.
        repository.checkRequired(hospitalId, patientId, eventId, "1", checkRequiredResult)
    }

    /**
     * 基础信息
     */
    fun information() {
        // Blanks the age parts that the chosen age_type does not use: "4" keeps only age, "3"
        // keeps age and month, "2" keeps only age_day, and "1" clears all three. The types exclude
        // each other, so at most one block runs. For example, type "3" with age "2", month "5" and
        // day "10" is sent with day "".
        if (information.value?.patient_info?.age_type == "4") {
            information.value?.patient_info?.age_month = ""
            information.value?.patient_info?.age_day = ""
        }
        if (information.value?.patient_info?.age_type == "3") {
            information.value?.patient_info?.age_day = ""
        }
        if (information.value?.patient_info?.age_type == "2") {
            information.value?.patient_info?.age = ""
            information.value?.patient_info?.age_month = ""
        }
        if (information.value?.patient_info?.age_type == "1") {
            information.value?.patient_info?.age = ""
            information.value?.patient_info?.age_month = ""
            information.value?.patient_info?.age_day = ""
        }
        // Credential type "12" keeps credential_other, type "11" blanks the ID number, and any
        // other type blanks credential_other. Only one of those two fields is ever sent non-empty.
        when (information.value?.patient_info?.credential_type) {
            "12" -> { //其他
                credentialTypeName.value = "其他"
            }
            "11" -> { //无证件
                credentialTypeName.value = "无证件"
                information.value?.patient_info?.IDCard_number = ""
            }
            else -> {
                information.value?.patient_info?.credential_other = ""
            }
        }
        SpUtil.initDefault(getApplication())
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        // A null patient_info or field becomes the text "null" here, because Kotlin's toString on
        // a null receiver returns "null". This applies to every value read below in the same way.
        val patientName = information.value?.patient_info?.patient_name.toString().trim() //姓名
        val gender =
            information.value?.patient_info?.gender.toString().trim() //性别
        val ageType =
            information.value?.patient_info?.age_type.toString().trim() //年龄类型
        val age = information.value?.patient_info?.age.toString().trim() //年龄
        val ageMonth =
            information.value?.patient_info?.age_month.toString().trim() //月
        val ageDay = information.value?.patient_info?.age_day.toString().trim() //日
        val klx =
            information.value?.patient_info?.klx.toString().trim() //卡类型
        val kh = information.value?.patient_info?.kh.toString().trim() //卡号
        val IDCard_number =
            information.value?.patient_info?.IDCard_number.toString().trim() //身份证号
        val otherKlx = information.value?.patient_info?.other_klx.toString().trim() //其他卡类型
        val injuryLevel =
            information.value?.patient_info?.injury_level.toString().trim() //伤病等级
        val contactType =
            information.value?.patient_info?.contact_type.toString().trim() //联系人类型
        val contact =
            information.value?.patient_info?.contact.toString().trim() //联系人
        val contactNumber =
            information.value?.patient_info?.contact_number.toString().trim() //联系电话
        val IDCardAddress =
            information.value?.patient_info?.IDCard_address.toString().trim() //身份证地址
        val IDCardDtailAddress =
            information.value?.patient_info?.IDCard_detail_address.toString().trim() //详细地址
        val provinceId =
            information.value?.patient_info?.province_id.toString().trim() //省id
        val cityId =
            information.value?.patient_info?.city_id.toString().trim() // 市id
        val countryId =
            information.value?.patient_info?.country_id.toString().trim() //县区id
        val attackAddress =
            information.value?.patient_info?.attack_address.toString().trim() //现场地址
        val isNoContactNumber =
            information.value?.patient_info?.is_no_contact_number.toString().trim() //无联系方式标识
        // A null anonymity flag is sent as "0", the same as false.
        val isAnonymity: String = if (isAnonymity.value == true) {
            "1"
        } else {
            "0"
        } //无名氏标识
        val height = information.value?.patient_info?.height.toString().trim() //身高
        val weight = information.value?.patient_info?.weight.toString().trim() //体重
        val medicalInsuranceType =
            information.value?.patient_info?.medical_insurance_type.toString()
                .trim() //医保类型
        val medicalInsuranceCardNumber =
            information.value?.patient_info?.medical_insurance_card_number.toString()
                .trim() //医保卡号
        val illnessLevel =
            information.value?.patient_info?.critical_illness_insurance_program.toString()
                .trim() //大病医保项目
        val credentialType =
            information.value?.patient_info?.credential_type.toString()
                .trim() //证件类型
        val credentialOther =
            information.value?.patient_info?.credential_other.toString().trim() //证件类型为其他时填写
        val preparationMeasure =
            information.value?.patient_info?.preparation_measure.toString().trim() //准备措施
        val attackProvinceId =
            information.value?.patient_info?.attack_province_id.toString().trim() //发病省
        val attackCityId =
            information.value?.patient_info?.attack_city_id.toString().trim() //发病市
        val attackCountryId =
            information.value?.patient_info?.attack_area_id.toString().trim() //发病县
        // Every argument is a String, so the order must match the repository's parameter order
        // exactly; a swap would still compile and send values under the wrong keys.
        repository.saveInformation(
            ambulanceId,
            hospitalId,
            patientId,
            patientName,
            gender,
            ageType,
            age,
            ageMonth,
            ageDay,
            klx,
            kh,
            IDCard_number,
            otherKlx,
            injuryLevel,
            contactType,
            contact,
            contactNumber,
            IDCardAddress,
            IDCardDtailAddress,
            provinceId,
            cityId,
            countryId,
            attackAddress,
            isNoContactNumber,
            isAnonymity,
            height,
            weight,
            medicalInsuranceType,
            medicalInsuranceCardNumber,
            illnessLevel,
            credentialType,
            credentialOther,
            preparationMeasure,
            attackProvinceId,
            attackCityId,
            attackCountryId,
            informationResult
        )

    }


    /**
     * 获取基础信息
     */
    fun getPatientInformation() {
        // Reads the patient id first, then the hospital id, and passes them in that order;
        // getInformationResult receives the response.
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.getInformation(patientId, hospitalId, getInformationResult)
    }


    /**
     * 身份证识别
     */
    fun idCodeOcr(file: MultipartBody.Part) {

        // Wraps the hospital id as a multipart/form-data text part so it travels in the same
        // request as the image part.
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.idCodeOcr(hospitalId.toRequestBody(mediaType), file, ocrResult)
    }

    /**
     * 伤病等级和卡类型
     */
    fun getIllnessLevelAndCardType(mpds: Int? = mpdsType.value) {
        // The default argument is evaluated at call time, so a call without an argument re-posts
        // the current mpdsType. postValue is asynchronous, so mpdsType.value may still hold the
        // old value while the request starts.
        mpdsType.postValue(mpds)
        repository.getIllnessLevelAndCardType(getIllnessLevelAndCardTypeResult)
    }

    /**
     * 获取医保类型
     */
    fun getMedicalInsuranceType() {
        repository.getMedicalInsuranceType(getMedicalInsuranceTypeResult)
    }

    /**
     *  获取证件类型
     */
    fun getCredentialType_2() {
        repository.getCredentialType(credentialTypeResult)
    }

    /**
     *  getShowModule
     */
    fun getShowModule(mpds: Int? = mpdsType.value) {
        // Same mpdsType handling as getIllnessLevelAndCardType; the request itself needs only the
        // ambulance id.
        mpdsType.postValue(mpds)
        SpUtil.initDefault(getApplication())
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        repository.getShowModule(ambulanceId, getShowModuleResult)
    }

    /**
     * 获取器官捐献信息
     */
    fun getOrganDonationInfo() {
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        // The ids go in the order patient, hospital, ambulance, which differs from the order used
        // by saveOrganDonationInfo.
        repository.getOrganDonationInfo(
            patientId,
            hospitalId,
            ambulanceId,
            getOrganDonationInfoResult
        )
    }

    /**
     * 保存器官捐献信息
     */
    fun saveOrganDonationInfo() {
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        SpUtil.initDefault(getApplication())
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        // If getOrganDonationInfo holds no bean, each of these four values is sent as the text
        // "null".
        val cerebralHemorrhage = getOrganDonationInfo.value?.cerebral_hemorrhage.toString()
        val cerebralInfarction = getOrganDonationInfo.value?.cerebral_infarction.toString()
        val brainInjury = getOrganDonationInfo.value?.brain_injury.toString()
        val respiratorySupport = getOrganDonationInfo.value?.respiratory_support.toString()
        repository.saveOrganDonationInfo(
            hospitalId,
            ambulanceId,
            patientId,
            cerebralHemorrhage,
            cerebralInfarction,
            brainInjury,
            respiratorySupport,
            saveOrganDonationInfoResult
        )
    }

    /**
     * 伤病等级点击事件
     */
    fun illnessLevelClick(item: PopupSelectBean, adapter: IllnessDataAdapter) {
        // Exactly the items whose id equals the clicked id end up selected, and every other item
        // is deselected, so a repeated click leaves the same single selection.
        illnessMenu.value?.forEach {
            it.is_select = (it.id == item.id)
        }
        illnessMenu.postValue(illnessMenu.value)
        // Edits the bean in place, so the information() call at the end reads the new injury_level
        // even before the posted value is delivered.
        information.value?.patient_info?.injury_level = item.id
        information.postValue(information.value)
        // Sends event code 1009 with "1" when the picked id is 5 and "2" for any other id.
        if (item.id == 5) {//死亡
            EventBusUtils.sendEvent(Event(1009, "1"))
        } else {
            EventBusUtils.sendEvent(Event(1009, "2"))
        }
        adapter.notifyDataSetChanged()
        // Each pick saves the whole form at once, including the age and credential clean-up that
        // information() performs.
        information()
    }

    /**
     * 编辑request中调用
     */
    fun toChangTitle(info: PatientInfoBean) {

        // Checks read from info but edits go to information.value. Both callers in this class pass
        // information.value itself, so a field blanked here is already "" for the later checks.
        // For example, age "140" with type "3" is cleared with a toast, and the type "3" block
        // then sees "" and skips.
        if (info.patient_info.age != "" && info.patient_info.age.toInt() > 130) {
            information.value?.patient_info?.age = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        // An entry of "0" is cleared silently, while an out-of-range entry is cleared with a
        // toast. The allowed ranges are age 1–130, month 1–11 and day 1–29.
        if (info.patient_info.age == "0") {
            information.value?.patient_info?.age = ""
        }
        if (info.patient_info.age_month != "" && info.patient_info.age_month.toInt() > 11) {
            information.value?.patient_info?.age_month = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if (info.patient_info.age_month == "0") {
            information.value?.patient_info?.age_month = ""
        }
        if (info.patient_info.age_day != "" && info.patient_info.age_day.toInt() > 29) {
            information.value?.patient_info?.age_day = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if (info.patient_info.age_day == "0") {
            information.value?.patient_info?.age_day = ""
        }
        // For age type "3", age must be at most 6. At age exactly 6 any month is cleared, so age
        // "6" with month "4" loses the month and shows a toast.
        if (info.patient_info.age_type == "3") {
            if (info.patient_info.age.isNotEmpty() && info.patient_info.age.toInt() > 6) {
                information.value?.patient_info?.age = ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
            if (info.patient_info.age.isNotEmpty() && info.patient_info.age.toInt() == 6 && info.patient_info.age_month.isNotEmpty()
            ) {
                information.value?.patient_info?.age_month = ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
        }
        // Posts the same object again so that observers redraw the fields that were blanked.
        information.postValue(information.value)
    }


    /**
     * Zeroes all four organ-donation answers. If no bean is loaded yet, nothing is zeroed, and the
     * post delivers null again.
     */
    fun setIsDonation() {
        getOrganDonationInfo.value?.respiratory_support = 0
        getOrganDonationInfo.value?.cerebral_infarction = 0
        getOrganDonationInfo.value?.cerebral_hemorrhage = 0
        getOrganDonationInfo.value?.brain_injury = 0
        getOrganDonationInfo.postValue(getOrganDonationInfo.value)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * Shows the donation option for a numeric entry under 70. For 70 or more it hides the option
     * and zeroes the answers, so "45" shows it and "70" hides it. A non-numeric entry, such as
     * empty text, hides it only when age_type is "4".
     */
    inner class MyTextWatcher : TextWatcher {///数字
        override fun afterTextChanged(s: Editable?) {
            when (isNumeric1(s.toString())) {
                true -> {
                    when (s.toString().toInt() < 70) {
                        true -> {
                            isDonation.value = true
                        }
                        false -> {
                            isDonation.value = false
                            setIsDonation()
                        }
                    }
                }
                false -> {
                    if (information.value?.patient_info?.age_type == "4") {
                        isDonation.value = false
                        setIsDonation()
                    }
                }
            }
            // Every change re-runs the age range checks on the current form bean.
            information.value?.apply { toChangTitle(this) }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    /**
     * Rejects a manual name that starts with "无名氏" unless the anonymity flag is set, clearing the
     * name and showing a toast.
     */
    inner class MyNameTextWatcher : TextWatcher {///判断是否是无名
        override fun afterTextChanged(s: Editable?) {
            // The trimmed length check keeps subSequence(0, 3) within bounds. A null flag fails
            // the `== false` test, so the check is skipped until init has set the flag.
            if (isAnonymity.value == false && s.toString().trim().length > 2 && s.toString()
                    .trim().subSequence(0, 3) == "无名氏"
            ) {
                ToastFactory.createToast("手动创建时不可创建“无名氏”开头的病人名称")
                information.value?.patient_info?.patient_name = ""
                information.postValue(information.value)
            }
            // Also runs the age range checks, so editing the name posts the form bean again.
            information.value?.apply { toChangTitle(this) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }
}
