/*
 * Connects the chest-pain page to four repositories: each request method reads the ids it needs
 * from shared preferences, passes a Result LiveData to the repository, and the page observes that
 * LiveData for the answer. The page edits the case bean in place, and toChangTitle and the click
 * handlers post it again so bound views refresh. The case must be loaded before a save, since
 * chestPainEdit sends nothing without it. To save, chestPainEdit copies the glucose rows and the
 * names of the grid images into the bean and posts it as JSON. Monitoring images go one at a time:
 * analyticalSelectResults queues the new picks and upLoad compresses and sends the first one.
 */
package com.quanora.vehicle.ui.chestpain.vm

import android.app.Application
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.AmbulanceListBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.BloodGlucose
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.ui.chestpain.ChestPainReduceActivity
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAccompanyingPersonAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAddDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainConsciousnessAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainConsciousnessTitleAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainEcgAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainGlucoseAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainRescueAdapter
import com.quanora.vehicle.ui.chestpain.adapter.DiseaseIntervalAdapter
import com.quanora.vehicle.ui.chestpain.respository.ChestPainReduceRepository
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.ui.turnover.repository.TurnoverRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.utils.previewImageFromLocalMedia
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * View model of the chest-pain case page (ChestPainReduceActivity). The case is held in
 * [chestPainInfo] and edited in place by the page; the single vital-sign LiveData hold the set
 * chosen by [vitalType] (0 before boarding, 1 during transport, 2 at handover). Ids sent with the
 * requests (hospital, ambulance, event, patient) are read from the shared preferences.
 */
class ChestPainReduceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each repository call below receives the LiveData it answers on. Nothing is returned, so
     * results reach the page only through the *Result fields.
     */
    @InjectOwner
    val repository = ChestPainReduceRepository()

    /**
     * Despite its name, this repository serves the IoT device calls and the ID-card save
     * (identifyInfo).
     */
    @InjectOwner
    val iotRepository = EventRepository()

    /**
     * Used for roles, cancelCall and scanCode.
     */
    @InjectOwner
    val eventMainRepository = EventMainRepository()

    /**
     * Used for call status, transfer cancel, event finish and the ambulance list and replacement.
     */
    @InjectOwner
    val turepository = TurnoverRepository()

    //region case and dictionary
    val getDictResult = MutableLiveData<Result<ChestPainDictBean>>()
    val getDict = MutableLiveData<ChestPainDictBean>()
    val chestPainInfoResult = MutableLiveData<Result<ChestPainInfoBean>>()
    /**
     * The case being edited. Methods here change its fields in place and then post the same
     * object. While it is null, chestPainEdit sends nothing and rescueClick and setADLSForResult
     * return early.
     */
    val chestPainInfo = MutableLiveData<ChestPainInfoBean>()
    val chestPainEditResult = MutableLiveData<Result<Empty>>()

    /** What follows a successful save: "0" MPDS, "1" handover, "2" voice, "3" ADLS, else finish. */
    var clickWhere = "-1"
    val isFinish = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val isAnonymity = MutableLiveData<Boolean>()
    val ageTypeText = MutableLiveData<String>()
    val attackTimeNoMin = MutableLiveData<String>()
    val areaText = MutableLiveData<String>()
    val fromWhere = MutableLiveData<Int>()
    val isHistory = MutableLiveData<Boolean>()
    val patient_id = MutableLiveData<String>()
    val mpdsBtnType = MutableLiveData<Int>()
    val adlsAuth = MutableLiveData<Boolean>()
    //endregion

    //region roles, voice
    val rolesResult = MutableLiveData<Result<RolesBean>>()
    val roles = MutableLiveData<RolesBean>()
    val voiceElectronicCase = MutableLiveData<Boolean>()
    val voice_input = MutableLiveData<String>()
    //endregion

    //region identity
    val ocrResult = MutableLiveData<Result<OcrBean>>()
    /**
     * Given an empty bean in init so saveIdCardInfo can read and fill patient_id.
     */
    val idCardData = MutableLiveData<IdentifyIDCardBean>()
    val saveIdCardInfoResult = MutableLiveData<Result<Empty>>()
    //endregion

    //region address
    val provinceResult = MutableLiveData<Result<java.util.ArrayList<ProvinceBean>>>()
    /**
     * A second LiveData for the same province request, so two observers can each get their own
     * answer.
     */
    val provinceResult1 = MutableLiveData<Result<java.util.ArrayList<ProvinceBean>>>()
    val cityResult = MutableLiveData<Result<java.util.ArrayList<CityBean>>>()
    val countryResult = MutableLiveData<Result<java.util.ArrayList<CountryBean>>>()
    //endregion

    //region option lists and their adapters
    val illnessMenu = ObservableArrayList<DictBean>()
    /**
     * lateinit, so reading it before the page assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var illnessAdapter: ChestPainIllnessAdapter
    val diagnosisList = ObservableArrayList<DictBean>()
    var diagnosisAdapter: ChestPainDiagnosisAdapter? = null
    val accompanyingPersonList = ObservableArrayList<DictBean>()
    var accompanyingPersonAdapter: ChestPainAccompanyingPersonAdapter? = null
    val diseaseIntervalList = ObservableArrayList<DictBean>()
    var diseaseIntervalAdapter: DiseaseIntervalAdapter? = null
    val consciousnessList = ObservableArrayList<DictBean>()
    var consciousnessAdapter: ChestPainConsciousnessAdapter? = null
    var consciousnessTitleAdapter: ChestPainConsciousnessTitleAdapter? = null
    val rescueList = ObservableArrayList<RescueBean>()
    var rescueAdapter: ChestPainRescueAdapter? = null
    var otherDiagnosisAdapter: ChestPainAddDiagnosisAdapter? = null
    //endregion

    //region vital signs and blood glucose
    val vitalType = MutableLiveData<Int>()
    val has_vital_signs = MutableLiveData<String>()
    val temperature = MutableLiveData<String>()
    val pulse_rate = MutableLiveData<String>()
    val respiratory_rate = MutableLiveData<String>()
    val systolic_pressure = MutableLiveData<String>()
    val diastolic_pressure = MutableLiveData<String>()
    val measurement_unavailable = MutableLiveData<String>()
    val oxygen_saturation = MutableLiveData<String>()
    val heart_rate = MutableLiveData<String>()
    /**
     * The glucose rows of the form. chestPainEdit sends them only up to the last row that has a
     * value or a time.
     */
    val bloodList = MutableLiveData<ObservableArrayList<BloodBean>>()
    var bloodAdapter: ChestPainGlucoseAdapter? = null
    val isAddBlood = MutableLiveData<Boolean>()
    val isDeleteBlood = MutableLiveData<Boolean>()
    //endregion

    //region ECG and monitoring images
    var ecgAdapter: ChestPainEcgAdapter? = null
    /**
     * Index of the ECG entry whose photo uploadXDTImage sends.
     */
    var ecgPosition = 0
    var deletePosition = -1
    val ecgUploadXDTImageResult = MutableLiveData<Result<ImageBean>>()
    val uploadImageMonResult = MutableLiveData<Result<ImageBean>>()
    val mData2 = ObservableArrayList<LocalMedia>()
    var mAdapter2: GridImageAdapter? = null
    /** Monitoring images still waiting for upload; the head is sent, then removed on success. */
    val imageList2 = ArrayList<LocalMedia>()
    /**
     * maxSelectNum is passed to setSelectMax of the monitoring grid.
     */
    val ecgMaxSelectNum = 1
    val maxSelectNum = 9
    //endregion

    //region call, transfer, ambulance
    val checkCallStatusResult = MutableLiveData<Result<CallStatusBean>>()
    val checkCallStatus = MutableLiveData<CallStatusBean>()

    /** The same call status under the capitalised name the hospital/video starters read. */
    val CheckCallStatus: MutableLiveData<CallStatusBean>
        /**
         * Both properties would otherwise compile to a getter named getCheckCallStatus and clash
         * on the JVM, so this one gets its own JVM name.
         */
        @JvmName("getCheckCallStatusAlias") get() = checkCallStatus
    val callState = MutableLiveData<String>()
    val isClickCallStatusTop = MutableLiveData(false)
    val isCancelCall = MutableLiveData<Boolean>()
    val cancelCallResult = MutableLiveData<Result<Empty>>()
    val deleteCallResult = MutableLiveData<Result<Empty>>()
    val cancelTransferResult = MutableLiveData<Result<Empty>>()
    val finishEventResult = MutableLiveData<Result<Empty>>()
    val getAmbulanceListResult = MutableLiveData<Result<ObservableArrayList<AmbulanceListBean>>>()
    val getAmbulanceList = MutableLiveData<ObservableArrayList<AmbulanceListBean>>()
    val replaceAmbulanceResult = MutableLiveData<Result<Empty>>()
    val ambulanceName = MutableLiveData<String>()
    //endregion

    //region IoT devices
    val canScan = MutableLiveData<Boolean>()
    val scanCodeResult = MutableLiveData<Result<Empty>>()
    val iotDeviceListResult = MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>()
    val iotDeviceList = MutableLiveData<ObservableArrayList<IotDeviceListBean>>()
    val bindIotDeviceListResult = MutableLiveData<Result<Empty>>()
    val bindIotDeviceResult = MutableLiveData<Result<BindInfoBean>>()
    val bindIotDevice = MutableLiveData<BindInfoBean>()
    /**
     * The device LiveData start as false or empty strings rather than null.
     */
    val bindIot = MutableLiveData(false)
    val beneHeartDeviceList = ObservableArrayList<PopupSelectBean>()
    val heart_code_list = ObservableArrayList<PopupSelectBean>()
    val defibrillator = MutableLiveData("")
    val defibrillatorId = MutableLiveData("")
    val electrocardiograph = MutableLiveData("")
    val electrocardiographId = MutableLiveData("")

    /** -1 = nothing picked in the device dialogs. */
    var prePosition1 = -1
    var oldPosition1 = -1
    var prePosition2 = -1
    var oldPosition2 = -1
    //endregion

    init {
        // These defaults keep reads such as isAnonymity.value, isHistory.value and bloodList.value
        // non-null before any answer arrives.
        idCardData.value = IdentifyIDCardBean()
        isAnonymity.value = false
        isHistory.value = false
        isFinish.value = false
        isCancelCall.value = false
        adlsAuth.value = false
        mpdsBtnType.value = 0
        canScan.value = false
        isAddBlood.value = false
        isDeleteBlood.value = false
        ageTypeText.value = "6岁以上"
        vitalType.value = 0
        fromWhere.value = 0
        bloodList.value = ObservableArrayList()
    }

    /**
     * Preference readers. A missing string id comes back as "" and a missing numeric id as 0,
     * which callers send as the text "0" (for example a missing patient_id is sent as patient
     * "0").
     */
    private fun sp(key: String, def: String): String = SpUtil.get(getApplication(), key, def)
    private fun sp(key: String, def: Int): Int = SpUtil.get(getApplication(), key, def)

    /**
     * Wraps a plain string as a multipart/form-data part for the multipart requests (OCR and image
     * upload).
     */
    private fun textPart(value: String): RequestBody =
        value.toRequestBody("multipart/form-data".toMediaTypeOrNull())

    fun roles() {
        eventMainRepository.roles(sp("hospital_id", ""), rolesResult)
    }

    fun getDict() {
        repository.getDict(getDictResult)
    }

    /**
     * The numeric patient id is stored as an Int and sent as its decimal text. The answer arrives
     * on chestPainInfoResult.
     */
    fun chestPainInfo() {
        repository.chestPainInfo(
            sp("ambulance_id", ""),
            sp("hospital_id", ""),
            sp("patient_id", 0).toString(),
            chestPainInfoResult
        )
    }

    fun province() {
        repository.getProvince(sp("hospital_id", ""), provinceResult)
    }

    /** The same request as [province], answered on its own LiveData. */
    fun province1() {
        repository.getProvince(sp("hospital_id", ""), provinceResult1)
    }

    fun city(provinceId: String) {
        repository.getCity(sp("hospital_id", ""), provinceId, cityResult)
    }

    fun country(cityId: String) {
        repository.getCountry(sp("hospital_id", ""), cityId, countryResult)
    }

    /**
     * Sends the hospital id as a text part together with the photo part.
     */
    fun idCodeOcr(file: MultipartBody.Part) {
        repository.idCodeOcr(textPart(sp("hospital_id", "")), file, ocrResult)
    }

    /** Picks one ID-card photo (after the permissions), compresses it and sends it for OCR. */
    fun scanImage(activity: ChestPainReduceActivity) {
        // All three permissions are asked for in one request, and the callback takes over once it
        // answers.
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(ScanImagePermissionCallback(activity, this))
    }

    /**
     * Every image goes up with the type text "ecgImage", whether it is an ECG photo or a
     * monitoring image. Only the LiveData given by the caller tells the answers apart.
     */
    private fun uploadImage(file: MultipartBody.Part, call: MutableLiveData<Result<ImageBean>>) {
        repository.uploadImage(
            textPart(sp("hospital_id", "")),
            textPart(sp("patient_id", 0).toString()),
            textPart(sp("event_id", 0).toString()),
            textPart("ecgImage"),
            file,
            call
        )
    }

    /** Uploads the ECG photo of the entry at [ecgPosition]. */
    fun uploadXDTImage(file: MultipartBody.Part) {
        uploadImage(file, ecgUploadXDTImageResult)
    }

    /** Compresses one monitoring image and uploads it; the answer goes to [uploadImageMonResult]. */
    fun upLoad(activity: ChestPainReduceActivity, media: LocalMedia) {
        // Uses the real path first, then the path. With neither, it returns with no toast and no
        // upload.
        val path = media.realPath ?: media.path ?: return
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed, but they still reach
        // onSuccess and are uploaded.
        Luban.with(activity)
            .load(File(path))
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File?) {
                    // A null result file sends nothing.
                    file ?: return
                    // The MIME type comes from the extension, so photo.jpg is sent as image/jpg
                    // under the form field "file".
                    val body = file.asRequestBody(("image/" + file.extension).toMediaTypeOrNull())
                    uploadImage(MultipartBody.Part.createFormData("file", file.name, body), uploadImageMonResult)
                }

                override fun onError(e: Throwable?) {
                    // A compression failure only shows a toast, so the image is not uploaded.
                    activity.showToast("压缩图片失败")
                }
            })
            .launch()
    }

    /** Images picked for the monitoring grid: those not yet shown are queued and sent one by one. */
    fun analyticalSelectResults(activity: ChestPainReduceActivity, result: ArrayList<LocalMedia>?) {
        // The queue is rebuilt on each pick, and images already in the grid are skipped by path.
        // If the grid holds A and the picker returns A and B, only B is queued.
        imageList2.clear()
        result?.forEach { media ->
            if (mData2.none { it.path == media.path }) imageList2.add(media)
        }
        // Only the head of the queue is sent here. An empty queue sends nothing.
        if (imageList2.size > 0) upLoad(activity, imageList2[0])
    }

    /** The monitoring image grid of the page. */
    fun initEcgMonitoringImageAdapter(
        activity: ChestPainReduceActivity,
        binding: ActivityChestpainReduceBinding?
    ) {
        // Without the binding it returns and mAdapter2 stays unset.
        val recyclerView = binding?.chestPainEcgMonitoringImage?.rvEcgMonitoringPic ?: return
        // Three columns, scrolling vertically.
        recyclerView.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mAdapter2 = GridImageAdapter(activity, mData2)
        mAdapter2?.setSelectMax(maxSelectNum)
        // The grid is locked only when can_update is "0". If the case has not loaded yet, the
        // value is null and the grid stays editable.
        mAdapter2?.setNotAllowModify(chestPainInfo.value?.can_update == "0")
        recyclerView.adapter = mAdapter2
        mAdapter2?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                // Opening the picker first asks for the same three permissions. The callback gets
                // the adapter so it can act on the grid.
                XXPermissions.with(activity)
                    .permission(Permission.CAMERA)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(PermissionOpenPictureCallback(activity, 2, this@ChestPainReduceViewModel, mAdapter2))
            }

            override fun onItemClick(v: View?, position: Int) {
                // Previews the tapped image among all images of the adapter.
                mAdapter2?.data?.let { previewImageFromLocalMedia(activity, it, position) }
            }

            override fun onDeletePic(v: View?, list: ArrayList<LocalMedia?>?, index: Int) {
                // Removes the item from the list the adapter passes, then rebinds the rest so they
                // get their new positions. For example, deleting index 1 of 5 leaves 4 items and
                // rebinds the range (1, 4).
                list?.removeAt(index)
                mAdapter2?.notifyItemRemoved(index)
                mAdapter2?.notifyItemRangeChanged(index, list?.size ?: 0)
            }
        })
    }

    /**
     * Sends the case as it stands: the form's fields are already in [chestPainInfo]; the glucose
     * rows (up to the last filled one) and the monitoring images are copied in first.
     */
    fun chestPainEdit(activity: ChestPainReduceActivity) {
        val info = chestPainInfo.value
        // With no case loaded, isSaving is cleared so the buttons guarded by it work again.
        if (info == null) {
            activity.isSaving = false
            return
        }
        // The stored patient id replaces whatever id the bean had.
        info.patient_id = sp("patient_id", 0)
        info.is_noname = if (isAnonymity.value == true) 1 else 0
        val rows = bloodList.value ?: ObservableArrayList()
        // Trailing empty rows are dropped, but empty rows in the middle stay. Rows [filled, empty,
        // filled, empty] give last = 2, so three rows are sent. With no filled row, last is -1 and
        // the range 0..-1 sends an empty list.
        val last = rows.indexOfLast { it.blood_value != "" || it.collection_time != "" }
        val glucose = ObservableArrayList<BloodGlucose>()
        for (i in 0..last) {
            glucose.add(BloodGlucose(rows[i].blood_value, rows[i].collection_time))
        }
        info.peripheral_blood_glucose_group = glucose
        val monitoring = ObservableArrayList<String>()
        // Only the file names of the grid images are sent; images without a name are skipped.
        mData2.forEach { media -> media.fileName?.let { monitoring.add(it) } }
        info.ecg_monitoring_files = monitoring
        // If serialisation gives null, no request is made.
        val body = toJson(info)?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        if (body != null) {
            repository.chestPainEdit(body, chestPainEditResult)
        }
    }

    fun saveIdCardInfo() {
        // A patient id of 0 on the bean is filled from preferences. If it is still 0, the user
        // gets a toast and nothing is sent.
        if (idCardData.value?.patient_id == 0) {
            idCardData.value?.patient_id = sp("patient_id", 0)
        }
        if (idCardData.value?.patient_id == 0) {
            ToastFactory.createToast("未获取到病人信息，请重新创建病人")
            return
        }
        // A null idCardData gives a null body, so nothing is sent.
        val body = idCardData.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.let { iotRepository.identifyInfo(it, saveIdCardInfoResult) }
    }

    fun updateSex(isMale: Boolean) {
        // Male is "1" and anything else is "2". The age checks then run and the case is posted
        // again.
        chestPainInfo.value?.gender = if (isMale) "1" else "2"
        chestPainInfo.value?.let { toChangTitle(it) }
    }

    /** Age range checks: years 1–130, months 1–11, days 1–29; age type "3" allows at most 6 years. */
    fun toChangTitle(info: ChestPainInfoBean) {
        // Checks read from info and clear fields on chestPainInfo.value; callers pass that same
        // object. Non-numeric text parses as 0 and is kept. "131" is cleared with a toast, "130"
        // is kept, and "0" is cleared silently. The match is exact, so "00" is kept.
        if (info.age != "" && (info.age.toIntOrNull() ?: 0) > 130) {
            chestPainInfo.value?.age = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if (info.age.contentEquals("0")) {
            chestPainInfo.value?.age = ""
        }
        // A month of "12" is cleared with a toast.
        if (info.age_month != "" && (info.age_month.toIntOrNull() ?: 0) > 11) {
            chestPainInfo.value?.age_month = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if (info.age_month.contentEquals("0")) {
            chestPainInfo.value?.age_month = ""
        }
        // A day of "30" is cleared with a toast.
        if (info.age_day != "" && (info.age_day.toIntOrNull() ?: 0) > 29) {
            chestPainInfo.value?.age_day = ""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if (info.age_day.contentEquals("0")) {
            chestPainInfo.value?.age_day = ""
        }
        // For age type "3", an age of 7 is cleared. An age of exactly 6 loses any month, so 6
        // years and 3 months keeps only the 6.
        if (info.age_type.contentEquals("3")) {
            if (info.age.isNotEmpty() && (info.age.toIntOrNull() ?: 0) > 6) {
                chestPainInfo.value?.age = ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
            if (info.age.isNotEmpty() && info.age.toIntOrNull() == 6 && info.age_month.isNotEmpty()) {
                chestPainInfo.value?.age_month = ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
        }
        // Posting the same object again makes observers rebind. postValue delivers later, on the
        // main thread.
        chestPainInfo.postValue(chestPainInfo.value)
    }

    fun illnessLevelClick(item: DictBean, adapter: ChestPainIllnessAdapter) {
        // Single selection: only entries whose id equals the clicked id stay selected.
        illnessMenu.forEachIndexed { index, _ ->
            illnessMenu[index].is_select = illnessMenu[index].id == item.id
        }
        // A non-numeric id is stored as -1.
        chestPainInfo.value?.injury_level = item.id.toIntOrNull() ?: -1
        chestPainInfo.postValue(chestPainInfo.value)
        // Several rows can change state, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    /** Toggles a first-aid measure in the case's rescue_measure_codes. */
    fun rescueClick(bean: RescueBean) {
        // With no case or no code list, it does nothing. A code is removed if present and added if
        // not, so clicking b in [a, b] leaves [a].
        val codes = chestPainInfo.value?.rescue_measure_codes ?: return
        if (codes.contains(bean.rm_id)) codes.remove(bean.rm_id) else codes.add(bean.rm_id)
        chestPainInfo.postValue(chestPainInfo.value)
    }

    /** ADLS screen result: the chosen ids (JSON list), their names and the other text. */
    fun setADLSForResult(data: Intent) {
        val info = chestPainInfo.value ?: return
        // A missing extra leaves adls_ids as it was. JSON that fails to parse clears the list and
        // leaves it empty.
        data.getStringExtra("adlsSelected")?.let {
            val ids: ArrayList<String>? = try {
                gson.fromJson(it, object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: Exception) {
                null
            }
            info.adls_ids.clear()
            ids?.let { list -> info.adls_ids.addAll(list) }
        }
        // A missing other-text extra keeps the old text.
        info.adls_other_text = data.getStringExtra("adlsOtherText") ?: info.adls_other_text
        chestPainInfo.postValue(info)
        // After posting the local change, the case is requested again; the answer arrives on
        // chestPainInfoResult.
        chestPainInfo()
    }

    /** Reports a blocking message with -1, or an empty message with the current call state. */
    fun callStatusTop(callBack: (String, Int) -> Unit) {
        // The order decides the message. A locked case is reported before an ended event, so a
        // case that is both gets only the first message. With no call status, the state is 0.
        val state = when {
            chestPainInfo.value?.can_update == "0" -> "已上报数据，不可编辑" to -1
            isHistory.value == true -> "已结束事件，不可呼叫" to -1
            else -> "" to (checkCallStatus.value?.state_type ?: 0)
        }
        callBack(state.first, state.second)
    }

    fun checkCallStatus() {
        turepository.checkCallStatus(
            sp("hospital_id", ""),
            sp("event_id", 0).toString(),
            sp("ambulance_id", ""),
            checkCallStatusResult
        )
    }

    /**
     * A null call id is sent as an empty string.
     */
    fun deleteCall(call_id: String?, call_hospital_id: Int) {
        repository.deleteCall(
            call_hospital_id.toString(),
            sp("hospital_id", ""),
            call_id ?: "",
            sp("event_id", 0).toString(),
            deleteCallResult
        )
    }

    fun cancelCall(call_id: String, cancelCause: String) {
        eventMainRepository.cancelCall(
            sp("hospital_id", ""),
            call_id,
            sp("event_id", 0).toString(),
            cancelCause,
            cancelCallResult
        )
    }

    /**
     * Sends five ids, including the ambulance car id from preferences.
     */
    fun cancelTransfer() {
        turepository.cancelTransfer(
            sp("hospital_id", ""),
            sp("event_id", 0).toString(),
            sp("patient_id", 0).toString(),
            sp("ambulance_id", ""),
            sp("ambulance_car_id", ""),
            cancelTransferResult
        )
    }

    fun finishEvent() {
        turepository.finishEvent(
            sp("hospital_id", ""),
            sp("event_id", 0).toString(),
            sp("ambulance_id", ""),
            sp("ambulance_car_id", ""),
            finishEventResult
        )
    }

    fun getAmbulanceList(callBack: (String) -> Unit) {
        // The list arrives on getAmbulanceListResult.
        turepository.getAmbulanceList(sp("ambulance_id", ""), getAmbulanceListResult)
    }

    fun replaceAmbulance(ambulance_car_id: String, cur_ambulance_car_id: String) {
        turepository.replaceAmbulance(
            sp("ambulance_id", ""),
            sp("event_id", 0).toString(),
            ambulance_car_id,
            cur_ambulance_car_id,
            replaceAmbulanceResult
        )
    }

    fun getIotDeviceList(type: Int) {
        iotRepository.getIotDeviceList(type, sp("ambulance_id", ""), iotDeviceListResult)
    }

    /**
     * The operation type is sent as text, and the answer goes to bindIotDeviceListResult, not
     * bindIotDeviceResult.
     */
    fun bindIotDevice(type: Int, id: String, operationType: Int) {
        iotRepository.bindIotDevice(
            sp("ambulance_id", ""),
            sp("patient_id", 0).toString(),
            type,
            id,
            operationType.toString(),
            bindIotDeviceListResult
        )
    }

    fun getBindInfo() {
        // This answer goes to bindIotDeviceResult.
        iotRepository.getBindInfo(sp("ambulance_id", ""), sp("patient_id", 0).toString(), bindIotDeviceResult)
    }

    /**
     * The chest-pain scan callbacks call this with zy_type and zy_id from the scanned QR JSON.
     */
    fun scanCode(type: String, id: String) {
        eventMainRepository.scanCode(
            sp("ambulance_id", ""),
            sp("event_id", 0).toString(),
            sp("patient_id", 0).toString(),
            type,
            id,
            scanCodeResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    // 输入框内容监听
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        /**
         * Every edit of a watched field runs the age checks, which post the case again.
         */
        override fun afterTextChanged(p0: Editable?) {
            chestPainInfo.value?.let { toChangTitle(it) }
        }
    }

    inner class MyNameTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {
            // Only non-anonymous names are checked. Because the trimmed length must be over 2,
            // taking the first three characters cannot go out of range.
            if (isAnonymity.value == false) {
                if (p0.toString().trim().length > 2) {
                    // A name such as "无名氏甲" with spaces around it matches after trimming, so the
                    // name is cleared and the case posted again.
                    if (p0.toString().trim().subSequence(0, 3).contentEquals("无名氏")) {
                        ToastFactory.createToast("手动创建时不可创建“无名氏”开头的病人名称")
                        chestPainInfo.value?.patient_name = ""
                        chestPainInfo.postValue(chestPainInfo.value)
                    }
                }
            }
            // The age checks run after every name edit, whether or not the name was cleared.
            chestPainInfo.value?.let { toChangTitle(it) }
        }
    }
}
