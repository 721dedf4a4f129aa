package com.quanora.vehicle.ui.apoplexy

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.lzf.easyfloat.EasyFloat
import com.quanora.vehicle.R
import com.quanora.vehicle.base.AppConstant
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.base.PBKConstant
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
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.databinding.ActivityApoplexyBinding
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyAccompanyingPersonAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyBloodGlucoseAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyDiagnosisAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPatientIllnessAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyPhysiqueAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.ApoplexyRescueAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.MrsListAdapter
import com.quanora.vehicle.ui.apoplexy.adapter.NihssListAdapter
import com.quanora.vehicle.ui.apoplexy.vm.ApoplexyViewModel
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.handover.ApoplexyPreHandoverActivity
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.isNumeric1
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import com.quanora.vehicle.widget.pictureselector.adapter.GridImageAdapter
import java.util.Timer
import java.util.TimerTask

class ApoplexyActivity : BaseActivity<ActivityApoplexyBinding, ApoplexyViewModel>() {

    private lateinit var rescueAdapter: ApoplexyRescueAdapter
    private lateinit var physiqueAdapter: ApoplexyPhysiqueAdapter
    private lateinit var illnessAdapter: ApoplexyPatientIllnessAdapter
    private lateinit var accompanyingPersonAdapter: ApoplexyAccompanyingPersonAdapter
    var mpdsNameAdapter: NameAdapter? = null
    var adlsNameAdapter: NameAdapter? = null

    //  当前加载的地址级别（1:市 2:区县）
    private var addressType = 0

    //  物联设备类型（1:除颤监护仪 2:心电图机）
    var type = 0
    /**
     * Stays true until the first non-Loading bind-info result. While true, bind-info failures are
     * not shown.
     */
    var isFirst = true
    var mIotDialog: AutoHideBottomUIDialog? = null
    var mIotInflate: View? = null
    var mAdapter: GridImageAdapter? = null
    var mAdapter2: GridImageAdapter? = null
    private val voiceFloatTag = ""
    private var handover: String? = null

    var provinceName = MutableLiveData<String>("")
    var cityName = MutableLiveData<String>("")
    var countryName = MutableLiveData<String>("")
    /**
     * "0" marks an address level as not chosen yet; the patient-record handler skips city or
     * county requests for it.
     */
    var provinceId = MutableLiveData<String>("0")
    var cityId = MutableLiveData<String>("0")
    var countryId = MutableLiveData<String>("0")

    /**
     * "0" to "3" mark the navigation pending after the current save; "-1" means none is pending.
     */
    private var clickWhere: String? = null

    override fun observerUI() {
        viewModel.voiceElectronicCase.observe(this) {
            if (it) EasyFloat.show(tag = voiceFloatTag) else EasyFloat.hide(tag = voiceFloatTag)
        }
        // Each role flag is persisted under its own key, and a missing role counts as false. The
        // quick-keys flag is also set in memory on PBKConstant.
        viewModel.rolesResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    viewModel.roles.value = it.response as RolesBean?
                    viewModel.voiceElectronicCase.value =
                        (it.response as RolesBean?)?.voiceElectronicCase ?: false
                    context.saveValue("voice_electronic_case", (it.response as RolesBean?)?.voiceElectronicCase ?: false)
                    context.saveValue("iot_device", (it.response as RolesBean?)?.iotDevice ?: false)
                    context.saveValue("scan_auth", (it.response as RolesBean?)?.vehicle_scan_code ?: false)
                    context.saveValue("adls_auth", (it.response as RolesBean?)?.adlsAuth ?: false)
                    context.saveValue("vehicle_quick_keys", (it.response as RolesBean?)?.vehicleQuickKeys ?: false)
                    PBKConstant.IS_QUICK_KEYS = (it.response as RolesBean?)?.vehicleQuickKeys ?: false
                    context.saveValue("vehicle_handover_form_print",
                        (it.response as RolesBean?)?.vehicleHandoverFormPrint ?: false)
                }
            }
        }
        viewModel.getScoreResult.observe(this) {
            when (it.status) {
                "Success" -> {
                    (it.response as ApoplexyScoreBean?)?.let { scoreBean ->
                        viewModel.scoreInfo.value = scoreBean
                        // A missing score list becomes an empty list, so the RecyclerView still
                        // gets an adapter.
                        val mrsAdapter = MrsListAdapter(context, scoreBean.mrs?.list ?: ObservableArrayList())
                        findViewById<RecyclerView>(R.id.rcv_mrs_score)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_mrs_score)?.adapter = mrsAdapter
                        // An MRS tap posts both the score and the score bean. An NIHSS tap posts
                        // only the nihss score.
                        mrsAdapter.setOnItemClickListener { _, item ->
                            item?.let {
                                viewModel.score.postValue(item.score)
                                viewModel.scoreInfo.postValue(scoreBean)
                            }
                        }
                        val nihssAdapter = NihssListAdapter(context, scoreBean.nihss?.list ?: ObservableArrayList())
                        findViewById<RecyclerView>(R.id.rcv_nihss_score)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_nihss_score)?.adapter = nihssAdapter
                        nihssAdapter.setOnItemClickListener { _, item ->
                            item?.let {
                                viewModel.nihss.postValue(item.score)
                            }
                        }
                    }
                }
            }
        }
        viewModel.information.observe(this) {
            it?.let {
                // Only the vital-sign set chosen by vitalType (0, 1 or 2, matching field suffix 1,
                // 2 or 3) is range-checked. Null or empty values are skipped. Only values that
                // pass isNumeric1 are compared. A value over its limit is blanked with a toast,
                // for example a systolic pressure of "450" becomes "".
                if (viewModel.vitalType.value == 0) {
                    // Limits are the same for all three sets: systolic over 400, diastolic over
                    // 200, pulse and heart rate over 300, respiratory rate over 60, and oxygen
                    // saturation over 100. The limits themselves are still accepted, so "400"
                    // passes.
                    if (it.systolicPressure1 != null && it.systolicPressure1 != "") {
                        if (it.systolicPressure1?.isNumeric1()!! && it.systolicPressure1?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure1 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure1 != null && it.diastolicPressure1 != "") {
                        if (it.diastolicPressure1?.isNumeric1()!! && it.diastolicPressure1?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure1 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate1 != null && it.pulseRate1 != "") {
                        if (it.pulseRate1?.isNumeric1()!! && it.pulseRate1?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate1 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate1 != null && it.respiratoryRate1 != "") {
                        if (it.respiratoryRate1?.isNumeric1()!! && it.respiratoryRate1?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate1 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate1 != null && it.heartRate1 != "") {
                        if (it.heartRate1?.isNumeric1()!! && it.heartRate1?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate1 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation1 != null && it.oxygenSaturation1 != "") {
                        if (it.oxygenSaturation1?.isNumeric1()!! && it.oxygenSaturation1?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation1 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                if (viewModel.vitalType.value == 1) {
                    if (it.systolicPressure2 != null && it.systolicPressure2 != "") {
                        if (it.systolicPressure2?.isNumeric1()!! && it.systolicPressure2?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure2 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure2 != null && it.diastolicPressure2 != "") {
                        if (it.diastolicPressure2?.isNumeric1()!! && it.diastolicPressure2?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure2 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate2 != null && it.pulseRate2 != "") {
                        if (it.pulseRate2?.isNumeric1()!! && it.pulseRate2?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate2 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate2 != null && it.respiratoryRate2 != "") {
                        if (it.respiratoryRate2?.isNumeric1()!! && it.respiratoryRate2?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate2 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate2 != null && it.heartRate2 != "") {
                        if (it.heartRate2?.isNumeric1()!! && it.heartRate2?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate2 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation2 != null && it.oxygenSaturation2 != "") {
                        if (it.oxygenSaturation2?.isNumeric1()!! && it.oxygenSaturation2?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation2 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                if (viewModel.vitalType.value == 2) {
                    if (it.systolicPressure3 != null && it.systolicPressure3 != "") {
                        if (it.systolicPressure3?.isNumeric1()!! && it.systolicPressure3?.toDouble()!! > 400) {
                            viewModel.information.value?.systolicPressure3 = ""
                            showToast("高血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.diastolicPressure3 != null && it.diastolicPressure3 != "") {
                        if (it.diastolicPressure3?.isNumeric1()!! && it.diastolicPressure3?.toDouble()!! > 200) {
                            viewModel.information.value?.diastolicPressure3 = ""
                            showToast("低血压超出输入范围，请重新输入")
                        }
                    }
                    if (it.pulseRate3 != null && it.pulseRate3 != "") {
                        if (it.pulseRate3?.isNumeric1()!! && it.pulseRate3?.toDouble()!! > 300) {
                            viewModel.information.value?.pulseRate3 = ""
                            showToast("脉搏超出输入范围，请重新输入")
                        }
                    }
                    if (it.respiratoryRate3 != null && it.respiratoryRate3 != "") {
                        if (it.respiratoryRate3?.isNumeric1()!! && it.respiratoryRate3?.toDouble()!! > 60) {
                            viewModel.information.value?.respiratoryRate3 = ""
                            showToast("呼吸频率超出输入范围，请重新输入")
                        }
                    }
                    if (it.heartRate3 != null && it.heartRate3 != "") {
                        if (it.heartRate3?.isNumeric1()!! && it.heartRate3?.toDouble()!! > 300) {
                            viewModel.information.value?.heartRate3 = ""
                            showToast("心率超出输入范围，请重新输入")
                        }
                    }
                    if (it.oxygenSaturation3 != null && it.oxygenSaturation3 != "") {
                        if (it.oxygenSaturation3?.isNumeric1()!! && it.oxygenSaturation3?.toDouble()!! > 100) {
                            viewModel.information.value?.oxygenSaturation3 = ""
                            showToast("血氧饱和度超出输入范围，请重新输入")
                        }
                    }
                }
                // The title is built as name, then gender, then age parts, each with a trailing
                // comma or unit. For example, name " 张三 ", gender "1", age "45", empty month and
                // day give "张三,男,45岁". A gender other than "1" or "2" adds nothing.
                var patientName = ""
                if (it.patientName?.trim() == "") {
                    patientName = ""
                } else {
                    patientName = "${it.patientName?.trim()},"
                }
                var gender = ""
                if (it.gender == "1") gender = "男," else if (it.gender == "2") gender = "女,"
                var description = ""
                description += if (it.age == "") "" else "${it.age}岁"
                description += if (it.ageMonth == "") "" else "${it.ageMonth}月"
                description += if (it.ageDay == "") "" else "${it.ageDay}天"
                viewModel.title.value = "$patientName$gender$description"
                viewModel.information.postValue(viewModel.information.value)
            }
        }
        viewModel.isAnonymity.observe(this) {
            it?.let {
                if (it) {
                    findViewById<ImageView>(R.id.iv_scan)?.setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.icon_scan_no))
                } else {
                    findViewById<ImageView>(R.id.iv_scan)?.setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.icon_scan))
                }
            }
        }
        viewModel.ocrResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as OcrBean?)?.let {
                        // getAgeAuto takes "years,months,days". Here only years are known, so the
                        // month and day parts are left empty, as in "45,,".
                        getAgeAuto(it.age.toString() + ",,")
                        viewModel.information.value?.patientName = it.patient_name
                        viewModel.information.value?.gender = it.gender.toString()
                        viewModel.information.value?.age = it.age.toString()
                        viewModel.information.value?.ageMonth = it.age_month.toString()
                        viewModel.information.value?.ageDay = it.age_day.toString()
                        // A gender code of "1" checks the male radio and "2" the female one; any
                        // other code leaves both radios as they were.
                        when (it.gender.toString()) {
                            "1" -> {
                                findViewById<RadioButton>(R.id.radio_man).isChecked = true
                            }
                            "2" -> {
                                findViewById<RadioButton>(R.id.radio_woman).isChecked = true
                            }
                        }
                        viewModel.information.postValue(viewModel.information.value)
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.getDictResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ApoplexyDictBean?)?.let {
                        EasyFloat.show(tag = handover)
                        viewModel.getDict.value = it
                        // Dictionary entries are inserted at their index positions without
                        // clearing the list first.
                        viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.add((index), DictBean(item.value, item.label, false))
                        }
                        illnessAdapter = ApoplexyPatientIllnessAdapter(context, viewModel.illnessMenu, viewModel)
                        findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager =
                            GridLayoutManager(context, 5)
                        findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter = illnessAdapter
                        rescueAdapter = ApoplexyRescueAdapter(context,
                            viewModel.getDict.value?.yq_stroke_rescue_measure?.data ?: ObservableArrayList(),
                            viewModel)
                        findViewById<RecyclerView>(R.id.rcv_aid).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rcv_aid).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rcv_aid).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rcv_aid).adapter = rescueAdapter
                        // is_select still holds the state before this click. If it is set, the id
                        // is dropped and the matching time or text fields are hidden and blanked.
                        // If it is not set, the id is added and the fields are shown.
                        rescueAdapter.setOnItemClickListener { _, item ->
                            item?.let {
                                if (it.is_select) {
                                    // The id is removed only when rescueIds already holds it. A
                                    // selected item missing from the list changes nothing here,
                                    // but its is_select is still flipped below.
                                    viewModel.rescueIds.contains(it.id).let {
                                        if (it) {
                                            viewModel.rescueIds.remove(item.id.toString())
                                            if (item.id.toString() == "10") {
                                                viewModel.showHemostasisTime.value = false
                                                viewModel.startHemostasisTime.value = ""
                                            }
                                            if (item.id.toString() == "5") {
                                                viewModel.showFuTime.value = false
                                                viewModel.startFuTime.value = ""
                                                viewModel.endFuTime.value = ""
                                            }
                                            if (item.id.toString() == "6") {
                                                viewModel.showChuchanTime.value = false
                                                viewModel.chuchanTime1.value = ""
                                                viewModel.chuchanTime2.value = ""
                                                viewModel.chuchanTime3.value = ""
                                            }
                                            if (item.id.toString() == "7") {
                                                viewModel.showTiBoTime.value = false
                                                viewModel.tiBoTime.value = ""
                                            }
                                            if (item.id.toString() == "13") {
                                                viewModel.showOtherText.value = false
                                                viewModel.otherText.value = ""
                                            }
                                        }
                                    }
                                } else {
                                    viewModel.rescueIds.add(item.id.toString())
                                    if (item.id.toString() == "10") {
                                        viewModel.showHemostasisTime.value = true
                                    }
                                    if (item.id.toString() == "5") {
                                        viewModel.showFuTime.value = true
                                    }
                                    if (item.id.toString() == "6") {
                                        viewModel.showChuchanTime.value = true
                                    }
                                    if (item.id.toString() == "7") {
                                        viewModel.showTiBoTime.value = true
                                    }
                                    if (item.id.toString() == "13") {
                                        viewModel.showOtherText.value = true
                                    }
                                }
                                // The flip happens after rescueIds is updated, so the branch above
                                // must keep reading the pre-click state.
                                item.is_select = !item.is_select
                                viewModel.getDict.postValue(viewModel.getDict.value)
                                rescueAdapter.notifyDataSetChanged()
                            }
                        }
                        viewModel.getDict.value?.accompanying_person?.data?.forEachIndexed { index, item ->
                            viewModel.accompanyingPersonList.add((index), DictBean(item.value, item.label, false))
                        }
                        accompanyingPersonAdapter =
                            ApoplexyAccompanyingPersonAdapter(context, viewModel.accompanyingPersonList, viewModel)
                        findViewById<RecyclerView>(R.id.rv_escort).layoutManager =
                            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rv_escort).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rv_escort).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rv_escort).adapter = accompanyingPersonAdapter
                        // The patient record is requested only after the dictionary has loaded.
                        // The record handler reads getDict for disease_level and uses
                        // rescueAdapter and accompanyingPersonAdapter, which are lateinit and
                        // created above. Fetching earlier would throw
                        // UninitializedPropertyAccessException.
                        viewModel.getPatientInformation()
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
            }
        }
        viewModel.getInformationResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ApoplexyInfoBean?)?.let {
                        // Only when fromWhere is 2 is the ambulance name taken from the record's
                        // carCode.
                        if (viewModel.fromWhere.value == 2) {
                            viewModel.ambulanceName.value = it.carCode
                        }
                        // isNoname "1" marks the record anonymous, and canUpdate "0" locks
                        // editing. Any other value, including null, gives false.
                        viewModel.isAnonymity.value = if (it.isNoname == "1") true else false
                        viewModel.information.value = it
                        viewModel.notAllowModify.value = if (it.canUpdate == "0") true else false
                        when (it.gender) {
                            "1" -> {
                                findViewById<RadioButton>(R.id.radio_man)?.isChecked = true
                            }
                            "2" -> {
                                findViewById<RadioButton>(R.id.radio_woman)?.isChecked = true
                            }
                        }
                        // ageType "0" derives the age from its three parts. Types "1" to "4" show
                        // a fixed label instead. Any other value leaves the label unchanged.
                        when (it.ageType) {
                            "0" -> {
                                getAgeAuto(it.age + "," + it.ageMonth + "," + it.ageDay)
                            }
                            "1" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                            }
                            "2" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                            }
                            "3" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                            }
                            "4" -> {
                                findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                            }
                        }
                        // With no MPDS names, a single placeholder row is shown so there is still
                        // something to tap. It is added to the record's own mpdsNameArr, which is
                        // the object now held in information.
                        if (it.mpdsNameArr.size <= 0) {
                            it.mpdsNameArr.add("请选择mpds")
                        }
                        mpdsNameAdapter = NameAdapter(context, it.mpdsNameArr)
                        findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter = mpdsNameAdapter
                        mpdsNameAdapter?.setOnItemClickListener { _, _ ->
                            startActivity<MpdsActivity>(
                                "from" to 2,
                                "FROMWHERE" to viewModel.fromWhere.value,
                                "MPDSTYPE" to 3,
                                "state_type" to state_type,
                                "call_hospital_id" to call_hospital_id,
                                "hospital_name" to hospital_name
                            )
                        }
                        // ADLS rows use a separate list. Emptiness is judged by adlsIds, but the
                        // labels come from splitting adlsName on commas, so "A,B" gives two rows.
                        // Non-empty ids with a null adlsName give no rows.
                        val adlsArr = ObservableArrayList<String>()
                        if (it.adlsIds.size <= 0) {
                            adlsArr.add("请选择ADLS")
                        } else {
                            it.adlsName?.split(",")?.let { adlsArr.addAll(it) }
                        }
                        adlsNameAdapter = NameAdapter(context, adlsArr)
                        findViewById<RecyclerView>(R.id.rv_adls)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rv_adls)?.adapter = adlsNameAdapter
                        adlsNameAdapter?.setOnItemClickListener { _, _ ->
                            startADLSActivity()
                        }
                        // illnessMenu was filled when the dictionary loaded. It is cleared first
                        // so rebuilding from disease_level does not insert the entries a second
                        // time.
                        viewModel.illnessMenu.clear()
                        viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, item ->
                            viewModel.illnessMenu.add((index), DictBean(item.value, item.label, false))
                        }
                        // The entry whose id equals injuryLevel is replaced rather than mutated.
                        // Setting an element on an ObservableArrayList notifies list listeners;
                        // changing a field would not.
                        viewModel.illnessMenu.forEachIndexed { index, item ->
                            if (item.id == it.injuryLevel.toString()) {
                                viewModel.illnessMenu[index] = DictBean(item.id, item.text, true)
                            }
                        }
                        if (it.hasVitalSigns1 == "1") {
                            val cb2 = findViewById<CheckBox>(R.id.cb_no_vital_sign2)
                            val cb3 = findViewById<CheckBox>(R.id.cb_no_vital_sign3)
                            cb2.setBackgroundResource(R.mipmap.check_nomal)
                            cb3.setBackgroundResource(R.mipmap.check_nomal)
                        }
                        if (it.hasVitalSigns2 == "1") {
                            val cb3 = findViewById<CheckBox>(R.id.cb_no_vital_sign3)
                            cb3.setBackgroundResource(R.mipmap.check_nomal)
                        }
                        diagnosisAdapter = ApoplexyDiagnosisAdapter(context, it.diagnosis)

                        val layoutManager = FlexboxLayoutManager(context)
                        layoutManager.flexWrap = FlexWrap.WRAP;
                        //方向 主轴为水平方向，起点在左端。
                        layoutManager.flexDirection = FlexDirection.ROW;
                        layoutManager.alignItems = AlignItems.STRETCH
                        findViewById<RecyclerView>(R.id.rv_diagnosis).layoutManager = layoutManager
                        findViewById<RecyclerView>(R.id.rv_diagnosis).adapter = diagnosisAdapter
                        diagnosisAdapter.setOnAddClickListener(object : ApoplexyDiagnosisAdapter.OnAddClickListener {
                            override fun onClick(item: DictBean?) {
                                //点击添加诊断
                                diagnosisAdapter.notifyDataSetChanged()
                            }
                        })
                        diagnosisAdapter.setOnItemClickListener { position, _ ->
                            diagnosisAdapter.notifyItemChanged(position)
                        }
                        // The adapter was given it.diagnosis, the same list as
                        // information.value.diagnosis, so removing by position here is what the
                        // adapter then shows.
                        diagnosisAdapter.setOnItemDeleteClickListener { position, _ ->
                            viewModel.information.value?.diagnosis?.removeAt(position)
                            diagnosisAdapter.notifyDataSetChanged()
                        }
                        physiqueAdapter =
                            ApoplexyPhysiqueAdapter(context, viewModel.getDict.value?.patient_sign
                                ?: ObservableArrayList(), viewModel)
                        findViewById<RecyclerView>(R.id.rcv_health_checkup)?.layoutManager = LinearLayoutManager(context)
                        findViewById<RecyclerView>(R.id.rcv_health_checkup)?.adapter = physiqueAdapter
                        // rescueIds becomes the record's own rescueMeasureCodes list, so the
                        // toggles in the rescue click listener edit the record directly. If the
                        // record has no list, a fresh detached empty list is used instead.
                        viewModel.rescueIds = viewModel.information.value?.rescueMeasureCodes ?: ObservableArrayList()
                        // Same id-to-field mapping as the rescue click listener: "10" hemostasis
                        // time, "5" the two Fu times, "7" TiBo time, "6" the three Chuchan times,
                        // "13" the other text. The two places must stay in sync.
                        viewModel.showHemostasisTime.value = viewModel.rescueIds.contains("10")
                        viewModel.showFuTime.value = viewModel.rescueIds.contains("5")
                        viewModel.showTiBoTime.value = viewModel.rescueIds.contains("7")
                        viewModel.showChuchanTime.value = viewModel.rescueIds.contains("6")
                        viewModel.showOtherText.value = viewModel.rescueIds.contains("13")
                        rescueAdapter.notifyDataSetChanged()
                        viewModel.patientAddress.value =
                            it.attackProvince + it.attackCity + it.attackArea
                        viewModel.patientTime.value = it.attackTime
                        viewModel.haveEcg.value = it.ecgStatus
                        viewModel.haveEcgMon.value = it.monitoringStatus
                        viewModel.bloodList.value?.clear()
                        // An empty glucose group still gets one blank row, so there is always a
                        // row to enter a reading into.
                        if (it.peripheralBloodGlucoseGroup.size == 0) {
                            viewModel.bloodList.value?.add(BloodBean("", ""))
                        } else {
                            for (item in it.peripheralBloodGlucoseGroup) {
                                viewModel.bloodList.value?.add(BloodBean(item.result.toString(), item.test_time))
                            }
                        }
                        bloodAdapter =
                            ApoplexyBloodGlucoseAdapter(context, viewModel.bloodList.value!!, viewModel)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).layoutManager =
                            GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).setHasFixedSize(false)
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).isNestedScrollingEnabled = false
                        findViewById<RecyclerView>(R.id.rcv_blood_glucose).adapter = bloodAdapter
                        viewModel.startHemostasisTime.value = it.hemostasisTime
                        viewModel.startFuTime.value = it.startCprTime
                        viewModel.endFuTime.value = it.endCprTime
                        viewModel.tiBoTime.value = it.externalPacingTime
                        viewModel.chuchanTime1.value = it.firstDefibrillationTime
                        viewModel.chuchanTime2.value = it.secondDefibrillationTime
                        viewModel.chuchanTime3.value = it.thirdDefibrillationTime
                        viewModel.deathTime.value = it.dieTime
                        // These flags are only ever set to true here; a "0" status leaves any
                        // earlier true value in place.
                        if (it.lensStatus == "1") {
                            viewModel.isCryos.value = true
                        }
                        if (it.gelStatus == "1") {
                            viewModel.isCryosMon.value = true
                        }
                        viewModel.isDeath.value = it.isDie
                        // Exactly the person whose id equals accompanyingPerson is selected; every
                        // other entry is deselected.
                        viewModel.accompanyingPersonList.forEach { bean ->
                            bean.is_select = bean.id == it.accompanyingPerson
                        }
                        accompanyingPersonAdapter.notifyDataSetChanged()
                        // Both image lists are rebuilt from scratch. Each remote URL is wrapped as
                        // LocalMedia with its eventMediaId stored in fileName, so the media id
                        // travels with the image.
                        viewModel.mData.clear()
                        viewModel.mData2.clear()
                        it.ecgImgs.forEach {
                            it?.ecgUrls?.forEach {
                                val localMedia = LocalMedia.generateHttpAsLocalMedia(it?.url)
                                localMedia.fileName = it!!.eventMediaId
                                viewModel.mData.add(localMedia)
                            }
                        }
                        it.ecgMonitoringUrls.forEach {
                            val localMedia = LocalMedia.generateHttpAsLocalMedia(it?.url)
                            localMedia.fileName = it!!.eventMediaId
                            viewModel.mData2.add(localMedia)
                        }
                        initImageAdapter()
                        initEcgMonitoringImageAdapter()
                    }
                    // Cascade of address lookups: an empty province name loads provinces.
                    // Otherwise an empty city name loads cities for the province id. Otherwise an
                    // empty area name loads counties for the city id. An id of "0" means nothing
                    // was chosen, and the request is skipped. Null names trigger no request.
                    provinceId.value = viewModel.information.value?.attackProvinceId
                    cityId.value = viewModel.information.value?.attackCityId
                    countryId.value = viewModel.information.value?.attackAreaId
                    AppConstant.isBackAble.value = true
                    provinceName.value = viewModel.information.value?.attackProvince
                    cityName.value = viewModel.information.value?.attackCity
                    countryName.value = viewModel.information.value?.attackArea
                    if (provinceName.value?.isEmpty() == true) {
                        viewModel.province()
                    } else if (cityName.value?.isEmpty() == true) {
                        addressType = 1
                        viewModel.information.value?.attackProvinceId?.let {
                            if (it != "0") {
                                viewModel.city(it)
                            }
                        }
                    } else if (countryName.value?.isEmpty() == true) {
                        addressType = 2
                        viewModel.information.value?.attackCityId?.let {
                            if (it != "0") {
                                viewModel.country(it)
                            }
                        }
                    }
                    EasyFloat.show(tag = handover)
                    dismissLoading()
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.provinceResult1.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ProvinceBean?)?.let {
                        viewModel.provinceList1.value = it.data
                        // The province id is resolved by an exact name match and becomes null when
                        // no province has that name.
                        provinceId.value = it.data.find { it.name == provinceName.value }?.id
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.provinceResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ProvinceBean?)?.let {
                        viewModel.provinceList.value = it.data
                        provinceId.value = it.data.find { it.name == provinceName.value }?.id
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.cityResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as CityBean?)?.let {
                        if (it.data.size > 0) {
                            viewModel.cityList.value = it.data
                            // The first city is taken as the default; an empty result clears the
                            // id to "" and keeps the previous cityList.
                            cityId.value = it.data[0].id
                        } else {
                            cityId.value = ""
                        }
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.countryResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as CountryBean?)?.let {
                        if (it.data.size > 0) {
                            viewModel.countryList.value = it.data
                            // The first county is taken as the default; an empty result clears the
                            // id to "" and keeps the previous countryList.
                            countryId.value = it.data[0].id
                        } else {
                            countryId.value = ""
                        }
                    }
                }
                "Loading" -> {
                    //显示对话框
                    showLoading()
                }
                "OutTime" -> {
                    //隐藏对话框
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.uploadImageResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let { imageBean ->
                        val localMedia = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        localMedia.fileName = imageBean.event_media_id
                        mAdapter?.data?.add(localMedia)
                        mAdapter?.notifyDataSetChanged()
                        // imageList1 is an upload queue whose head is the file just sent. The head
                        // is removed and the next file is started, so uploads run one at a time.
                        // For example, 3 queued files give 3 requests in turn. A failure leaves
                        // the queue untouched and starts nothing.
                        if (imageList1.size > 0) {
                            imageList1.removeAt(0)
                            if (imageList1.size > 0) {
                                upLoad(imageList1[0], 1)
                            }
                        }
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.uploadImageMonResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let { imageBean ->
                        val localMedia = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        localMedia.fileName = imageBean.event_media_id
                        mAdapter2?.data?.add(localMedia)
                        mAdapter2?.notifyDataSetChanged()
                        // Same one-at-a-time queue as the first image list, for imageList2, using
                        // upload kind 2.
                        if (imageList2.size > 0) {
                            imageList2.removeAt(0)
                            if (imageList2.size > 0) {
                                upLoad(imageList2[0], 2)
                            }
                        }
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.apoplexyEditResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // saving is cleared on success, timeout and failure alike, so another save can
                    // start after any outcome.
                    saving = false
                    // clickWhere names the action that asked for this save: "0" MPDS, "1"
                    // pre-handover, "2" voice dictation, "3" ADLS. It is reset to "-1" before
                    // navigating, so a later save result does not repeat the jump. After MPDS or
                    // voice returns, the record is reloaded.
                    if (clickWhere == "0") {
                        clickWhere = "-1"
                        startActivityForResult<MpdsActivity>(
                            "from" to 2,
                            "FROMWHERE" to viewModel.fromWhere.value,
                            "MPDSTYPE" to 3,
                            "state_type" to state_type,
                            "call_hospital_id" to call_hospital_id,
                            "hospital_name" to hospital_name
                        ) {
                            viewModel.getPatientInformation()
                        }
                        return@observe
                    }
                    if (clickWhere == "1") {
                        clickWhere = "-1"
                        startActivity<ApoplexyPreHandoverActivity>()
                        return@observe
                    }
                    if (clickWhere == "2") {
                        clickWhere = "-1"
                        startActivityForResult<VoiceToTextDialogActivity>("type" to 2) {
                            viewModel.getPatientInformation()
                        }
                        return@observe
                    }
                    if (clickWhere == "3") {
                        clickWhere = "-1"
                        startADLSActivity()
                        return@observe
                    }
                    // A plain save with no pending action shows tips dialog 3, except when
                    // fromWhere is 1. In that case the activity returns to GroupActivity, clearing
                    // the activities above it.
                    if (viewModel.fromWhere.value != 1) {
                        showTipsDialog(3, "")
                    } else {
                        val intent = Intent(this, GroupActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                    saving = false
                    // A failed or timed-out save also drops the pending action, so the next
                    // successful save will not navigate by surprise.
                    if (clickWhere != "-1") {
                        clickWhere = "-1"
                    }
                    PBKConstant.closeAllTag()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                    saving = false
                    if (clickWhere != "-1") {
                        clickWhere = "-1"
                    }
                    PBKConstant.closeAllTag()
                }
            }
        }
        viewModel.saveIdCardInfoResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.deleteCallResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    showToast(it.message)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                }
            }
        }
        viewModel.cancelTransferResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // Ending the transfer or the event resets the stored vehicle and event state:
                    // car ids "0", car code "", eventStatus 0, history on, location off. The close
                    // broadcast is then sent and MainActivity is opened.
                    context.saveValue("old_ambulance_car_id", "0")
                    context.saveValue("ambulance_car_id", "0")
                    context.saveValue("car_code", "")
                    context.saveValue("eventStatus", 0)
                    context.saveValue("isTurnover", false)
                    context.saveValue("isHistory", true)
                    saveValue("isLocation", false)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                    startActivity<MainActivity>()
                    finish()
                }
                "Loading" -> dismissLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> dismissLoading()
            }
        }
        viewModel.finishEventResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    context.saveValue("old_ambulance_car_id", "0")
                    context.saveValue("ambulance_car_id", "0")
                    context.saveValue("car_code", "")
                    context.saveValue("eventStatus", 0)
                    context.saveValue("isTurnover", false)
                    context.saveValue("isHistory", true)
                    saveValue("isLocation", false)
                    sendBroadcast(Utils.getCloseBrodecastIntent()) //发送关闭事件广播
                    startActivity<MainActivity>()
                    finish()
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        }
        viewModel.getAmbulanceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ObservableArrayList<AmbulanceListBean>?)?.let {
                        viewModel.getAmbulanceList.value = it
                        showAmbulanceListDialog(viewModel.getAmbulanceList.value ?: ObservableArrayList())
                    }
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.replaceAmbulanceResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // selectPosition must still index the same ambulance list that was shown when
                    // the replace request was sent.
                    viewModel.ambulanceName.value =
                        viewModel.getAmbulanceList.value?.get(selectPosition)?.number_plate
                    mDialog.dismiss()
                    setDialogShow(false)
                }
                "Loading" -> showLoading()
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        viewModel.checkCallStatusResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as CallStatusBean?)?.let {
                        viewModel.checkCallStatus.value = it
                        it.run {
                            setCallStateText(context, state_type, info.hospital_name)
                        }
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        }
        viewModel.cancelCallResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    // Only a cancel that was started to pick another hospital goes on to hospital
                    // selection. The flag is cleared on every outcome, so a later cancel does not
                    // jump.
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                        goToChooseHospital()
                    }
                }
                "OutTime" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                }
                "Failure" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                    showToast(it.message)
                }
            }
        }
        viewModel.iotDeviceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as ObservableArrayList<IotDeviceListBean>?)?.let {
                        // type picks which device list to build: 1 for the defibrillator monitor,
                        // 2 for the ECG machine. The bound device is matched by name and marked
                        // selected, and its index is kept in prePosition. A null id becomes 0.
                        mIotDialog?.let { it1 ->
                            it1.dismiss()
                        }
                        viewModel.iotDeviceList.value = it
                        when (type) {
                            1 -> {
                                viewModel.beneHeartDeviceList.clear()
                                for (i in 0 until it.size) {
                                    if (viewModel.bindIotDevice.value?.bene_code?.name == it.get(i)?.name) {

                                        viewModel.defibrillator.value = it.get(i)?.name
                                        viewModel.defibrillatorId.value = it.get(i)?.id.toString()

                                        viewModel.prePosition1 = i

                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), true))
                                    } else {
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), false))
                                    }
                                }
                                showCenterDialog(viewModel.beneHeartDeviceList, type)
                            }
                            2 -> {
                                viewModel.heart_code_list.clear()
                                for (i in 0 until it.size) {
                                    if (viewModel.bindIotDevice.value?.ecg_code?.name == it.get(i)?.name) {
                                        viewModel.electrocardiograph.value = it.get(i)?.name
                                        viewModel.electrocardiographId.value = it.get(i)?.id.toString()

                                        viewModel.prePosition2 = i

                                        viewModel.heart_code_list.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), true))
                                    } else {
                                        viewModel.heart_code_list.add(PopupSelectBean(it.get(i)?.id
                                            ?: 0, it.get(i)?.name.toString(), false))
                                    }
                                }
                                showCenterDialog(viewModel.heart_code_list, type)
                            }
                        }
                    }
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }
        viewModel.bindIotDeviceListResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    // A successful bind fetches the bind info again, so the device names shown
                    // come from that fresh result.
                    viewModel.getBindInfo()
                }
                "Failure" -> {
                    showToast(it.message)
                }
            }
        }
        viewModel.bindIotDeviceResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    (it.response as BindInfoBean?)?.let {
                        it.run {
                            viewModel.bindIotDevice.value = this
                            viewModel.electrocardiograph.value = ecg_code.name
                            viewModel.defibrillator.value = bene_code.name
                            // bindIot is true when at least one of the two bound device names is
                            // non-empty.
                            viewModel.bindIot.value = !(viewModel.defibrillator.value.isNullOrEmpty() && viewModel.electrocardiograph.value.isNullOrEmpty())
                            viewModel.bindIot.postValue(viewModel.bindIot.value)
                            // The dialog view exists only after the IoT dialog has been inflated.
                            // Until then, only the view-model values change.
                            if (mIotInflate != null) {
                                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text =
                                    viewModel.electrocardiograph.value ?: ""
                                mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text =
                                    viewModel.defibrillator.value ?: ""
                            }
                        }
                    }
                }
                "Failure" -> {
                    // Failure toasts are withheld until the first non-Loading bind result has
                    // arrived. The initial silent load therefore never shows an error.
                    if (!isFirst) {
                        showToast(it.message)
                    }
                }
            }
            // Any non-Loading result, success or failure, marks the first bind-info load as done
            // and re-enables back.
            if (it != null && !it.status.contentEquals("Loading")) {
                AppConstant.isBackAble.value = true
                isFirst = false
            }
        }
        viewModel.scanCodeResult.observe(this) {
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    viewModel.getBindInfo()
                    dismissLoading()
                }
                "Loading" -> {
                    showLoading()
                }
                "OutTime" -> {
                    dismissLoading()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
            }
        }
        onICCardListener {
            if (it.isNotEmpty()) {
                LogUtils.eTag("mtj", "icCard: $it")
                viewModel.information.value?.let {
                    // 读取IC卡后填入固定的身份信息，姓名为随机的两个汉字
                    val name = "" + (19968..40869).random().toChar() + (19968..40869).random().toChar()
                    viewModel.idCardData.value =
                        IdentifyIDCardBean(if (it.patientId.toString()
                                .isNumeric1() && it.patientId != null
                        ) it.patientId?.toInt()
                            ?: 0 else 0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "110000199102150000",
                            "",
                            name,
                            "汉",
                            "男",
                            "20150403",
                            1080,
                            ""
                        )

                    // Same overwrite rule as for ID cards: a direct save only for a non-anonymous
                    // record with blank identity fields, otherwise confirm with dialog 4.
                    if (viewModel.isAnonymity.value == false) {
                        //不是匿名
                        if (it.patientName?.isEmpty() == true && (it.gender?.isEmpty() == true || it.gender == "0") && it.age.isNullOrEmpty() && it.ageMonth.isNullOrEmpty() && it.ageDay.isNullOrEmpty()) {
                            viewModel.saveIdCardInfo()
                        } else {
                            showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                        }
                    } else {
                        //匿名
                        showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                    }
                }
            }
        }
        onIDCardListener {
            LogUtils.eTag("mtj", "idCard: $it")
            viewModel.idCardData.value =
                IdentifyIDCardBean(address = it.address,
                    birthDate = it.birthday,
                    date = it.dn,
                    expireDate = it.endDate,
                    idNumber = it.id,
                    issuingBody = it.issue,
                    name = it.name,
                    nationality = it.nation,
                    gender = it.sex,
                    issueDate = it.startDate,
                    sn = it.type,
                    photo = it.uuid
                )

            viewModel.information.value?.let {
                viewModel.idCardData.value?.run {
                    // The record's patientId is carried over only when it passes isNumeric1 and is
                    // non-null; otherwise 0 is used. For example, "123" gives 123 and null gives
                    // 0.
                    patient_id = if (it.patientId.toString()
                            .isNumeric1() && it.patientId != null
                    ) it.patientId?.toInt() ?: 0 else 0
                }

                // Card data is saved straight away only for a non-anonymous record whose name is
                // empty, gender empty or "0", and all age parts null or empty. Otherwise dialog 4
                // asks before overwriting. A null patientName does not count as empty, so it asks.
                if (viewModel.isAnonymity.value == false) {
                    //不是匿名
                    if (it.patientName?.isEmpty() == true && (it.gender?.isEmpty() == true || it.gender == "0") && it.age.isNullOrEmpty() && it.ageMonth.isNullOrEmpty() && it.ageDay.isNullOrEmpty()) {
                        viewModel.saveIdCardInfo()
                    } else {
                        showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                    }
                } else {
                    //是匿名
                    showTipsDialog(4, "当前已有身份信息，是否要覆盖掉？")
                }
            }
        }
        PBKConstant.baseDoWarning.observe(this) {
            it?.let {
                if (it) {
                    startWarning(true)
                    PBKConstant.closeAllTag()
                }
            }
        }
        PBKConstant.baseDoVideo.observe(this) {
            it?.let {
                if (it) {
                    clickVideoFloat(true)
                    PBKConstant.closeAllTag()
                }
            }
        }
        PBKConstant.timeType.observe(this) {
            it?.let {
                // Any non-zero timeType asks first. On confirm, doSaveTime fires at once (delay 0)
                // and then every 180000 ms. postValue is used because TimerTask runs on the
                // Timer's own thread, not the main thread.
                if (it != 0) {
                    showSaveDialog { id ->
                        when (id) {
                            R.id.confirm -> {
                                timer = Timer()
                                timer?.schedule(object : TimerTask() {
                                    override fun run() {
                                        PBKConstant.doSaveTime.postValue(true)
                                    }
                                }, 0L, 1000L * 60 * 3) // 3分钟
                            }
                        }
                    }
                }
            }
        }
        // A QR-scan request opens the IoT dialog and prompts the user to scan the device code.
        PBKConstant.scanQRCode.observe(this) {
            if (it) {
                showIotDialog()
                PBKConstant.closeAllTag()
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        }
    }
}
