/*
 * Holds the form state of an apoplexy record screen and sends its requests: patient information,
 * dictionaries, scores, image uploads, address lookups, calls, ambulance changes and device
 * binding. Each request method reads ids such as hospital_id, event_id, patient_id and
 * ambulance_id from shared preferences at call time. It hands a MutableLiveData to a repository,
 * which fills it with a Result for the screen to observe. Form values live in LiveData fields and
 * observable lists that the screen reads and writes, and saveApoplexy gathers them into one JSON
 * payload. The click handlers and text watchers keep that state consistent by clamping age input
 * and linking rescue measures and illness level to dependent fields.
 */
package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.SpireListBean
import com.quanora.vehicle.ui.addressChoose.repository.AddressChooseRepository
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.ui.turnover.repository.TurnoverRepository

import java.util.ArrayList
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.bean.ApoplexyEditBean
import com.quanora.vehicle.bean.BloodGlucose
import com.quanora.vehicle.bean.Diagnosi
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.utils.ToastFactory
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner

class ApoplexyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * iotRepository and repository are two separate EventRepository instances; the device-list,
     * binding and bind-info calls go through iotRepository, and the other EventRepository calls go
     * through repository.
     */
    @InjectOwner
    val iotRepository = EventRepository()

    @InjectOwner
    val repository: EventRepository = EventRepository()

    val rolesResult = MutableLiveData<Result<RolesBean>>()

    val roles = MutableLiveData<RolesBean>()

    val voiceElectronicCase = MutableLiveData<Boolean>()

    val voice_input = MutableLiveData<String>()


    @InjectOwner
    var turepository: TurnoverRepository = TurnoverRepository()

    @InjectOwner
    var addressChooseRepository: AddressChooseRepository = AddressChooseRepository()

    @InjectOwner
    val eventMainRepository = EventMainRepository()

    var cancelCallResult = MutableLiveData<Result<Empty>>()


    /**
     * callStatusTop reads state_type from this field, but checkCallStatus() posts to
     * checkCallStatusResult, and no method in this class sets this field.
     */
    var checkCallStatus: MutableLiveData<CallStatusBean> = MutableLiveData()
    val callState = MutableLiveData<String>()

    /**
     * When true, callStatusTop refuses with a message and code -1, unless notAllowModify already
     * refused first.
     */
    val isHistory = MutableLiveData<Boolean>()
    var title = MutableLiveData<String>()

    var isAnonymity = MutableLiveData<Boolean>()

    /**
     * Current record bean; saveApoplexy reads most payload fields from it, and toChangTitle edits
     * its age fields in place before re-posting it.
     */
    val information = MutableLiveData<ApoplexyInfoBean>()

    var ageTypeText = MutableLiveData<String>()

    var idCardData = MutableLiveData<IdentifyIDCardBean>()


    var saveIdCardInfoResult = MutableLiveData<Result<Empty>>()

    var vitalType = MutableLiveData<Int>()


    var ocrResult = MutableLiveData<Result<OcrBean>>()

    val getInformationResult = MutableLiveData<Result<ApoplexyInfoBean>>()

    var getDictResult = MutableLiveData<Result<ApoplexyDictBean>>()

    var getDict = MutableLiveData<ApoplexyDictBean>()

    /**
     * Illness-level options; illnessLevelClick sets is_select to true only on entries whose id
     * matches the clicked item.
     */
    var illnessMenu = ObservableArrayList<DictBean>()

    //伴行人员
    var accompanyingPersonList = ObservableArrayList<DictBean>()

    //抢救现场
    var patientAddress = MutableLiveData<String>()

    var provinceResult = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var provinceResult1 = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var cityResult = MutableLiveData<Result<ArrayList<CityBean>>>()
    var countryResult = MutableLiveData<Result<ArrayList<CountryBean>>>()

    /**
     * Onset time text; saveApoplexy sends it as attack_time, and null becomes "" through orEmpty.
     */
    var patientTime = MutableLiveData<String>()

    var startHemostasisTime = MutableLiveData<String>()

    var startFuTime = MutableLiveData<String>()

    var tiBoTime = MutableLiveData<String>()
    var chuchanTime1 = MutableLiveData<String>()
    var chuchanTime2 = MutableLiveData<String>()
    var chuchanTime3 = MutableLiveData<String>()

    var endFuTime = MutableLiveData<String>()

    //死亡时间
    var deathTime = MutableLiveData<String>()

    //评分信息
    var getScoreResult = MutableLiveData<Result<ApoplexyScoreBean>>()
    var scoreInfo = MutableLiveData<ApoplexyScoreBean>()
    var gcsResult = MutableLiveData<String>()

    //上传图片
    var uploadImageResult = MutableLiveData<Result<ImageBean>>()
    var uploadImageMonResult = MutableLiveData<Result<ImageBean>>()
    var haveEcg = MutableLiveData<String>()
    var haveEcgMon = MutableLiveData<String>()
    /**
     * "1" marks death here; saveApoplexy sends the value through toString as is_die.
     */
    var isDeath = MutableLiveData<String>()
    /**
     * Value isDeath had just before illness level 5 forced it to "1"; it is put back when another
     * level is chosen.
     */
    private var isDeathBeforeLevel5: String? = null
    /**
     * True only while the current "1" in isDeath came from picking level 5 rather than from the
     * user.
     */
    private var deathSetByLevel5 = false
    var isCryos = MutableLiveData<Boolean>()
    var isCryosMon = MutableLiveData<Boolean>()
    /**
     * Codes of the selected rescue measures; rescueClick toggles entries and saveApoplexy sends
     * the list as rescue_measure_codes.
     */
    var rescueIds = ObservableArrayList<String>()
    var showHemostasisTime = MutableLiveData<Boolean>()
    var showFuTime = MutableLiveData<Boolean>()
    var showTiBoTime = MutableLiveData<Boolean>()
    var showChuchanTime = MutableLiveData<Boolean>()
    var showOtherText = MutableLiveData<Boolean>()
    /**
     * Glucose rows edited on screen; init starts it as an empty list, and saveApoplexy drops
     * trailing rows with neither value nor time.
     */
    var bloodList = MutableLiveData<ObservableArrayList<BloodBean>>()

    var ApoplexyEditResult = MutableLiveData<Result<Empty>>()

    val mData = ObservableArrayList<LocalMedia>()
    val mData2 = ObservableArrayList<LocalMedia>()
    var fromWhere = MutableLiveData<Int>()

    //取消转运
    val cancelTransferResult = MutableLiveData<Result<Empty>>()

    //结束事件
    var finishEventResult = MutableLiveData<Result<Empty>>()
    var getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    var getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    var replaceAmbulanceResult = MutableLiveData<Result<Empty>>()
    val ambulanceName = MutableLiveData<String>()

    var checkCallStatusResult = MutableLiveData<Result<CallStatusBean>>()

    var deleteCallResult = MutableLiveData<Result<Empty>>()

    val isFinish = MutableLiveData<Boolean>()

    val isAddBlood = MutableLiveData<Boolean>()

    val isDeleteBlood = MutableLiveData<Boolean>()
    /**
     * When true, callStatusTop and getAmbulanceList refuse with a message instead of acting.
     */
    val notAllowModify = MutableLiveData<Boolean>()

    val canScan = MutableLiveData<Boolean>()
    var scanCodeResult = MutableLiveData<Result<Empty>>()


    var heart_code_list = ObservableArrayList<PopupSelectBean>()

    var beneHeartDeviceList = ObservableArrayList<PopupSelectBean>()
    var spire_name = MutableLiveData<String>()

    //手环文本框
    private var wristBandTxt: String? = ""

    var prePosition1: Int = -1
    var oldPosition1: Int = -1

    var prePosition2: Int = -1
    var oldPosition2: Int = -1

    private val SCAN_REQUEST_CODE = 3


    var spireNameResult = MutableLiveData<Result<ObservableArrayList<SpireListBean>>>()
    var spireNames = MutableLiveData<ObservableArrayList<SpireListBean>>()

    /**能够获取到设备信息 **/
    var iotDeviceListResult = MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>()
    var iotDeviceList = MutableLiveData<ObservableArrayList<IotDeviceListBean>>()


    /**获取绑定设备信息 **/
    var bindIotDeviceListResult = MutableLiveData<Result<Empty>>()
    var bindIotDeviceResult = MutableLiveData<Result<BindInfoBean>>()
    var bindIotDevice = MutableLiveData<BindInfoBean>()

    /**
     * These start as "" rather than null, so reading them before any device is bound gives empty
     * text.
     */
    var defibrillator = MutableLiveData("")
    var defibrillatorId = MutableLiveData("")
    var electrocardiograph = MutableLiveData("")
    var electrocardiographId = MutableLiveData("")

    var bindIot = MutableLiveData(false)

    var isClickCallStatusTop = MutableLiveData(false)
    val isCancelCall = MutableLiveData<Boolean>()

    var adlsAuth = MutableLiveData<Boolean>()
    var mpdsBtnType = MutableLiveData<Int>()

    /**
     * Seeds flags and defaults so later comparisons and reads see defined values before any data
     * arrives; idCardData starts as an empty bean, so saveIdCardInfo has an object to check.
     */
    init {
        idCardData.value = IdentifyIDCardBean()
        isClickCallStatusTop.value = false
        isCancelCall.value = false
        adlsAuth.value = false
        mpdsBtnType.value = 0
        bindIot.value = false
        canScan.value = false
        isAddBlood.value = false
        isDeleteBlood.value = false
        isHistory.value = false
        ageTypeText.value = "6岁以上"
        vitalType.value = 0
        fromWhere.value = 0
        isCryos.value = false
        isCryosMon.value = false
        bloodList.value = ObservableArrayList()
        notAllowModify.value = false
    }

    // Names the screen uses for the members above (Java-style getter, the utils name of getSpValue).
    @JvmName("informationData")
    fun getInformation() = information
    @JvmName("isHistoryData")
    fun isHistory() = isHistory
    @JvmName("isAddBloodData")
    fun isAddBlood() = isAddBlood
    @JvmName("isDeleteBloodData")
    fun isDeleteBlood() = isDeleteBlood
    /**
     * Inline and reified, so T is fixed at each call site by the default: "" reads a String and 0
     * reads an Int.
     */
    private inline fun <reified T> getSp(context: Context, key: String, default: T): T = getSpValue(context, key, default)

    /**
     * 查询呼叫状态
     */
    fun checkCallStatus() {
        // event_id is stored as an Int and sent as text; hospital_id and ambulance_id are Strings
        // that default to "" when absent.
        turepository.checkCallStatus(
            getSp(getApplication<Application>(), "hospital_id", ""),
            getSp(getApplication<Application>(), "event_id", 0).toString(),
            getSp(getApplication<Application>(), "ambulance_id", ""),
            checkCallStatusResult
        )
    }

    /**
     * 结束事件
     */
    fun finishEvent() {
        // Also sends ambulance_car_id; ids are read fresh from preferences on every call, so
        // values written there take effect on the next request.
        turepository.finishEvent(
            getSp(getApplication<Application>(), "hospital_id", ""),
            getSp(getApplication<Application>(), "event_id", 0).toString(),
            getSp(getApplication<Application>(), "ambulance_id", ""),
            getSp(getApplication<Application>(), "ambulance_car_id", ""),
            finishEventResult
        )
    }

    /**
     * 获取车辆列表：拒绝时回调提示，否则结果进入 getAmbulanceListResult
     */
    fun getAmbulanceList(callBack: (error: String) -> Unit) {
        // Only an explicit true blocks the request; a null notAllowModify lets it go ahead.
        if (notAllowModify.value == true) {
            callBack("已上报数据，不可编辑")
            return
        }
        turepository.getAmbulanceList(getSp(getApplication<Application>(), "ambulance_id", ""), getAmbulanceListResult)
    }

    /**
     * 更换急救车
     */
    fun replaceAmbulance(ambulance_car_id: String, cur_ambulance_car_id: String) {
        // Both the new and the current car ids come from the caller; only the ambulance and event
        // ids come from preferences.
        turepository.replaceAmbulance(
            getSp(getApplication<Application>(), "ambulance_id", ""),
            getSp(getApplication<Application>(), "event_id", 0).toString(),
            ambulance_car_id,
            cur_ambulance_car_id,
            replaceAmbulanceResult
        )
    }

    //endregion

    //region Actions

    /** Reports a blocking message with -1, or an empty message with the current call state */
    fun callStatusTop(callBack: (String, Int) -> Unit) {
        // The checks run in order, so a locked record wins over a finished event: with both set,
        // the first message and -1 are reported. With neither set, the code is checkCallStatus's
        // state_type, or 0 when that field holds no value.
        val weirdState = when {
            notAllowModify.value == true -> "\u5df2\u4e0a\u62a5\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91" to -1
            isHistory.value == true -> "\u5df2\u7ed3\u675f\u4e8b\u4ef6\uff0c\u4e0d\u53ef\u547c\u53eb" to -1
            else -> "" to (checkCallStatus.value?.state_type ?: 0)
        }
        callBack(weirdState.first, weirdState.second)
    }

    /**
     * The cancel reason and call id come from the caller, and the outcome lands in
     * cancelCallResult.
     */
    fun cancelCall(call_id: String, cancelCause: String) {
        eventMainRepository.cancelCall(
            SpUtil.get(getApplication(), "hospital_id", ""),
            call_id.toString(),
            SpUtil.get(getApplication(), "event_id", 0).toString(),
            cancelCause, cancelCallResult
        )
    }

    /**
     * hospital_id is wrapped as a multipart text part and sent next to the image part; the
     * recognised data arrives in ocrResult.
     */
    fun idCodeOcr(file: MultipartBody.Part) {
        repository.idCodeOcr(
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                SpUtil.get(getApplication(), "hospital_id", "")
            ), file, ocrResult
        )
    }

    /**
     * Works as a single select: each entry's is_select is recomputed in one pass, so the previous
     * choice is cleared at the same time the new one is set.
     */
    fun illnessLevelClick(item: DictBean, adapter: ApoplexyPatientIllnessAdapter) {

        illnessMenu.forEachIndexed { index, bean ->
            illnessMenu[index]?.is_select = (illnessMenu[index]?.id==item.id)
        }
        // Re-post to refresh the bindings
        information.postValue(information.value)


        // Level "5" sets the death flag
        if (item.id == "5") {
            // Set to "1" here; choosing another level afterwards restores the flag held before,
            // unless death was answered since.
            if (isDeath.value != "1") {
                // Example: isDeath is "0" and level 5 is picked, so "0" is saved and isDeath
                // becomes "1"; picking level 3 next puts "0" back. If isDeath was already "1"
                // before level 5, nothing is saved, and later picks leave it at "1".
                isDeathBeforeLevel5 = isDeath.value
                deathSetByLevel5 = true
            }
            isDeath.value = "1"
        } else if (deathSetByLevel5 && isDeath.value == "1") {
            isDeath.value = isDeathBeforeLevel5
            deathSetByLevel5 = false
        }
        // Redraws every row, since a single click can change the selection on two rows.
        adapter.notifyDataSetChanged()
    }

    /** Toggles a rescue measure and updates the dependent inputs */
    fun rescueClick(bean: ApoplexyDictBean.YqStorkeRescueMeasure.Data) {
        // Toggles by value, so a second click on the same measure removes it.
        if (rescueIds.contains(bean.value)) {
            rescueIds.remove(bean.value)
        } else {
            rescueIds.add(bean.value)
        }
        // Each dependent input is shown exactly when its code is in rescueIds, recomputed from the
        // whole list after every toggle. For example, selecting "5" and "10" shows both the
        // startFuTime and startHemostasisTime inputs.
        showHemostasisTime.value = rescueIds.contains("10")
        showFuTime.value = rescueIds.contains("5")
        showTiBoTime.value = rescueIds.contains("7")
        showChuchanTime.value = rescueIds.contains("6")
        showOtherText.value = rescueIds.contains("13")

    }

    /**
     * patient_id is read as an Int and sent as text; the loaded bean arrives in
     * getInformationResult, and no method here copies it into information.
     */
    fun getPatientInformation() {
        repository.getApoplexyInfo(
            SpUtil.get(getApplication(), "ambulance_id", ""),
            SpUtil.get(getApplication(), "patient_id", 0).toString(),
            SpUtil.get(getApplication(), "hospital_id", "").toString(),
            getInformationResult
        )
    }

    /**
     * Sends the same request as province(), but into provinceResult1, so its result can be
     * observed apart from provinceResult.
     */
    fun province1() {
        addressChooseRepository.getProvince(
                SpUtil.get(getApplication(), "hospital_id", ""),
                provinceResult1
        )
    }

    fun province() {
        addressChooseRepository.getProvince(
                SpUtil.get(getApplication(), "hospital_id", ""),
                provinceResult
        )
    }

    /**
     * Initialises SpUtil and reads hospital_id straight from prefs, cast to String, instead of
     * going through SpUtil.get.
     */
    fun city(provinceId: String) {
        addressChooseRepository.getCity(
            SpUtil.run {
                initDefault(getApplication<Application>())
                prefs.getString("hospital_id", "") as String
            },
            provinceId,
            cityResult
        )
    }

    fun country(cityId: String) {
        addressChooseRepository.getCountry(
            SpUtil.run {
                initDefault(getApplication<Application>())
                prefs.getString("hospital_id", "") as String
            },
            cityId,
            countryResult
        )
    }

    /**
     * Sets "" rather than null; saveApoplexy's orEmpty turns either one into "" in the payload.
     */
    fun clearTime(time: MutableLiveData<String>) {
        time.value = ""
    }

    /**
     * Returns true when the named field of information equals value. A null information or an
     * unknown radioType gives false. For example, radioCheck("consciousness", "2") is true only
     * while consciousness holds "2".
     */
    fun radioCheck(radioType: String, value: String) = when (radioType) {
        "pupil_size" -> {
            information.value?.pupilSize == value
        }
        "consciousness" -> {
            information.value?.consciousness == value
        }
        "muscle_tension" -> {
            information.value?.muscleTension == value
        }
        "muscle_strength" -> {
            information.value?.muscleStrength == value
        }
        "pupillary_light_reflex" -> {
            information.value?.pupillaryLightReflex == value
        }
        "meningeal_irritation" -> {
            information.value?.meningealIrritation == value
        }
        "pathological_reflex" -> {
            information.value?.pathologicalReflex == value
        }
        else -> {
            false
        }
    }

    fun getDict() {
        repository.getDict(getDictResult)
    }

    /**
     * Type 1 posts into uploadImageResult and type 2 into uploadImageMonResult; the parts sent are
     * otherwise identical, and any other type sends nothing.
     */
    fun uploadImage(file: MultipartBody.Part, type: Int) {
        when (type) {
            1 -> {
                // hospital_id is read as a String, while patient_id and event_id are read as Ints
                // and turned into text; each becomes a multipart/form-data text part ahead of the
                // file.
                repository.uploadImage(
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getString("hospital_id", "") as String
                    }.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("patient_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("event_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    "ecgImage".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    file,
                    uploadImageResult
                )
            }
            2 -> {
                repository.uploadImage(
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getString("hospital_id", "") as String
                    }.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("patient_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("event_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    "ecgImage".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    file,
                    uploadImageMonResult
                )
            }
        }
    }


    /**
     * 院前分数
     *
     */
    fun preHospitalScore() {
        // Unlike the other calls, hospital_id defaults to "0" here when unset; the score arrives
        // in getScoreResult.
        repository.preHospitalScore(
            ambulance_id = SpUtil.get(
                getApplication<Application>(),
                "ambulance_id",
                ""
            ),
            patient_id = SpUtil.get(
                getApplication<Application>(),
                "patient_id",
                0
            ).toString(),
            hospital_id = SpUtil.get(
                getApplication<Application>(),
                "hospital_id",
                "0"
            ).toString(),
            infoResult = getScoreResult
        )
    }


    //保存数据
    fun saveApoplexy(activity: ApoplexyActivity){
        // Builds the edit payload from the current LiveData values and the activity's two image
        // adapters, then submits it. Most nullable fields go through toString(), so a missing
        // value is sent as the text "null", not left out; onset and rescue times are sent as ""
        // instead.
        val apoplexyEditBean = ApoplexyEditBean()
        //患者id
        SpUtil.initDefault(getApplication<Application>())
        // Read as an Int after initDefault, then sent as text, so an unset patient id is sent as
        // "0".
        apoplexyEditBean.patient_id = SpUtil.prefs.getInt("patient_id", 0).toString()
        //患者姓名
        apoplexyEditBean.patient_name = information.value?.patientName.toString()
        //是否匿名
        if(isAnonymity.value == true){
            // Only an explicit true gives 1; false and null both give 0.
            apoplexyEditBean.is_noname = 1
        }else{
            apoplexyEditBean.is_noname = 0
        }
        //年龄
        apoplexyEditBean.age = information.value?.age.toString()
        apoplexyEditBean.age_month = information.value?.ageMonth.toString()
        apoplexyEditBean.age_day = information.value?.ageDay.toString()
        //年龄单位
        apoplexyEditBean.age_type = information.value?.ageType.toString()
        //性别
        apoplexyEditBean.gender = information.value?.gender.toString()
        //危重程度
        apoplexyEditBean.injury_level = information.value?.injuryLevel.toString()
        //发病时间
        apoplexyEditBean.attack_time = patientTime.value.orEmpty()
        //地址
        if(patientAddress.value != ""){
            // A null patientAddress also passes the != "" test, so the ids come from information;
            // only an exact "" sends "0" for all three.
            apoplexyEditBean.attack_province_id = information.value?.attackProvinceId.toString()
            apoplexyEditBean.attack_city_id = information.value?.attackCityId.toString()
            apoplexyEditBean.attack_area_id = information.value?.attackAreaId.toString()
        }else{
            apoplexyEditBean.attack_province_id = "0"
            apoplexyEditBean.attack_city_id = "0"
            apoplexyEditBean.attack_area_id = "0"
        }
        apoplexyEditBean.attack_address = information.value?.attackAddress.toString()
        //毛细血管
        var endzero = -1

        val nbloodList = ObservableArrayList<BloodGlucose>()
        //判断输入的最后一个值
        if (bloodList.value != null) {
            // Walks backwards, so the first match found is the last filled row.
            for ((index, value) in bloodList.value!!.withIndex().reversed()) {
                if( value.blood_value != "" ||  value.collection_time != "" ){
                    endzero = index
                    break
                }
            }
        }
        // Example: rows [A, empty, B, empty] give endzero 2, so A, empty and B are sent; empty
        // rows in the middle are kept and trailing ones dropped. With endzero 0, only non-empty
        // rows are copied, which leaves row 0 alone, and with -1 the list stays empty.
        if(endzero == 0){
            bloodList.value?.forEach {
                if( it.blood_value != "" ||  it.collection_time != "" ) {
                    val bloodBean = BloodGlucose(it.blood_value, it.collection_time)
                    nbloodList.add(bloodBean)
                }
            }
        }else if(endzero > 0) {
            for (i in 0..endzero) {
                val bloodBean = BloodGlucose(bloodList.value!![i].blood_value, bloodList.value!![i].collection_time)
                nbloodList.add(bloodBean)
            }
        }
        apoplexyEditBean.peripheral_blood_glucose_group = nbloodList
        //心电图
        apoplexyEditBean.ecg_status = haveEcg.value.toString()
        //心电监护
        apoplexyEditBean.monitoring_status = haveEcgMon.value.toString()

        apoplexyEditBean.has_vital_signs_1 = information.value?.hasVitalSigns1.toString()
        apoplexyEditBean.temperature_1 = information.value?.temperature1.toString()
        apoplexyEditBean.pulse_rate_1 = information.value?.pulseRate1.toString()
        apoplexyEditBean.respiratory_rate_1 = information.value?.respiratoryRate1.toString()
        apoplexyEditBean.systolic_pressure_1 = information.value?.systolicPressure1.toString()
        apoplexyEditBean.diastolic_pressure_1 = information.value?.diastolicPressure1.toString()
        apoplexyEditBean.measurement_unavailable_1 = information.value?.measurementUnavailable1.toString()
        apoplexyEditBean.oxygen_saturation_1 = information.value?.oxygenSaturation1.toString()

        apoplexyEditBean.heart_rate_1 = information.value?.heartRate1.toString()
        apoplexyEditBean.heart_rate_2 = information.value?.heartRate2.toString()
        apoplexyEditBean.heart_rate_3 = information.value?.heartRate3.toString()

        apoplexyEditBean.has_vital_signs_2 = information.value?.hasVitalSigns2.toString()
        apoplexyEditBean.temperature_2 = information.value?.temperature2.toString()
        apoplexyEditBean.pulse_rate_2 = information.value?.pulseRate2.toString()
        apoplexyEditBean.respiratory_rate_2 = information.value?.respiratoryRate2.toString()
        apoplexyEditBean.systolic_pressure_2 = information.value?.systolicPressure2.toString()
        apoplexyEditBean.diastolic_pressure_2 = information.value?.diastolicPressure2.toString()
        apoplexyEditBean.measurement_unavailable_2 = information.value?.measurementUnavailable2.toString()
        apoplexyEditBean.oxygen_saturation_2 = information.value?.oxygenSaturation2.toString()

        apoplexyEditBean.has_vital_signs_3 = information.value?.hasVitalSigns3.toString()
        apoplexyEditBean.temperature_3 = information.value?.temperature3.toString()
        apoplexyEditBean.pulse_rate_3 = information.value?.pulseRate3.toString()
        apoplexyEditBean.respiratory_rate_3 = information.value?.respiratoryRate3.toString()
        apoplexyEditBean.systolic_pressure_3 = information.value?.systolicPressure3.toString()
        apoplexyEditBean.diastolic_pressure_3 = information.value?.diastolicPressure3.toString()
        apoplexyEditBean.measurement_unavailable_3 = information.value?.measurementUnavailable3.toString()
        apoplexyEditBean.oxygen_saturation_3 = information.value?.oxygenSaturation3.toString()
        //脑膜刺激征
        apoplexyEditBean.meningeal_irritation = information.value?.meningealIrritation.toString()
        //病理反射
        apoplexyEditBean.pathological_reflex = information.value?.pathologicalReflex.toString()
        //瞳孔大小
        apoplexyEditBean.pupil_size = information.value?.pupilSize.toString()
        //瞳孔光反射
        apoplexyEditBean.pupillary_light_reflex = information.value?.pupillaryLightReflex.toString()
        //肌张力
        apoplexyEditBean.muscle_tension = information.value?.muscleTension.toString()
        //肌力
        apoplexyEditBean.muscle_strength = information.value?.muscleStrength.toString()
        //意识
        apoplexyEditBean.consciousness = information.value?.consciousness.toString()
        //其它检查
        apoplexyEditBean.other_exam = information.value?.otherExam.toString()
        //诊断代码诊断名称
        information.value?.diagnosis?.forEach {
            // Each diagnosis entry becomes a Diagnosi built from its icd_name and icd_code.
            apoplexyEditBean.diagnosis.add(Diagnosi(it.icd_name, it.icd_code, it.icd_name))
        }
        apoplexyEditBean.rescue_measure_codes = rescueIds
        //开始止血时间
        apoplexyEditBean.hemostasis_time = startHemostasisTime.value.orEmpty()
        //开始复苏时间
        apoplexyEditBean.start_cpr_time = startFuTime.value.orEmpty()
        //结束复苏时间
        apoplexyEditBean.end_cpr_time = endFuTime.value.orEmpty()
        //体外起搏时间
        apoplexyEditBean.external_pacing_time = tiBoTime.value.orEmpty()
        //第一次除颤时间
        apoplexyEditBean.first_defibrillation_time = chuchanTime1.value.orEmpty()
        //第二次除颤时间
        apoplexyEditBean.second_defibrillation_time = chuchanTime2.value.orEmpty()
        //第三次除颤时间
        apoplexyEditBean.third_defibrillation_time = chuchanTime3.value.orEmpty()
        //其它抢救措施
        apoplexyEditBean.other_rescue_measures = information.value?.otherRescueMeasures.toString()
        //是否冻存主镜片
        if(isCryos.value == true){
            // isCryos true sends "1", and false or null sends "2"; the gel status below uses the
            // same mapping from isCryosMon.
            apoplexyEditBean.lens_status = "1"
        }else{
            apoplexyEditBean.lens_status = "2"
        }
        //主镜片名称
        apoplexyEditBean.lens1_name = information.value?.lens1Name.toString()
        //主镜片总量
        apoplexyEditBean.lens1_total_amount = information.value?.lens1TotalAmount.toString()
        //主镜片剩余量
        apoplexyEditBean.lens1_remaining_amount = information.value?.lens1RemainingAmount.toString()
        //副镜片名称
        apoplexyEditBean.lens2_name = information.value?.lens2Name.toString()
        //副镜片总量
        apoplexyEditBean.lens2_total_amount = information.value?.lens2TotalAmount.toString()
        //副镜片剩余量
        apoplexyEditBean.lens2_remaining_amount = information.value?.lens2RemainingAmount.toString()
        //是否冻存监护凝胶片
        if(isCryosMon.value == true){
            apoplexyEditBean.gel_status = "1"
        }else{
            apoplexyEditBean.gel_status = "2"
        }
        //主凝胶片名称
        apoplexyEditBean.gel1_name = information.value?.gel1Name.toString()
        //主凝胶片总量
        apoplexyEditBean.gel1_total_amount = information.value?.gel1TotalAmount.toString()
        //主凝胶片剩余量
        apoplexyEditBean.gel1_remaining_amount = information.value?.gel1RemainingAmount.toString()
        //副凝胶片名称
        apoplexyEditBean.gel2_name = information.value?.gel2Name.toString()
        //副凝胶片总量
        apoplexyEditBean.gel2_total_amount = information.value?.gel2TotalAmount.toString()
        //副凝胶片剩余量
        apoplexyEditBean.gel2_remaining_amount = information.value?.gel2RemainingAmount.toString()

        //是否死亡
        apoplexyEditBean.is_die = isDeath.value.toString()
        //死亡时间
        apoplexyEditBean.die_time = deathTime.value.toString()
        //陪送人
        apoplexyEditBean.accompanying_person = information.value?.accompanyingPerson.toString()
        //心电图
        val folists = ObservableArrayList<ApoplexyEditBean.EcgImg>()
        // Each image in the first adapter becomes its own EcgImg holding a one-name list, while
        // the second adapter's names go into one flat list. A null adapter or data leaves the list
        // empty.
        activity.mAdapter?.data?.forEach {
            val imgs = ApoplexyEditBean.EcgImg()
            val img = ObservableArrayList<String>()
            img.add(it.fileName) //图片
            imgs.ecg_files = img
            folists.add(imgs)
        }
        apoplexyEditBean.ecg_imgs = folists

        //监测图片
        val monitoringImg = ObservableArrayList<String>()
        activity.mAdapter2?.data?.forEach {
            monitoringImg.add(it.fileName)
        }
        apoplexyEditBean.ecg_monitoring_files = monitoringImg

        // If toJson returns null, no request is made and ApoplexyEditResult is not updated.
        val json = toJson(apoplexyEditBean)
        val requestBody: RequestBody? = json?.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        //提交事件信息
        if(requestBody != null){
            repository.apoplexyEdit(requestBody,ApoplexyEditResult)
        }
    }

    /**
     * 删除电话的请求 写到了事件中
     */
    fun deleteCall(call_id: String,call_hospital_id:Int){
        // call_hospital_id is sent as text, while the hospital and event ids come from
        // preferences.
        repository.deleteCall(
            call_hospital_id = call_hospital_id.toString(),
            hospital_id = getSp(getApplication<Application>(),"hospital_id",""),
            call_id = call_id,
            event_id = getSp(getApplication<Application>(),"event_id",0).toString(),
            call = deleteCallResult
        )
    }

    /**
     * 年龄输入的拦截检测
     */
    fun toChangTitle(info: ApoplexyInfoBean){
        // Conditions read the passed bean, but clearing writes to information.value; the watchers
        // pass information.value itself, so both are the same object there. Example: age "135" is
        // cleared with a toast, and "0" is cleared without one.
        if(info.age!= ""&&info.age.toInt()>130){
            information.value?.age=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if(info.age.contentEquals("0")){
            information.value?.age=""
        }
        // The month limit is 11 and the day limit is 29, with the same clear-and-toast rule and
        // "0" cleared silently.
        if(info.ageMonth!= ""&&info.ageMonth.toInt()>11){
            information.value?.ageMonth=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if(info.ageMonth.contentEquals("0")){
            information.value?.ageMonth=""
        }
        if(info.ageDay!= ""&&info.ageDay.toInt()>29){
            information.value?.ageDay=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if(info.ageDay.contentEquals("0")){
            information.value?.ageDay=""
        }

        // For ageType "3", age must be at most 6, and age 6 allows no months: age "6" with
        // ageMonth "2" clears the month and shows a toast.
        if(info.ageType.contentEquals("3")){
            if(info.age.isNotEmpty()&&info.age.toInt()>6){
                information.value?.age= ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
            if(info.age.isNotEmpty()&&info.age.toInt()==6&&info.ageMonth.isNotEmpty())
            {
                information.value?.ageMonth= ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
        }

        // Pushes the edited bean back so observers see the cleared fields.
        information.postValue(information.value)
    }

    /**
     * 取消转运
     */
    fun cancelTransfer(){

        // The ambulance ids are read with ContextProvider's context and the other ids with the
        // application context; the result lands in cancelTransferResult.
        turepository.cancelTransfer(
            hospital_id = getSp(getApplication<Application>(),"hospital_id",""),
            event_id = getSp(getApplication<Application>(),"event_id",0).toString(),
            patient_id = getSp(getApplication<Application>(),"patient_id",0).toString(),
            ambulance_id = getSp(ContextProvider.get().getContext(),"ambulance_id","").toString(),
            ambulance_car_id = getSp(ContextProvider.get().getContext(),"ambulance_car_id","").toString(),
            call = cancelTransferResult
        )
    }

    // 按类型读取保存的配置值
    private inline fun <reified T> getSpValue(context: Context, key: String, default: T): T {
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // T is reified, so the branch comes from the type inferred at the call site: a default of
        // 0 takes the Int branch. A default whose runtime type does not match falls back to 0, "",
        // 0L, 0.0f or false, and any other T, such as Double, throws IllegalArgumentException.
        return when (T::class) {
            Int::class -> prefs.getInt(key, default as? Int ?: 0)
            String::class -> prefs.getString(key, default as? String ?: "")
            Long::class -> prefs.getLong(key, default as? Long ?: 0L)
            Float::class -> prefs.getFloat(key, default as? Float ?: 0.0f)
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        } as T
    }

    /**
     * 获取医院的角色
     */
    fun roles() {
        // Sends hospital_id as text; the role data lands in rolesResult.
        eventMainRepository.roles(getSpValue(getApplication<Application>(), "hospital_id", "").toString(),
                rolesResult)
    }

    /**
     * 查询车机列表
     */
    fun getIotDeviceList(type: Int) {
        // type is passed through unchanged with ambulance_id; the list arrives in
        // iotDeviceListResult.
        iotRepository.getIotDeviceList(type, getSpValue(getApplication<Application>(), "ambulance_id", ""), iotDeviceListResult)
    }

    /**
     * 车机绑定
     */
    fun bindIotDevice(type: Int, id: String, operationType: Int) {
        // operationType is sent as text; the reply lands in bindIotDeviceListResult, while
        // bindIotDeviceResult is filled by getBindInfo.
        iotRepository.bindIotDevice(getSpValue(getApplication<Application>(), "ambulance_id", ""), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), type, id, operationType.toString(), bindIotDeviceListResult)
    }

    /**
     * 查询车机绑定关系
     */
    fun getBindInfo() {
        iotRepository.getBindInfo(getSpValue(getApplication<Application>(), "ambulance_id", ""), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), bindIotDeviceResult)
    }

    /**
     * 车机扫码
     */
    fun scanCode(type: String, id: String) {
        // Sends the ambulance, event and patient ids from preferences with the scanned type and
        // id; the reply lands in scanCodeResult.
        eventMainRepository.scanCode(getSpValue(getApplication<Application>(), "ambulance_id", "").toString(), getSpValue(getApplication<Application>(), "event_id", 0).toString(), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), type, id, scanCodeResult)
    }

    /**
     * 保存身份证信息
     */
    fun saveIdCardInfo() {
        // Stops with a toast when patient_id is 0. A null idCardData passes this check, but body
        // then stays null and nothing is sent.
        if (idCardData.value?.patient_id == 0) {
            ToastFactory.createToast("未获取到病人信息，请重新创建病人")
            return
        }

        // The bean is serialised to JSON and sent as a UTF-8 application/json body; the reply
        // lands in saveIdCardInfoResult.
        val body: RequestBody? = idCardData.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.let {
            repository.identifyInfo(
                it,
                saveIdCardInfoResult
            )
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    // 输入框内容监听
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun afterTextChanged(p0: Editable?) {
            getInformation().value?.let { toChangTitle(it) }
        }

    }

    /**
     * Name watcher that rejects a reserved three-character prefix for non-anonymous patients, then
     * applies the same age checks.
     */
    inner class MyNameTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Only an explicit false enables the prefix check, so a null anonymity skips it.
            // Trimmed text must be longer than two characters before subSequence(0, 3) runs.
            if (isAnonymity.value == false) {
                if (p0.toString().trim().length > 2) {
                    if (p0.toString().trim().subSequence(0, 3).contentEquals("无名氏")) {
                        ToastFactory.createToast("手动创建时不可创建“无名氏”开头的病人名称")
                        // Clears the name and re-posts information so observers see the emptied
                        // name.
                        getInformation().value?.patientName = ""
                        getInformation().postValue(getInformation().value)

                    }
                }
            }
            // Runs for every edit, whether or not the prefix check fired.
            getInformation().value?.let { toChangTitle(it) }
        }

    }
}
