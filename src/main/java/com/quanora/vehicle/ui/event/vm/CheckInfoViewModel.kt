/*
 * Holds the state of a patient examination form and moves it between the screen and
 * EventRepository. Hospital, patient, event and ambulance ids are read from SpUtil preferences on
 * every request rather than kept in fields. Each request method hands one of the Result LiveData
 * fields to the repository, which publishes the outcome there for the view to observe. The edited
 * form lives in examineInfo. radioCheck and radioCheck2 read it to decide which options are
 * marked, and saveExamineInfo normalises it, posts it back and sends it as JSON.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.adapter.ImageAdapter
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.event.adapter.ConsciousnessAdapter
import com.quanora.vehicle.ui.event.adapter.EventPhysiqueAdapter
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CheckInfoViewModel (application: Application) :
    BaseViewModel(application) {
    /**
     * These lateinit adapters must be assigned before any access, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var xdtAdapter: ImageAdapter
    lateinit var physiqueAdapter: EventPhysiqueAdapter
    lateinit var consciousnessAdapter :ConsciousnessAdapter
    @InjectOwner
    var repository: EventRepository = EventRepository()
    /**
     * Each Result LiveData is passed into one repository call and receives that call's outcome; no
     * method in this class reads them back.
     */
    var uploadXDTImageResult = MutableLiveData<Result<ImageBean>>()
    var deleteImageResult = MutableLiveData<Result<Empty>>()
    var getPhysicalexamResult = MutableLiveData<Result<ArrayList<PhysiqueBean>>>()
    var getExamineInfoResult = MutableLiveData<Result<GetExamineInfoBean>>()
    var saveExamineInfoResult = MutableLiveData<Result<Empty>>()
    var deletePosition: Int = 0  //删除item的position
    /**
     * This is the working copy of the form. saveExamineInfo and both radio checks go through its
     * current value, so while it is null they send nothing and report false.
     */
    var  examineInfo = MutableLiveData<GetExamineInfoBean>()
    var xdtList: ObservableArrayList<ImageBean> = ObservableArrayList()
    var list: ObservableArrayList<PhysiqueBean> = ObservableArrayList()
    var consciousnessList: ObservableArrayList<PopupSelectBean> = ObservableArrayList()
    //弹窗
    var selectPic = MutableLiveData<Boolean>()
    val notAllowModify : MutableLiveData<Boolean> = MutableLiveData()
    var mpdsType: MutableLiveData<Int> = MutableLiveData()
    var traumaticBleeding: MutableLiveData<String> = MutableLiveData()
    var bleedingSite: MutableLiveData<String> = MutableLiveData()
    var specificJunction: MutableLiveData<String> = MutableLiveData()
    //语音电子病例
    val voiceElectronicCase = MutableLiveData<Boolean>()

    init {
        voiceElectronicCase.value = false
        consciousnessList = ObservableArrayList()
        selectPic.value = false
    }
    /**
     * Missing preferences fall back to an empty hospital id and to patient id 0, which is sent as
     * the string "0".
     */
    fun getExamine() {
        SpUtil.initDefault(getApplication())
        val hospitalId = SpUtil.getPrefs().getString("hospital_id","") as String
        SpUtil.initDefault(getApplication())
        val patientId = SpUtil.getPrefs().getInt("patient_id",0)
        repository.getExamineInfo(hospitalId, patientId.toString(),getExamineInfoResult)
    }

    /**
     * 保存检查信息
     */
    fun saveExamineInfo() {
        // The two let blocks stamp the stored ambulance and hospital ids onto the form so the
        // saved record carries them; with no form loaded they are skipped.
        examineInfo.value?.let {
            //添加ambulance
            SpUtil.initDefault(getApplication())
           it.ambulance_id = SpUtil.getPrefs().getString("ambulance_id", "") as String
        }
        examineInfo.value?.let {
            //添加医院
            SpUtil.initDefault(getApplication())
            it.hospital_id =  SpUtil.getPrefs().getString("hospital_id","") as String
        }
        // Both lists are cleared before being rebuilt from the checkbox lists, so selections from
        // an earlier save do not pile up. For partList items with values 1 (checked), 2
        // (unchecked) and 3 (checked), part ends as ["1", "3"].
        examineInfo.value?.trauma_bleed_info?.part?.clear()
        examineInfo.value?.trauma_bleed_info?.junction?.clear()
        //创伤出血部位
        examineInfo.value?.trauma_bleed_info?.partList?.forEach {
            if (it.checked){
                examineInfo.value?.trauma_bleed_info?.part?.add(it.value.toString())
            }else{
                examineInfo.value?.trauma_bleed_info?.part?.remove(it.value.toString())
            }
        }
        //创伤出血特殊部位
        examineInfo.value?.trauma_bleed_info?.junctionList?.forEach {
            if (it.checked){
                examineInfo.value?.trauma_bleed_info?.junction?.add(it.value.toString())
            }else{
                examineInfo.value?.trauma_bleed_info?.junction?.remove(it.value.toString())
            }
        }
        //the sets built here are not used; the lists keep their contents
        examineInfo.value?.trauma_bleed_info?.part?.toSet()
        examineInfo.value?.trauma_bleed_info?.junction?.toSet()
        // A null traumaBleedChecked is saved as 0.
        examineInfo.value?.trauma_bleed_info?.traumaBleed = examineInfo.value?.trauma_bleed_info?.traumaBleedChecked ?: 0
        // postValue notifies observers later on the main thread. The object was already changed in
        // place, so the JSON built below sees the edits at once.
        examineInfo.postValue(examineInfo.value)
        // If toJson returns null, no request is made and saveExamineInfoResult is left unchanged.
        examineInfo.value?.let { it ->
            it.toJson()?.let { json ->
                val requestBody: RequestBody? = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                requestBody?.let {
                    repository.saveExamineInfo(it,saveExamineInfoResult)
                }
            }
        }
    }

    //上传图片
    fun uploadXDTImage(file: MultipartBody.Part) {
        SpUtil.initDefault(getApplication())
        // Each id is sent as its own multipart text part next to the file. Missing preferences
        // give "" for the hospital and "0" for the patient and event.
        val hospital_id =  (SpUtil.getPrefs().getString("hospital_id","") as String).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        SpUtil.initDefault(getApplication())
        val patient_id = SpUtil.getPrefs().getInt("patient_id",0).toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        SpUtil.initDefault(getApplication())
        val event_id = SpUtil.getPrefs().getInt("event_id",0).toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Every upload from this method is tagged with the category "eeg", and its outcome goes to
        // uploadXDTImageResult.
        val file_category = "eeg".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        repository.uploadImage(hospital_id,patient_id,event_id,file_category,file,uploadXDTImageResult)
    }
    //删除图片
    fun deleteImage(event_media_id: String) {
        SpUtil.initDefault(getApplication())
        val hospitalId =  SpUtil.getPrefs().getString("hospital_id","") as String
        // The outcome lands in deleteImageResult; this method leaves deletePosition unchanged.
        repository.deleteImage(event_media_id,hospitalId,deleteImageResult)
    }

    /**
     * The default argument is read at call time, so a call with no argument re-posts the current
     * mpds type. postValue applies it asynchronously, and the request itself sends only the
     * hospital id.
     */
    fun getPhysicalexam(mpds:Int? = mpdsType.value) {
        mpdsType.postValue(mpds)
        SpUtil.initDefault(getApplication())
        val hospitalId =  SpUtil.getPrefs().getString("hospital_id","") as String
        repository.getPhysicalexam(hospitalId,getPhysicalexamResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     *判断单选的选项哪个被点击
     * @param radioType :naming of the single select function exists in json
     * @param value :Selected single-select value
     */
    fun radioCheck(radioType: String, value: String): Boolean {
        // Looks up the named field of physical_exam_info and tests it for equality with value; for
        // example, radioCheck("airway", "2") is true only when airway equals "2". An unknown
        // radioType, a missing form or a missing physical_exam_info all give false.
        when (radioType) {
            "fracture" -> {
                return examineInfo.value?.physical_exam_info?.fracture == value
            }
            "airway" -> {
                return examineInfo.value?.physical_exam_info?.airway == value
            }
            "circulation" -> {
                return examineInfo.value?.physical_exam_info?.circulation == value
            }
            "consciousness" -> {
                return examineInfo.value?.physical_exam_info?.consciousness == value
            }
            "bowel"->{
                return examineInfo.value?.physical_exam_info?.bowel == value
            }
            "chest"->{
                return examineInfo.value?.physical_exam_info?.chest == value
            }
            "pupil"->{
                return examineInfo.value?.physical_exam_info?.pupil == value
            }
            "light_reflection"->{
                return examineInfo.value?.physical_exam_info?.light_reflection == value
            }
            "muscle_strength"->{
                return examineInfo.value?.physical_exam_info?.muscle_strength == value
            }
            "heart_rate"->{
                return examineInfo.value?.physical_exam_info?.heart_rate == value
            }

        }
        return false
    }
    fun radioCheck2(radioType: String,value: String): Boolean{
        // Only "abdomen" is handled here, and it uses contains instead of equality, so value
        // matches whenever abdomen contains it. Any other key, or a null form or abdomen, gives
        // false.
        when(radioType){
            "abdomen"->{
                return examineInfo.value?.physical_exam_info?.abdomen?.contains(value) ?: false
            }
        }
        return false
    }

}
