package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyEditBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.BloodBean
import com.quanora.vehicle.bean.BloodGlucose
import com.quanora.vehicle.bean.Diagnosi
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.ui.apoplexy.ApoplexyActivity
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApoplexyViewModel()
    : BaseViewModel() {

    @InjectOwner
    private val repository: EventRepository = EventRepository()

    // 头部信息
    //是否匿名
    private var isAnonymity = MutableLiveData<Boolean>()
    // 患者信息
    private val information = MutableLiveData<ApoplexyInfoBean>()
    //发病地点
    private var patientAddress = MutableLiveData<String>()
    // 患者发病时间
    private var patientTime = MutableLiveData<String>()
    //开始止血时间
    private var startHemostasisTime = MutableLiveData<String>()
    //开始复苏时间
    private var startFuTime = MutableLiveData<String>()
    //体外起搏时间
    private var tiBoTime = MutableLiveData<String>()
    //第一次除颤时间
    private var chuchanTime1 = MutableLiveData<String>()
    //第二次除颤时间
    private var chuchanTime2 = MutableLiveData<String>()
    //第三次除颤时间
    private var chuchanTime3 = MutableLiveData<String>()
    //结束复苏时间
    private var endFuTime = MutableLiveData<String>()
    // 患者死亡时间
    private var deathTime = MutableLiveData<String>()

    //是否有心电图
    private var haveEcg = MutableLiveData<String>()
    //是否有心电监护
    private var haveEcgMon = MutableLiveData<String>()
    //是否死亡
    private var isDeath = MutableLiveData<String>()
    // 取镜片冻存状况
    private var isCryos = MutableLiveData<Boolean>()
    // 取凝胶片冻存状况
    private var isCryosMon = MutableLiveData<Boolean>()

    // 抢救类型id
    private var rescueIds = ObservableArrayList<String>()
    // 毛细血管血糖
    private var bloodList = MutableLiveData<ObservableArrayList<BloodBean>>()
    private var ApoplexyEditResult = MutableLiveData<Result<Empty>>()


    //保存数据
    fun saveApoplexy(activity: ApoplexyActivity){
        // Builds the edit payload from the current LiveData values and the activity's two image
        // adapters, then submits it. Every nullable field goes through toString(), so a missing
        // value is sent as the text "null", not left out.
        val apoplexyEditBean = ApoplexyEditBean()
        //患者id
        SpUtil.initDefault(getApplication<Application>())
        // Falls back to patient id 0 when none is stored.
        apoplexyEditBean.patient_id = SpUtil.prefs.getInt("patient_id", 0).toString()
        //患者姓名
        apoplexyEditBean.patient_name = information.value?.patientName.toString()
        //是否匿名
        if(isAnonymity.value == true){
            // Only an explicit true marks the record as anonymous. A null value counts as not
            // anonymous.
            apoplexyEditBean._noname = 1
        }else{
            apoplexyEditBean._noname = 0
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
        apoplexyEditBean.attack_time = patientTime.value.toString()
        //地址
        if(patientAddress.value != ""){
            // A null address is also not equal to "", so it takes the region ids from information,
            // not the zeros below.
            apoplexyEditBean.attack_province_id = information.value?.attackProvinceId.toString()
            apoplexyEditBean.attack_city_id = information.value?.attackCityId.toString()
            apoplexyEditBean.attack_area_id = information.value?.attackAreaId.toString()
        }else{
            // An empty address sends "0" for all three region ids. attack_address is still taken
            // from information either way.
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
            // Walk the rows from the end to find the last one with a value or a time. endzero
            // stays -1 when bloodList is null or every row is blank, and then no glucose entry is
            // sent.
            for ((index, value) in bloodList.value!!.withIndex().reversed()) {
                if( value.blood_value != "" ||  value.collection_time != "" ){
                    endzero = index
                    break
                }
            }
        }
        // When endzero is 0, only the first row is filled, so the filtered pass yields one entry.
        // Blank rows are never copied in this branch.
        if(endzero == 0){
            bloodList.value?.forEach {
                if( it.blood_value != "" ||  it.collection_time != "" ) {
                    val bloodBean = BloodGlucose(it.blood_value, it.collection_time)
                    nbloodList.add(bloodBean)
                }
            }
        }else if(endzero > 0) {
            // Rows 0..endzero are copied as they are, so blank rows in the middle are kept and
            // only trailing blanks are dropped. For example, [a, blank, b, blank] gives endzero =
            // 2 and sends three entries, one of them blank.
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
            // Both the first and the third arguments take icd_name.
            apoplexyEditBean.diagnosis.add(Diagnosi(it.icd_name, it.icd_code, it.icd_name))
        }
        apoplexyEditBean.rescue_measure_codes = rescueIds
        //开始止血时间
        apoplexyEditBean.hemostasis_time = startHemostasisTime.value.toString()
        //开始复苏时间
        apoplexyEditBean.start_cpr_time = startFuTime.value.toString()
        //结束复苏时间
        apoplexyEditBean.end_cpr_time = endFuTime.value.toString()
        //体外起搏时间
        apoplexyEditBean.external_pacing_time = tiBoTime.value.toString()
        //第一次除颤时间
        apoplexyEditBean.first_defibrillation_time = chuchanTime1.value.toString()
        //第二次除颤时间
        apoplexyEditBean.second_defibrillation_time = chuchanTime2.value.toString()
        //第三次除颤时间
        apoplexyEditBean.third_defibrillation_time = chuchanTime3.value.toString()
        //其它抢救措施
        apoplexyEditBean.other_rescue_measures = information.value?.otherRescueMeasures.toString()
        //是否冻存主镜片
        if(isCryos.value == true){
            // Only an explicit true gives "1". False or null both give "2".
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
            // Same mapping as lens_status: "1" only for an explicit true, otherwise "2".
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
        apoplexyEditBean._die = isDeath.value.toString()
        //死亡时间
        apoplexyEditBean.die_time = deathTime.value.toString()
        //陪送人
        apoplexyEditBean.accompanying_person = information.value?.accompanyingPerson.toString()
        //心电图
        val folists = ObservableArrayList<ApoplexyEditBean.EcgImg>()
        // Each ECG adapter item becomes its own EcgImg holding a single file name. A null adapter
        // or null data leaves ecg_imgs empty.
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
        // Monitoring images go into one flat list of file names, unlike the per-image grouping
        // used for ECG files.
        activity.mAdapter2?.data?.forEach {
            monitoringImg.add(it.fileName)
        }
        apoplexyEditBean.ecg_monitoring_files = monitoringImg

        // The bean has to be fully filled in before this call. Anything set after serialisation is
        // not sent.
        val json = toJson(apoplexyEditBean)
        val requestBody: RequestBody? = json?.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        //提交事件信息
        if(requestBody != null){
            // Runs only when serialisation produced JSON. Otherwise no request is made and
            // ApoplexyEditResult is not touched here.
            repository.apoplexyEdit(requestBody,ApoplexyEditResult)
        }
    }

}
