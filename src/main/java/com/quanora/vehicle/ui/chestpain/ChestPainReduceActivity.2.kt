package com.quanora.vehicle.ui.chestpain

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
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
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.CallStatusBean
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainEditBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.DictBean
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.databinding.ActivityChestpainReduceBinding
import com.quanora.vehicle.location.Utils
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAccompanyingPersonAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainAddDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainConsciousnessTitleAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainDiagnosisAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainEcgAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainGlucoseAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainIllnessAdapter
import com.quanora.vehicle.ui.chestpain.adapter.ChestPainRescueAdapter
import com.quanora.vehicle.ui.chestpain.adapter.DiseaseIntervalAdapter
import com.quanora.vehicle.ui.chestpain.vm.ChestPainReduceViewModel
import com.quanora.vehicle.ui.event.GroupActivity
import com.quanora.vehicle.ui.handover.PreHandoverActivity
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.ui.main.MainActivity
import com.quanora.vehicle.ui.mpds.MpdsActivity
import com.quanora.vehicle.ui.voice.VoiceToTextDialogActivity
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.utils.eventBus.EventBusUtils
import com.quanora.vehicle.utils.managerstartactivity.startActivity
import com.quanora.vehicle.utils.managerstartactivity.startActivityForResult
import com.quanora.vehicle.utils.saveValue
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import kotlin.random.Random

/**
 * 胸痛表单还原页面
 */
class ChestPainReduceActivity : BaseActivity<ActivityChestpainReduceBinding, ChestPainReduceViewModel>() {
    /**
     * When set, the bind-info result updates the device names shown in this view.
     */
    var mIotInflate: View? = null
    var mIotDialog: AutoHideBottomUIDialog? = null
    private var provinceId: String? = ""
    private var cityId: String? = ""
    private var countryId: String? = ""
    private var addressType = 0

    /**
     * Keeps the first bind-info failure from showing a toast. It is cleared after the first
     * non-Loading result.
     */
    var isFirst = true

    var adlsNameAdapter: NameAdapter? = null
    var mpdsNameAdapter: NameAdapter? = null

    /**
     * Chooses which device list (1 or 2) is built when the IoT device list arrives.
     */
    var type = 0
    /**
     * These lateinit tags must be set before any observer fires, or reading them throws.
     */
    private lateinit var FINISH : String
    private lateinit var IDENTIFY : String
    private var handover : String? = ""
    private lateinit var voiceFloatTag: String

    /**
     * Registers all observers for this page. Result streams carry the statuses "Success",
     * "Failure", "OutTime" and "Loading", and any other status is ignored.
     */
    override fun observerUI() {
        // Shows the voice float while the permission is true and hides it otherwise.
        viewModel.voiceElectronicCase.observe(this, {
            if (it) {
                EasyFloat.show(voiceFloatTag)
            } else {
                EasyFloat.hide(voiceFloatTag)
            }
        })

        // Each permission flag is stored with false when missing, so later reads always get a
        // definite value. Quick-keys is also kept in memory.
        viewModel.rolesResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    viewModel.roles.value = it.response as RolesBean?
                    viewModel.voiceElectronicCase.value = (it.response as RolesBean?)?.voiceElectronicCase ?:false
                    saveValue(context, "voice_electronic_case", (it.response as RolesBean?)?.voiceElectronicCase ?:false)
                    saveValue(context, "iot_device", (it.response as RolesBean?)?.iotDevice ?: false)
                    saveValue(context, "scan_auth", (it.response as RolesBean?)?.vehicle_scan_code ?: false)
                    saveValue(context, "adls_auth", (it.response as RolesBean?)?.adlsAuth ?: false)
                    saveValue(context, "vehicle_quick_keys", (it.response as RolesBean?)?.vehicleQuickKeys ?: false)
                    PBKConstant.IS_QUICK_KEYS = (it.response as RolesBean?)?.vehicleQuickKeys ?: false
                    saveValue(context, "vehicle_handover_form_print", (it.response as RolesBean?)?.vehicleHandoverFormPrint ?: false)
                }
            }
        })

        // A null anonymity value leaves the scan icon unchanged.
        viewModel.isAnonymity.observe(this, { it?.let { anonymous -> if (anonymous) {
            val image = findViewById<ImageView>(R.id.iv_scan)
            image?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan_no))
        } else {
            val image = findViewById<ImageView>(R.id.iv_scan)
            image?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_scan))
        } } })

        viewModel.ocrResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as OcrBean?)?.run {
                        // Age text uses the form "years,months,days". OCR supplies only years, so
                        // age 45 becomes "45,,".
                        getAgeAuto("${age},,")
                        viewModel.chestPainInfo.value?.patient_name = patient_name
                        viewModel.chestPainInfo.value?.gender = gender.toString()
                        viewModel.chestPainInfo.value?.age = age.toString()
                        viewModel.chestPainInfo.value?.age_month = age_month.toString()
                        viewModel.chestPainInfo.value?.age_day = age_day.toString()
                        this@ChestPainReduceActivity.provinceId = province_id.toString()
                        this@ChestPainReduceActivity.cityId = city_id.toString()
                        this@ChestPainReduceActivity.countryId = area_id.toString()
                        // The fields are changed in place, which does not notify anyone.
                        // Re-posting the same object makes observers such as the title run again.
                        viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // The dictionary must arrive before the chest-pain info request, because the info handler
        // builds every option list from getDict. The info is requested after any Success, even one
        // with a null response.
        viewModel.getDictResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as ChestPainDictBean?)?.run {
                        EasyFloat.show(handover)
                        viewModel.getDict.value = this
                    }
                    viewModel.chestPainInfo()
                }
                "OutTime", "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "Loading" -> showLoading()
            }
        })
        viewModel.chestPainInfoResult.observe(this, Observer {

            it?.let {
                when (it.status) {
                    "Success" -> {
                        dismissLoading()
                        viewModel.chestPainInfo.value = it?.response as ChestPainInfoBean?

                        (it.response as ChestPainInfoBean?)?.let { _it ->
                            viewModel?.run {
                                // is_noname equal to 1 marks the patient as anonymous. The attack
                                // time keeps only the text before the first space, or the whole
                                // string when there is none.
                                isAnonymity.value = _it.is_noname == 1
                                attackTimeNoMin.value = _it.attack_time.substringBefore(" ")
                            }

                            // age_type "0" fills the age from its three parts. Types "1" to "4"
                            // only set the label, and any other value leaves the label unchanged.
                            when (viewModel.chestPainInfo.value?.age_type) {
                                "0" -> getAgeAuto("${_it.age},${_it.age_month},${_it.age_day}")
                                "1" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.select_plz)
                                "2" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.new_birth)
                                "3" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_less_than_6)
                                "4" -> findViewById<TextView>(R.id.tv_age_type).text = getString(R.string.age_more_than_6)
                            }

                            // With no MPDS names, a single prompt entry is added to the bean's own
                            // list, so the row always has something to tap.
                            if (_it.mpds_name_arr.size <= 0)
                                _it.mpds_name_arr.add("请选择MPDS")
                            mpdsNameAdapter = NameAdapter(context, _it.mpds_name_arr)
                            findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_mpds_arr)?.adapter = mpdsNameAdapter
                            mpdsNameAdapter?.setOnItemClickListener(MpdsItemClickListener(this))

                            // Whether ADLS shows the prompt depends on adls_ids alone. With ids
                            // present, the names come from adls_name split on commas, so "A,B"
                            // gives two rows. A null adls_name then leaves the list empty.
                            var list = ObservableArrayList<String>()
                            if (_it.adls_ids.size <= 0) {
                                list.add("请选择ADLS")
                            } else {
                                val nameArr = _it.adls_name?.split(",")
                                nameArr?.let { names -> list.addAll(names) }
                            }
                            adlsNameAdapter = NameAdapter(context, list)
                            findViewById<RecyclerView>(R.id.rv_adls)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rv_adls)?.adapter = adlsNameAdapter
                            adlsNameAdapter?.setOnItemClickListener(AdlsItemClickListener(this))


                            // The area text is province, city and area joined with no separator.
                            // The postValue re-emits it after the name holders are set.
                            viewModel.areaText.value = "${_it.attack_province}${_it.attack_city}${_it.attack_area}"
                            provinceId = _it.attack_province_id
                            cityId = _it.attack_city_id
                            countryId = _it.attack_area_id
                            getProvinceName().value = _it.attack_province
                            getCityName().value = _it.attack_city
                            getCountryName().value = _it.attack_area
                            viewModel.areaText.postValue(viewModel.areaText.value)

                            // Each option list is cleared and rebuilt from the dictionary on every
                            // load, so reloading does not duplicate entries. The selected entry is
                            // replaced with a new DictBean rather than changed in place, and no
                            // entry is selected when nothing matches.
                            viewModel.illnessMenu.clear()
                            viewModel.getDict.value?.disease_level?.data?.forEachIndexed { index, t ->
                                viewModel.illnessMenu.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.illnessMenu.forEachIndexed { index, t ->
                                if (t.id == _it.injury_level.toString()) {
                                    viewModel.illnessMenu[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.illnessAdapter = ChestPainIllnessAdapter(context, viewModel.illnessMenu, viewModel)
                            findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.layoutManager = GridLayoutManager(context, 5)
                            findViewById<RecyclerView>(R.id.rcv_condition_judgment)?.adapter = viewModel.illnessAdapter

                            // Event 1009 carries "1" when injury_level is 5 and "2" for every
                            // other level.
                            EventBusUtils.sendEvent(Event(1009, if (_it.injury_level == 5) "1" else "2"))

                            viewModel.otherDiagnosisAdapter = ChestPainAddDiagnosisAdapter(context, _it.diagnosis)
                            findViewById<RecyclerView>(R.id.rv_diagnosis_other).layoutManager = FlexboxLayoutManager(context).apply {
                                flexWrap = FlexWrap.WRAP
                                flexDirection = FlexDirection.ROW
                                alignItems = AlignItems.STRETCH
                            }
                            findViewById<RecyclerView>(R.id.rv_diagnosis_other).adapter = viewModel.otherDiagnosisAdapter
                            viewModel.otherDiagnosisAdapter?.setOnAddClickListener(AddDiagnosisClickListener(this))

                            viewModel.otherDiagnosisAdapter?.setOnItemClickListener(DiagnosisItemClickListener(this))
                            viewModel.otherDiagnosisAdapter?.setOnItemDeleteClickListener(DiagnosisItemDeleteListener(this))

                            // An empty ECG list gets one blank entry so there is a row to fill in.
                            // A null list gives the adapter a fresh empty list that is not
                            // attached to the bean.
                            if (viewModel.chestPainInfo.value?.ecg_imgs?.size == 0 && viewModel.chestPainInfo.value?.ecg_imgs != null) {
                                viewModel.chestPainInfo.value?.ecg_imgs?.add(ChestPainEditBean.EcgImg())
                            }
                            viewModel.ecgAdapter = ChestPainEcgAdapter(this, viewModel.chestPainInfo.value?.ecg_imgs?: ObservableArrayList(), viewModel)
                            findViewById<RecyclerView>(R.id.rcv_ecg)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_ecg)?.adapter = viewModel.ecgAdapter
                            viewModel.ecgAdapter?.setOnClickListener(EcgClickListener(this))
                            viewModel.ecgAdapter?.setOnTimeSelectListener(EcgTimeSelectListener(this))
                            viewModel.ecgAdapter?.setOnTimeDeleteListener(EcgTimeDeleteListener(this))

                            // mData2 is rebuilt on each load. fileName carries event_media_id so
                            // the media id stays with each image.
                            viewModel.mData2.clear()
                            viewModel.chestPainInfo.value?.ecg_monitoring_urls?.forEach { mmIt ->
                                val image = LocalMedia.generateHttpAsLocalMedia(mmIt?.url)
                                image.fileName = mmIt.event_media_id
                                viewModel.mData2.add(image)
                            }
                            viewModel.initEcgMonitoringImageAdapter(this, binding)


                            // vitalType 0, 1 and 2 select which of the three stored sets (_1, _2,
                            // _3) fill the editable vital fields. Any other value leaves those
                            // fields as they are.
                            when (viewModel.vitalType.value) {
                                0 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_1)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_1)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_1)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_1)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_1)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_1)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_1)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_1)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_1)
                                }
                                1 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_2)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_2)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_2)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_2)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_2)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_2)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_2)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_2)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_2)
                                }
                                2 -> {
                                    viewModel.has_vital_signs.postValue(viewModel.chestPainInfo.value?.has_vital_signs_3)
                                    viewModel.temperature.postValue(viewModel.chestPainInfo.value?.temperature_3)
                                    viewModel.pulse_rate.postValue(viewModel.chestPainInfo.value?.pulse_rate_3)
                                    viewModel.systolic_pressure.postValue(viewModel.chestPainInfo.value?.systolic_pressure_3)
                                    viewModel.diastolic_pressure.postValue(viewModel.chestPainInfo.value?.diastolic_pressure_3)
                                    viewModel.measurement_unavailable.postValue(viewModel.chestPainInfo.value?.measurement_unavailable_3)
                                    viewModel.respiratory_rate.postValue(viewModel.chestPainInfo.value?.respiratory_rate_3)
                                    viewModel.oxygen_saturation.postValue(viewModel.chestPainInfo.value?.oxygen_saturation_3)
                                    viewModel.heart_rate.postValue(viewModel.chestPainInfo.value?.heart_rate_3)
                                }
                                else -> {}
                            }

                            // An empty glucose group gives one blank row. A null group adds
                            // nothing, so the list stays empty. Each result is turned into text
                            // with a string template.
                            viewModel.bloodList?.value?.clear()
                            if (viewModel.chestPainInfo.value?.peripheral_blood_glucose_group?.size == 0 && viewModel.chestPainInfo.value?.peripheral_blood_glucose_group != null) {
                                viewModel.bloodList?.value?.add(BloodBean("", ""))
                            } else {
                                viewModel?.chestPainInfo?.value?.peripheral_blood_glucose_group?.forEach { mIt ->
                                    val isMal = "${mIt.result}"
                                    val bloodBean = BloodBean(isMal, mIt.test_time)
                                    viewModel.bloodList?.value?.add(bloodBean)
                                }
                            }
                            viewModel.bloodAdapter = ChestPainGlucoseAdapter(context, viewModel.bloodList.value?: ObservableArrayList(), viewModel, this)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rcv_blood_glucose).adapter = viewModel.bloodAdapter

                            viewModel.consciousnessTitleAdapter = ChestPainConsciousnessTitleAdapter(context, viewModel.getDict.value?.patient_sign?: ObservableArrayList(), viewModel)
                            findViewById<RecyclerView>(R.id.rcv_consciousness_title)?.layoutManager = LinearLayoutManager(context)
                            findViewById<RecyclerView>(R.id.rcv_consciousness_title)?.adapter = viewModel.consciousnessTitleAdapter

                            viewModel.rescueList.clear()
                            viewModel?.getDict?.value?.yq_chest_rescue_measure?.data?.forEachIndexed { index, t ->
                                viewModel.rescueList.add(index, RescueBean(t.value, t.label))
                            }
                            viewModel.rescueAdapter = ChestPainRescueAdapter(context, viewModel.rescueList, viewModel)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rcv_first_aid).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rcv_first_aid).adapter = viewModel.rescueAdapter

                            viewModel.diagnosisList.clear()
                            viewModel?.getDict?.value?.yq_chest_diagnosis?.data?.forEachIndexed { index, t ->
                                viewModel.diagnosisList.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.diagnosisList.forEachIndexed { index, t ->
                                if (t.id == _it.diagnosis_type) {
                                    viewModel.diagnosisList[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.diagnosisAdapter = ChestPainDiagnosisAdapter(context, viewModel.diagnosisList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_diagnosis).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_diagnosis).adapter = viewModel?.diagnosisAdapter

                            viewModel.accompanyingPersonList.clear()
                            viewModel?.getDict?.value?.accompanying_person?.data?.forEachIndexed { index, t ->
                                viewModel.accompanyingPersonList.add(index, DictBean(t.value, t.label, false))
                            }
                            viewModel.accompanyingPersonList.forEachIndexed { index, t ->
                                if (t.id == _it.accompanying_person) {
                                    viewModel.accompanyingPersonList[index] = DictBean(t.id, t.text, true)
                                }
                            }
                            viewModel.accompanyingPersonAdapter = ChestPainAccompanyingPersonAdapter(context, viewModel.accompanyingPersonList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_escort).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_escort).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_escort).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_escort).adapter = viewModel.accompanyingPersonAdapter

                            // Unlike the other lists, interval options are built as (name, value).
                            // The id here is therefore the type's name, and attack_time_interval
                            // is matched against that name.
                            viewModel.diseaseIntervalList.clear()
                            viewModel?.getDict?.value?.attack_time_types?.forEachIndexed { index, t ->
                                viewModel.diseaseIntervalList.add(index, DictBean(t.name, t.value, false))
                            }
                            viewModel.diseaseIntervalList.forEachIndexed { index, t ->
                                if (t.id == _it.attack_time_interval) {
                                    viewModel.diseaseIntervalList[index] = DictBean(t.id, t.text, true)
                                }
                            }

                            viewModel.diseaseIntervalAdapter = DiseaseIntervalAdapter(context, viewModel.diseaseIntervalList, viewModel)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).setHasFixedSize(false)
                            findViewById<RecyclerView>(R.id.rv_disease_interval).isNestedScrollingEnabled = false
                            findViewById<RecyclerView>(R.id.rv_disease_interval).adapter = viewModel?.diseaseIntervalAdapter

                            // Going back is allowed again only after the whole form has been
                            // rebuilt from the loaded record.
                            AppConstant.isBackAble.value = true
                        }

                        // Load the first address level that is still empty
                        if (getProvinceName().value?.isEmpty() == true) {
                            // A null name counts as not empty, so the check falls through to the
                            // next level. City and county lists are not requested when the parent
                            // id is "0" or null.
                            viewModel.province()
                        } else if (getCityName().value?.isEmpty() == true) {
                            // addressType records which level is being loaded: 1 for city and 2
                            // for county.
                            addressType = 1
                            viewModel?.chestPainInfo?.value?.run {
                                if (attack_province_id?.contentEquals("0") == false)
                                    viewModel.city(attack_province_id ?: "")
                            }
                        } else if (getCountryName().value?.isEmpty() == true) {
                            addressType = 2
                            viewModel?.chestPainInfo?.value?.run {
                                if (attack_city_id?.contentEquals("0") == false)
                                    viewModel.country(attack_city_id ?: "")
                            }
                        }

                        EasyFloat.show(handover)
                    }
                    "Loading" -> {
                    }
                    "OutTime" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                    "Failure" -> {
                        dismissLoading()
                        showToast(it.message)
                    }
                }
            }
        })
        // Region lookups only drive the spinner and failure toasts here.
        viewModel.provinceResult1.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.provinceResult.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.cityResult.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.countryResult.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // The uploaded ECG file replaces every file and url of the entry at ecgPosition, so each
        // entry holds exactly one image after an upload. ecgPosition must point at an existing
        // entry when the result arrives, or get() throws.
        viewModel.ecgUploadXDTImageResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_files?.run { clear() }
                        viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_files?.add("${(it.response as ImageBean?)?.event_media_id}")

                    viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_urls?.run { clear() }
                        viewModel?.chestPainInfo?.value?.ecg_imgs?.get(viewModel!!.ecgPosition)?.ecg_urls?.add(ChestPainEditBean.EcgImg.EcgUrls("${(it.response as ImageBean?)?.url}", "${(it.response as ImageBean?)?.event_media_id}"))

                    viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
                    viewModel.ecgAdapter?.notifyDataSetChanged()
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // Monitoring images upload one at a time. After each success the head of imageList2 is
        // removed and the next one is sent. A failure stops the chain and leaves the remaining
        // items in the list.
        viewModel.uploadImageMonResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as ImageBean?)?.let {mIt ->
                        val image = LocalMedia.generateHttpAsLocalMedia((it.response as ImageBean?)?.url)
                        image.fileName = mIt.event_media_id
                        viewModel.mAdapter2?.data?.add(image)

                        viewModel.mAdapter2?.notifyDataSetChanged()

                        if (viewModel.imageList2.size > 0) {
                            viewModel.imageList2.removeAt(0)
                            if (viewModel.imageList2.size > 0)
                                viewModel.upLoad(this, viewModel.imageList2[0])
                        }
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // clickWhere picks what follows a successful save: "0" opens MPDS, "1" pre-handover, "2"
        // voice input and "3" ADLS. Any other value ends the form. It is reset to "-1" before
        // navigating, so a repeated emission of this result does not open the screen twice.
        viewModel.chestPainEditResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    setSaving(false)
                    if (viewModel.clickWhere == "0") {
                        viewModel.clickWhere = "-1"
                        startActivityForResult<MpdsActivity>(
                            "from" to 2,
                            "MPDSTYPE" to 2,
                            "FROMWHERE" to viewModel.fromWhere.value,
                            "state_type" to getState_type(),
                            "call_hospital_id" to getCall_hospital_id(),
                            "hospital_name" to getHospital_name()
                        ) {
                            viewModel.chestPainInfo()
                        }
                    } else if (viewModel.clickWhere == "1") {
                        viewModel.clickWhere = "-1"
                        startActivity<PreHandoverActivity>()
                    } else if (viewModel.clickWhere == "2") {
                        viewModel.clickWhere = "-1"
                        startActivityForResult<VoiceToTextDialogActivity>("type" to 1) {
                            viewModel.chestPainInfo()
                        }
                    } else if (viewModel.clickWhere == "3") {
                        viewModel.clickWhere = "-1"
                        startADLSActivity()
                    } else {
                        // A plain save from fromWhere 1 returns to GroupActivity with CLEAR_TOP
                        // and closes this page. Any other source shows the FINISH dialog instead.
                        if (viewModel.fromWhere.value == 1) {
                            val intent = Intent(this, GroupActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                            finish()
                        } else {
                            showCenterDialog(FINISH)
                        }
                    }
                }
                "Failure" -> {
                    // Failure and timeout both clear the saving flag and clickWhere, so the next
                    // save starts from a plain state.
                    dismissLoading()
                    showToast(it.message)
                    setSaving(false)
                    viewModel.clickWhere = "-1"
                    PBKConstant.closeAllTag()
                }
                "OutTime" -> {
                    dismissLoading()
                    showToast(it.message)
                    setSaving(false)
                    viewModel.clickWhere = "-1"
                    PBKConstant.closeAllTag()
                }
                "Loading" -> showLoading()
            }
        })

        // Save success and failure both build idCardData from the form's name and gender ("1"
        // gives 男, anything else 女) and reload the record. Failure also takes patient_id from the
        // response.
        viewModel.saveIdCardInfoResult.observe(this, {
            when(it?.status) {
                "Success" -> {
                    viewModel?.chestPainInfo?.value?.run {
                        viewModel.idCardData.value = IdentifyIDCardBean(0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "000000199102150000",
                            "",
                            patient_name,
                            "汉",
                            if (gender == "1") "男" else "女",
                            "20150403",
                            1080,
                            "")
                        viewModel.chestPainInfo()
                    }
                }
                "Failure" -> {
                    viewModel.patient_id.value = it.response as String?
                    viewModel?.chestPainInfo?.value?.run {
                        viewModel.idCardData.value = IdentifyIDCardBean(0,
                            "北京市朝阳区12345",
                            "19910215",
                            "",
                            "20250403",
                            "000000199102150000",
                            "",
                            patient_name,
                            "汉",
                            if (gender == "1") "男" else "女",
                            "20150403",
                            1080,
                            "")
                        viewModel.chestPainInfo()
                    }
                }
            }
        })

        // The title joins the parts that are present. For example, a name "X", gender "1", age
        // "45" and empty month and day give "X,男,45岁".
        viewModel.chestPainInfo.observe(this, Observer {
            it?.let {
                val name = if (it.patient_name.trim().toString().contentEquals("")) "" else "${it.patient_name.trim()},"
                val gender = if (it.gender == "1")  "男,"  else if (it.gender == "2")  "女," else ""
                val age = "${if (it.age.contentEquals("")) "" else "${it.age}岁"}"
                val age_month = "${if (it.age_month.contentEquals("")) "" else "${it.age_month}月"}"
                val age_day = "${if (it.age_day.contentEquals("")) "" else "${it.age_day}天"}"
                viewModel.title.value = name + gender + age + age_month + age_day
            }
        })

        findViewById<EditText>(R.id.et_name)?.addTextChangedListener(viewModel.MyNameTextWatcher())
        findViewById<EditText>(R.id.et_age)?.addTextChangedListener(viewModel.MyTextWatcher())
        findViewById<EditText>(R.id.et_age)?.setOnFocusChangeListener { v, hasFocus ->
			if (hasFocus) {
                viewModel.isAnonymity.value?.run {
                    if (this) "".run {
						showCenterDialog(this)
                    }
                }
		    }
        }

        findViewById<EditText>(R.id.et_age_month)?.addTextChangedListener(viewModel.MyTextWatcher())
        findViewById<EditText>(R.id.et_age_day)?.addTextChangedListener(viewModel.MyTextWatcher())
        findViewById<EditText>(R.id.et_temperature)?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.isAnonymity.value?.run {
                    if (this) "".run {
                        showCenterDialog(this)
                    }
                }
		    }
        }

        // Each vital-sign field is written back into the slot picked by vitalType when the value
        // is delivered: 0 writes the _1 fields, 1 the _2 fields and 2 the _3 fields. Because the
        // load step uses postValue, vitalType must not change between that post and its delivery,
        // or the values land in the other slot.
        viewModel.temperature.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.temperature_1 = it
                1 -> viewModel.chestPainInfo.value?.temperature_2 = it
                2 -> viewModel.chestPainInfo.value?.temperature_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        // On slot 0, "1" disables both the during-transportation and handover rows. Otherwise the
        // during-transportation row is enabled, and the handover row stays enabled only while slot
        // 1's value is not "1". The last assignment there overrides the one before it.
        viewModel.has_vital_signs.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> {
                    viewModel.chestPainInfo.value?.has_vital_signs_1 = it
                    if(it == "1") {
                        findViewById<LinearLayout>(R.id.ll_during_transportation).isEnabled = false
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = false
                    } else {
                        findViewById<LinearLayout>(R.id.ll_during_transportation).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = true
                        findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = viewModel.chestPainInfo.value?.has_vital_signs_2 != "1"
                    }
                }
                // On slot 1, "1" disables only the handover row. Slot 2 changes no views.
                1 -> {
                    viewModel.chestPainInfo.value?.has_vital_signs_2 = it
                    findViewById<LinearLayout>(R.id.ll_handover_point).isEnabled = it != "1"
                }
                2 -> viewModel.chestPainInfo.value?.has_vital_signs_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.pulse_rate.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.pulse_rate_1 = it
                1 -> viewModel.chestPainInfo.value?.pulse_rate_2 = it
                2 -> viewModel.chestPainInfo.value?.pulse_rate_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.systolic_pressure.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.systolic_pressure_1 = it
                1 -> viewModel.chestPainInfo.value?.systolic_pressure_2 = it
                2 -> viewModel.chestPainInfo.value?.systolic_pressure_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.diastolic_pressure.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.diastolic_pressure_1 = it
                1 -> viewModel.chestPainInfo.value?.diastolic_pressure_2 = it
                2 -> viewModel.chestPainInfo.value?.diastolic_pressure_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.measurement_unavailable.observe(this, Observer {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.measurement_unavailable_1 = it
                1 -> viewModel.chestPainInfo.value?.measurement_unavailable_2 = it
                2 -> viewModel.chestPainInfo.value?.measurement_unavailable_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.respiratory_rate.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.respiratory_rate_1 = it
                1 -> viewModel.chestPainInfo.value?.respiratory_rate_2 = it
                2 -> viewModel.chestPainInfo.value?.respiratory_rate_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.oxygen_saturation.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.oxygen_saturation_1 = it
                1 -> viewModel.chestPainInfo.value?.oxygen_saturation_2 = it
                2 -> viewModel.chestPainInfo.value?.oxygen_saturation_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })
        viewModel.heart_rate.observe(this, {
            when (viewModel.vitalType.value) {
                0 -> viewModel.chestPainInfo.value?.heart_rate_1 = it
                1 -> viewModel.chestPainInfo.value?.heart_rate_2 = it
                2 -> viewModel.chestPainInfo.value?.heart_rate_3 = it
            }
            viewModel.chestPainInfo.postValue(viewModel.chestPainInfo.value)
        })

        viewModel.deleteCallResult.observe(this, {
            when (it?.status) {
                "Success" -> dismissLoading()
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })

        // goToChooseHospital runs only for a cancel the page started, marked by isCancelCall. The
        // flag is cleared on any final status.
        viewModel.cancelCallResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                        goToChooseHospital()
                    }
                }
                "Failure" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                    showToast(it.message)
                }
                "OutTime" -> {
                    if (viewModel.isCancelCall.value == true) {
                        viewModel.isCancelCall.value = false
                    }
                }
                "Loading" -> {
                }
            }
        })

        // A successful cancel resets the stored vehicle and event state to defaults, sends the
        // close broadcast and returns to the main screen. Loading here dismisses the spinner
        // instead of showing it.
        viewModel.cancelTransferResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    saveValue(context, "old_ambulance_car_id", "0")
                    saveValue(context, "ambulance_car_id", "0")
                    saveValue(context, "car_code", "")
                    saveValue(context, "eventStatus", 0)
                    saveValue(context, "isTurnover", false)
                    saveValue(context, "isHistory", true)
                    saveValue(this, "isLocation", false)
                    sendBroadcast(Utils.closeBrodecastIntent)
                    startActivity<MainActivity>()
                    finish()
                }
                "Failure" -> dismissLoading()
                "OutTime" -> dismissLoading()
                "Loading" -> dismissLoading()
            }
        })

        // A finished event resets the same stored state as a cancelled transfer before returning
        // to the main screen.
        viewModel.finishEventResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    saveValue(context, "old_ambulance_car_id", "0")
                    saveValue(context, "ambulance_car_id", "0")
                    saveValue(context, "car_code", "")
                    saveValue(context, "eventStatus", 0)
                    saveValue(context, "isTurnover", false)
                    saveValue(context, "isHistory", true)
                    saveValue(this, "isLocation", false)
                    sendBroadcast(Utils.closeBrodecastIntent)
                    startActivity<MainActivity>()
                    finish()
                }
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        // The old list is cleared before the new one replaces it, then the selection dialog is
        // shown.
        viewModel.getAmbulanceListResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it?.response as ObservableArrayList<AmbulanceListBean>?)?.let { mIt ->
                        viewModel.getAmbulanceList.value?.run { clear() }
                        viewModel.getAmbulanceList.value = mIt
                        showAmbulanceListDialog(viewModel.getAmbulanceList.value?: ObservableArrayList())
                    }
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.replaceAmbulanceResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    // The chosen plate is read by getSelectPosition from the current ambulance
                    // list, so that list must not change while the dialog is open.
                    viewModel.ambulanceName?.value = viewModel.getAmbulanceList.value?.get(getSelectPosition())?.number_plate
                    getMDialog().dismiss()
                    setDialogShow(false)
                }
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "OutTime" -> dismissLoading()
                "Loading" -> showLoading()
            }
        })
        viewModel.checkCallStatusResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    dismissLoading()
                    (it.response as CallStatusBean?)?.let { mIt ->
                        viewModel.checkCallStatus.value = mIt
                        setCallStateText(context, mIt.state_type, mIt.info.hospital_name)
                    }
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    showToast(it.message)
                    dismissLoading()
                }
            }
        })
        // type 1 fills the defibrillator choices and type 2 the electrocardiograph choices. Any
        // other type only stores the list. An entry whose name equals the bound device is
        // preselected and its index kept. If several names match, the last index is kept. A null
        // id becomes 0.
        viewModel.iotDeviceListResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as ObservableArrayList<IotDeviceListBean>?)?.let {
                        mIdIt ->
                        mIotDialog?.dismiss()
                        viewModel.iotDeviceList.value = mIdIt
                        when (type) {
                            1 -> {
                                viewModel.beneHeartDeviceList.clear()
                                for (i in 0 until mIdIt.size) {
                                    if (viewModel.bindIotDevice.value?.bene_code?.name == mIdIt[i]?.name) {
                                        viewModel.defibrillator.value = mIdIt[i]?.name
                                        viewModel.defibrillatorId.value = "${mIdIt[i]?.id}"
                                        viewModel.prePosition1 = i
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", true))
                                    } else {
                                        viewModel.beneHeartDeviceList.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", false))
                                    }
                                }
                                showCenterDialog(viewModel.beneHeartDeviceList, type)
                            }
                            2 -> {
                                viewModel.heart_code_list.clear()
                                for (i in 0 until mIdIt.size) {
                                    if (viewModel.bindIotDevice.value?.ecg_code?.name == mIdIt[i]?.name) {
                                        viewModel.electrocardiograph.value = mIdIt[i]?.name
                                        viewModel.electrocardiographId.value = "${mIdIt[i]?.id}"
                                        viewModel.prePosition2 = i
                                        viewModel.heart_code_list.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", true))
                                    } else {
                                        viewModel.heart_code_list.add(PopupSelectBean(mIdIt[i]?.id?: 0, "${mIdIt[i]?.name}", false))
                                    }
                                }
                                showCenterDialog(viewModel.heart_code_list, type)
                            }
                        }
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                    showToast(it.message)
                }
                "Loading" -> {
                }
            }
        })
        // A successful bind refreshes the bound-device info.
        viewModel.bindIotDeviceListResult.observe(this, Observer {
            when (it?.status) {
                "Success" -> viewModel.getBindInfo()
                "OutTime" -> {
                }
                "Failure" -> {
                    showToast(it.message)
                }
                "Loading" -> {
                }
            }
        })
        viewModel.bindIotDeviceResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    (it.response as BindInfoBean?)?.let { mbIt ->
                        viewModel.bindIotDevice.value = mbIt
                        viewModel.electrocardiograph.value = mbIt.ecg_code.name
                        viewModel.defibrillator.value = mbIt.bene_code.name
                        // bindIot is true when either bound device has a non-empty name.
                        viewModel.bindIot.value = viewModel.defibrillator.value.isNullOrEmpty().not() || viewModel.electrocardiograph.value.isNullOrEmpty().not()
                        viewModel.bindIot.postValue(viewModel.bindIot.value)
                        // The open IoT dialog view, if any, is refreshed with the new bound names.
                        if (mIotInflate != null) {
                            mIotInflate?.findViewById<TextView>(R.id.tv_choosing_ecg_machine)?.text = viewModel.electrocardiograph.value ?: ""
                            mIotInflate?.findViewById<TextView>(R.id.tv_choosing_monitor)?.text = viewModel.defibrillator.value ?: ""
                        }
                    }
                }
                "OutTime" -> {
                }
                "Failure" -> {
                    if(!isFirst)
                        showToast(it.message)
                }
                "Loading" -> {
                }
            }
            // The first non-Loading bind result re-enables going back and clears isFirst. Only
            // that first failure is shown without a toast.
            if (it != null && it.status != "Loading") {
                AppConstant.isBackAble.value = true
                isFirst = false
            }
        })
        // A successful scan refreshes the bound-device info.
        viewModel.scanCodeResult.observe(this, {
            when (it?.status) {
                "Success" -> {
                    showToast(it.message)
                    viewModel.getBindInfo()
                    dismissLoading()
                }
                "OutTime" -> dismissLoading()
                "Failure" -> {
                    dismissLoading()
                    showToast(it.message)
                }
                "Loading" -> showLoading()
            }
        })

        // An IC card read with an empty string is ignored. Otherwise idCardData gets fixed field
        // values, the form's patient_id, and a two-character name whose characters are each drawn
        // at random from code points 19968..40869 inclusive.
        onICCardListener {
            if (it.length > 0) {
                LogUtils.eTag("mtj", "icCard: $it")
                viewModel?.chestPainInfo?.value?.run {
                    viewModel.idCardData.value = IdentifyIDCardBean(patient_id,
                        "北京市朝阳区12345",
                        "19910215",
                        "",
                        "20250403",
                        "000000199102150000",
                        "",
                        "${(19968..40869).random(Random).toChar()}${(19968..40869).random(Random).toChar()}",
                        "汉",
                        "男",
                        "20150403",
                        1080,
                        "")
                    // The card data is saved straight away only when the patient is not anonymous
                    // and the form has no name, no gender (empty or "0") and no age, month or day.
                    // In every other case, including isAnonymity still being null, the IDENTIFY
                    // dialog asks first.
                    if (viewModel.isAnonymity.value == false) {
                        if (patient_name.isNullOrEmpty() && (gender.isNullOrEmpty() || gender?.contentEquals("0") == true) && age.isNullOrEmpty() && age_month.isNullOrEmpty() && age_day.isNullOrEmpty()) {
                            viewModel.saveIdCardInfo()
                        } else {
                            showCenterDialog(IDENTIFY)
                        }
                    } else {
                        showCenterDialog(IDENTIFY)
                    }
                }
            }
        }
        // ID card reads copy every reader field into idCardData. patient_id is then set on the new
        // bean from the form. The same save-or-confirm rule as for IC cards follows.
        onIDCardListener {
            LogUtils.eTag("mtj", "idCard: $it")
            viewModel.idCardData.value = IdentifyIDCardBean(0,
                it.address,
                it.birthday,
                it.dn,
                it.endDate,
                it.id,
                it.issue,
                it.name,
                it.nation,
                it.sex,
                it.startDate,
                it.type,
                it.uuid)
            viewModel?.chestPainInfo?.value?.run {
                viewModel.idCardData.value?.patient_id = patient_id
                if (viewModel.isAnonymity.value == false) {
                    if (patient_name.isNullOrEmpty() && (gender.isNullOrEmpty() || gender?.contentEquals("0") == true) && age.isNullOrEmpty() && age_month.isNullOrEmpty() && age_day.isNullOrEmpty()) {
                        viewModel.saveIdCardInfo()
                    } else {
                        showCenterDialog(IDENTIFY)
                    }
                } else {
                    showCenterDialog(IDENTIFY)
                }
            }
        }

        // Each trigger flag is acted on once and then cleared with closeAllTag.
        PBKConstant.baseDoWarning.observe(this, {
            if (it == true) {
                startWarning(true)
                PBKConstant.closeAllTag()
            }
        })

        PBKConstant.baseDoVideo.observe(this, {
            if (it == true) {
                clickVideoFloat(true)
                PBKConstant.closeAllTag()
            }
        })

        // A non-null, non-zero time type asks before saving with time.
        PBKConstant.timeType.observe(this, {
            if (it != null && it != 0) {
                showSaveDialog {
                    saveWithTime()
                }
            }
        })

        PBKConstant.scanQRCode.observe(this, {
            if (it) {
                showIotDialog()
                PBKConstant.closeAllTag()
                showToast(getString(R.string.please_scan_the_device_qr_code))
            }
        })
    }

}
