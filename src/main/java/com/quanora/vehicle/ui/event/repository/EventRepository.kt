/*
 * Forwards each event-screen network request to the injected CommonUrl api and hands the outcome
 * to a MutableLiveData supplied by the caller. Every method returns Unit, so that LiveData is the
 * only way a result comes back. Each method follows one pattern: it builds a new CallResult with
 * the owner inherited from BaseRepository, passes the caller's LiveData to post, then passes a
 * lambda that calls one api method to hold. Some methods reorder, convert or fix arguments on the
 * way to the api. The only state is the api property and the inherited owner, so the methods can
 * be called in any order.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.kinit.inject
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.bean.AssessFormDataBean
import com.quanora.vehicle.bean.AssessInfoBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.CheckRequiredBean
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.CredentialTypeBean
import com.quanora.vehicle.bean.DeletePatientBean
import com.quanora.vehicle.bean.EcgInfoBean
import com.quanora.vehicle.bean.ElectronicSignatureBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.GetExamineInfoBean
import com.quanora.vehicle.bean.GetFeenfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.GetRescueInfoBean
import com.quanora.vehicle.bean.IllnessInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.MpdsSubmitBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.OrganDonationBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.bean.SelectTypeBean
import com.quanora.vehicle.bean.ShowModuleBean
import com.quanora.vehicle.bean.ThrombolyticInfoBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.bean.TimeBean
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.bean.TypeBean
import com.quanora.vehicle.bean.UploadSignatureImageBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no per-request state. Each method builds its own CallResult, so one instance can run many
 * requests at once without them sharing data.
 */
class EventRepository : BaseRepository() {

    /**
     * Obtained through the inject delegate rather than a constructor parameter, so the repository
     * is created with no arguments. Every method reaches the server only through this property.
     */
    val api: CommonUrl by inject()

    //是否可调取下一步接口权限
    fun checkRequired(hospital_id: String, patient_id: String, event_id: String, type: String, call: MutableLiveData<Result<CheckRequiredBean>>) {
        // The four ids go to api.checkRequired in the order received. The answer is a
        // CheckRequiredBean that arrives in call; nothing is returned here.
        CallResult<CheckRequiredBean>(owner) {
            // post gets the target LiveData before hold gets the request. Every method in this
            // class keeps that order, so a new method should follow it.
            post(call)
            // The lambda is passed to hold, not invoked here, so CallResult decides when the api
            // call runs and on what thread.
            hold { api.checkRequired(hospital_id, patient_id, event_id, type) }
        }
    }

    //保存患者信息
    fun saveInformation(ambulance_id: String,
                        hospital_id: String,
                        patient_id: String,
                        patient_name: String,
                        gender: String,
                        age_type: String,
                        age: String,
                        age_month: String,
                        age_day: String,
                        klx: String,
                        kh: String,
                        IDCard_number: String,
                        other_klx: String,
                        injury_level: String,
                        contact_type: String,
                        contact: String,
                        contact_number: String,
                        IDCard_address: String, //身份证地址
                        IDCard_detail_address: String,//身份证详细地址
                        province_id: String,//详细地址省id
                        city_id: String,//详细地址市id
                        country_id: String,//详细地址县id
                        attack_address: String,//发病地点
                        is_no_contact_number: String,//是否未获知紧急联系人电话
                        is_noname: String,//是否无名伤员
                        height: String,//身高
                        weight: String,//体重
                        medical_insurance_type: String,//医保类型
                        medical_insurance_card_number: String,//医保卡号
                        critical_illness_insurance_program: String,//大病保险方案
                        credential_type: String,//证件类型
                        credential_other: String,//其他证件
                        preparation_measure: String,//临时救护措施
                        attack_province_id: String,//发病地点省id
                        attack_city_id: String,//发病地点市id
                        attack_area_id: String,//发病地点区id
                        call: MutableLiveData<Result<Empty>>) {
        // All 36 parameters are Strings passed by position. A misplaced argument here or at a call
        // site still compiles, so keep this list in the same order as api.saveInfo when adding or
        // removing fields.
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // Numeric and flag values such as age, height, weight and is_noname are also
                // Strings. Nothing is parsed or range-checked here, so an empty or malformed value
                // reaches the server unchanged.
                api.saveInfo(
                        ambulance_id,
                        hospital_id,
                        patient_id,
                        patient_name,
                        gender,
                        age_type,
                        age,
                        age_month,
                        age_day,
                        klx,
                        kh,
                        IDCard_number,
                        other_klx,
                        injury_level,
                        contact_type,
                        contact,
                        contact_number,
                        IDCard_address, //身份证地址
                        IDCard_detail_address,//身份证详细地址
                        province_id,//详细地址省id
                        city_id,//详细地址市id
                        country_id,//详细地址县id
                        attack_address,//发病地点
                        is_no_contact_number,//是否未获知紧急联系人电话
                        is_noname,//是否无名伤员
                        height,//身高
                        weight,//体重
                        medical_insurance_type,//医保类型
                        medical_insurance_card_number,//医保卡号
                        critical_illness_insurance_program,//大病保险方案
                        credential_type,//证件类型
                        credential_other,//其他证件
                        preparation_measure,//临时救护措施
                        attack_province_id,//发病地点省id
                        attack_city_id,//发病地点市id
                        attack_area_id//发病地点区id
                )
            }
        }
    }

    //获取患者信息
    fun getInformation(patient_id: String,
                       hospital_id: String,
                       call: MutableLiveData<Result<PatientInfoBean>>) {
        // The api takes hospital_id before patient_id, the reverse of this method's parameters.
        // For example, getInformation("p1", "h9", live) calls getPatientInfo("h9", "p1").
        CallResult<PatientInfoBean>(owner) {
            post(call)
            hold {
                api.getPatientInfo(
                        hospital_id,
                        patient_id
                )
            }
        }
    }

    // 扫描识别到的身份证号接口
    fun idCodeOcr(hospital_id: RequestBody,
                  file: MultipartBody.Part,
                  call: MutableLiveData<Result<OcrBean>>) {
        // Both arguments are already multipart pieces: the caller wraps hospital_id as a
        // RequestBody and the scanned image as a MultipartBody.Part. The recognition result comes
        // back as an OcrBean.
        CallResult<OcrBean>(owner) {
            post(call)
            hold {
                api.idCodeOcr(
                        hospital_id,
                        file
                )
            }
        }
    }

    //保存时间
    fun saveTime(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        // The body is sent exactly as the caller built it. This method neither reads nor validates
        // it, so the caller alone decides its format.
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveTime(
                        body
                )
            }
        }
    }

    /**
     * Every text field is a RequestBody rather than a String so it can travel as a form part
     * beside file. That means the caller must encode each id and the type before calling.
     */
    fun uploadImage(
            hospital_id: RequestBody,
            patient_id: RequestBody,
            event_id: RequestBody,
            type: RequestBody,
            file: MultipartBody.Part,
            call: MutableLiveData<Result<ImageBean>>) {
        CallResult<ImageBean>(owner) {
            post(call)
            hold {
                api.uploadImage(
                        hospital_id,
                        patient_id,
                        event_id,
                        type,
                        file
                )
            }
        }
    }

    /**
     * Identifies the image by event_media_id together with hospital_id, unlike deleteSignature,
     * which sends only a media id.
     */
    fun deleteImage(event_media_id: String,
             hospital_id: String,
            call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.deleteImage(
                        event_media_id,
                        hospital_id
                )
            }
        }
    }

    fun getIllnessInfo(
            hospitalId: String,
            patientId: String,
            call: MutableLiveData<Result<IllnessInfoBean>>
    ) {
        // Reads by hospitalId and patientId in the order received. The matching save,
        // saveIllnessInfo, takes a prebuilt body instead of ids.
        CallResult<IllnessInfoBean>(owner) {
            post(call)
            hold { api.getIllnessInfo(hospitalId, patientId) }
        }
    }

    fun getAttackTimeIntervalType(
            call: MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>) {
        // Takes no arguments. The options arrive as an ObservableArrayList, which data binding can
        // observe for list changes.
        CallResult<ObservableArrayList<SelectTypeBean>>(owner) {
            post(call)
            hold { api.getAttackTimeIntervalType() }
        }
    }

    fun saveIllnessInfo(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Like the other save methods that take a body, it returns only Empty, so success or
            // failure is all the caller learns.
            hold { api.saveIllnessInfo(body) }
        }
    }


    fun getRescueMeasures(
            hospitalId: String,
            call: MutableLiveData<Result<ArrayList<RescueBean>>>
    ) {
        // Keyed by hospital only. The list type is java.util.ArrayList, as imported, not the
        // observable list used by the parameterless lookups.
        CallResult<ArrayList<RescueBean>>(owner) {
            post(call)
            hold { api.getRescueMeasures(hospitalId) }
        }
    }

    fun getPhysicalexam(
            hospitalId: String,
            call: MutableLiveData<Result<ArrayList<PhysiqueBean>>>
    ) {
        // Same shape as getRescueMeasures: one hospital id in, a plain ArrayList of PhysiqueBean
        // out.
        CallResult<ArrayList<PhysiqueBean>>(owner) {
            post(call)
            hold { api.getPhysicalexam(hospitalId) }
        }
    }

    fun getTiInfo(
            hospital_id: String,
            patient_id: String,
            call: MutableLiveData<Result<TiBean>>
    ) {
        CallResult<TiBean>(owner) {
            post(call)
            // Delegates to api.getV2TiInfo. deleteTi takes the same hospital and patient pair.
            hold { api.getV2TiInfo(hospital_id, patient_id) }
        }
    }

    fun getGcsInfo(
            hospital_id: String,
            patient_id: String,
            call: MutableLiveData<Result<GcsBean>>
    ) {
        CallResult<GcsBean>(owner) {
            post(call)
            // deleteGcs takes the same id pair, while getGcsFormdata needs only the hospital.
            hold { api.getGcsInfo(hospital_id, patient_id) }
        }
    }

    fun getFastInfo(
            ambulance_id: String,
            patient_id: String,
            hospital_id: String,
            fastDataResult: MutableLiveData<Result<FastInfoBean>>
    ) {
        CallResult<FastInfoBean>(owner) {
            post(fastDataResult)
            // The ids go to getFastInfoBean in the order ambulance, patient, hospital, matching
            // the parameters. The LiveData is named fastDataResult but is used exactly like call
            // in the other methods.
            hold { api.getFastInfoBean(ambulance_id, patient_id, hospital_id) }
        }
    }

    fun saveHandoverInfo(
            params: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Saves from a prebuilt body. The read side, getHandoverInfo, is keyed by eventId and
            // patientId rather than by hospital.
            hold { api.saveHandoverInfo(params) }
        }
    }

    fun saveFee(
            params: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Maps to api.saveFeeInfo, while getFee reads through api.getFeeInfo.
            hold { api.saveFeeInfo(params) }
        }
    }

    fun getFee(
            hospitalId: String,
            patientId: String,
            call: MutableLiveData<Result<GetFeenfoBean>>
    ) {
        CallResult<GetFeenfoBean>(owner) {
            post(call)
            // Passes hospitalId before patientId, in the order received.
            hold { api.getFeeInfo(hospitalId, patientId) }
        }
    }

    fun getTimeDetail(hospitalId: String, patientId: String, call: MutableLiveData<Result<TimeBean>>) {
        CallResult<TimeBean>(owner) {
            post(call)
            // The third argument to api.getTime is fixed as an empty string, so callers cannot set
            // it through this method.
            hold { api.getTime(hospitalId, patientId, "") }
        }
    }

    fun getShowModule(ambulanceId: String, call: MutableLiveData<Result<ShowModuleBean>>) {
        CallResult<ShowModuleBean>(owner) {
            post(call)
            // Keyed only by ambulanceId, with no hospital or patient id.
            hold { api.getShowModule(ambulanceId) }
        }
    }
    fun getIllnessLevelAndCardType(
            call: MutableLiveData<Result<TypeBean>>) {
        CallResult<TypeBean>(owner) {
            post(call)
            // Takes no arguments, and a single request fills one TypeBean.
            hold { api.getIllnessLevelAndCardType() }
        }
    }
    fun getMedicalInsuranceType(
            call: MutableLiveData<Result<ObservableArrayList<SelectTypeBean>>>) {
        CallResult<ObservableArrayList<SelectTypeBean>>(owner) {
            post(call)
            // Returns an ObservableArrayList, like getAttackTimeIntervalType, so the result can be
            // bound directly.
            hold { api.getMedicalInsuranceType() }
        }
    }

    fun getCredentialType(
            call: MutableLiveData<Result<ArrayList<CredentialTypeBean>>>) {
        CallResult<ArrayList<CredentialTypeBean>>(owner) {
            post(call)
            // Unlike the medical insurance lookup, this returns a plain ArrayList of
            // CredentialTypeBean.
            hold { api.getCredentialType() }
        }
    }

    fun getTimeRecord(
            hospitalId: String,
            eventId: String,
            call: MutableLiveData<Result<TimeRecordBean>>
    ) {
        CallResult<TimeRecordBean>(owner) {
            post(call)
            // Keyed by eventId rather than patientId, unlike getTimeDetail.
            hold { api.getTimeRecord(hospitalId, eventId) }
        }
    }

    fun getOrganDonationInfo(patientId: String, hospitalId: String, ambulanceId: String, call: MutableLiveData<Result<OrganDonationBean>>) {
        CallResult<OrganDonationBean>(owner) {
            post(call)
            // The api expects hospitalId first, then patientId and ambulanceId. For example, the
            // call ("p1", "h9", "a3") becomes getOrganDonationInfo("h9", "p1", "a3").
            hold { api.getOrganDonationInfo(hospitalId, patientId, ambulanceId) }
        }
    }

    /**
     * The three ids come first, in the order hospital, ambulance, patient. This differs from
     * getOrganDonationInfo's parameter order, so match arguments by name, not by position, when
     * calling both.
     */
    fun saveOrganDonationInfo(hospitalId: String, ambulanceId: String, patientId: String, cerebral_hemorrhage: String, cerebral_infarction: String, brain_injury: String, respiratory_support: String,
                              call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // The four condition fields follow the ids as separate Strings, passed unchanged
                // in their declared order.
                api.saveOrganDonationInfo(hospitalId,
                        ambulanceId,
                        patientId,
                        cerebral_hemorrhage,
                        cerebral_infarction,
                        brain_injury,
                        respiratory_support
                )
            }
        }
    }

    fun getIotDeviceList(type: Int, ambulance_id: String, call: MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>) {
        CallResult<ObservableArrayList<IotDeviceListBean>>(owner) {
            post(call)
            // type is an Int here but is sent as its decimal text, so 2 goes out as "2" and -1 as
            // "-1". No range check is made.
            hold { api.getIotDeviceList(type.toString(), ambulance_id) }
        }
    }

    fun bindIotDevice(ambulanceId: String, patientId: String, type: Int, id: String, operationType: String, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            // type is converted the same way as in getIotDeviceList. operationType is passed
            // through unchanged, and this method does not check its value.
            hold { api.bindIotDevice(ambulanceId, patientId, type.toString(), id, operationType) }
        }
    }

    fun getBindInfo(ambulanceId: String, patientId: String, call: MutableLiveData<Result<BindInfoBean>>) {
        CallResult<BindInfoBean>(owner) {
            post(call)
            // The arguments are swapped on the way out: getBindInfo("a3", "p1", live) calls
            // api.getBindInfo("p1", "a3").
            hold { api.getBindInfo(patientId, ambulanceId) }
        }
    }


    fun getExamineInfo(
           hospitalId: String, patientId: String, call: MutableLiveData<Result<GetExamineInfoBean>>
    ) {
        CallResult<GetExamineInfoBean>(owner) {
            post(call)
            // Reads examination data by hospital and patient. saveExamineInfo writes it back from
            // a caller-built body.
            hold { api.getExamineInfo(hospitalId, patientId) }
        }
    }

    fun saveExamineInfo(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.saveExamineInfo(body) }
        }
    }

    fun getRescueInfo(
           hospitalId: String, patientId: String, call: MutableLiveData<Result<GetRescueInfoBean>>
    ) {
        CallResult<GetRescueInfoBean>(owner) {
            post(call)
            // Reads by hospitalId then patientId. saveRescueInfo writes it back from a body.
            hold { api.getRescueInfo(hospitalId, patientId) }
        }
    }

    fun saveRescueInfo(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.saveRescueInfo(body) }
        }
    }


    fun getHandoverInfo(eventId: String, patientId: String, call: MutableLiveData<Result<GetHandoverInfoBean>>
    ) {
        CallResult<GetHandoverInfoBean>(owner) {
            post(call)
            // eventId and patientId go out in the order received, and no hospital id is involved.
            hold { api.getHandoverInfo(eventId, patientId) }
        }
    }

    fun deletePatient(hospitalId: String, patientId: String, call: MutableLiveData<Result<DeletePatientBean>>
    ) {
        CallResult<DeletePatientBean>(owner) {
            post(call)
            // The api takes patientId before hospitalId, so deletePatient("h9", "p1", live) calls
            // api.deletePatient("p1", "h9"). The reply is a DeletePatientBean rather than Empty.
            hold { api.deletePatient(patientId, hospitalId) }
        }
    }

    fun getEcgInfo(
            hospital_id: String,
            ambulance_id: String,
            patient_id: String,
            call: MutableLiveData<Result<EcgInfoBean>>
    ) {
        CallResult<EcgInfoBean>(owner) {
            post(call)
            // Three ids are forwarded in the order hospital, ambulance, patient, the same as the
            // parameters.
            hold { api.getEcgInfo(hospital_id, ambulance_id, patient_id) }
        }
    }

    fun saveEcgInfo(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.saveEcgInfo(body) }
        }
    }

    fun getAssessInfo(patientId: String,
                      hospitalId: String,
                      call: MutableLiveData<Result<AssessInfoBean>>) {
        CallResult<AssessInfoBean>(owner) {
            post(call)
            // Unlike most reads here, patientId comes before hospitalId, both in this signature
            // and in the api call.
            hold { api.getAssessInfo(patientId, hospitalId) }
        }
    }

    fun getAssessFormData(call: MutableLiveData<Result<ObservableArrayList<AssessFormDataBean>>>) {
        CallResult<ObservableArrayList<AssessFormDataBean>>(owner) {
            post(call)
            // Parameterless form options, returned as an ObservableArrayList.
            hold { api.getAssessFormData() }
        }
    }

    fun getThrombolyticInfo(ambulanceId: String,
                            patientId: String,
                            hospitalId: String,
                            call: MutableLiveData<Result<ThrombolyticInfoBean>>) {
        CallResult<ThrombolyticInfoBean>(owner) {
            post(call)
            // The ids go to the api as ambulance, patient, hospital, matching the parameter order.
            hold { api.getThrombolyticInfo(ambulanceId, patientId, hospitalId) }
        }
    }

    fun saveThrombolyticInfo(body: RequestBody,
                      call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.saveThrombolyticInfo(body) }
        }
    }

    fun getCpssFormData(
            call: MutableLiveData<Result<ObservableArrayList<CpssFormDataBean>>>) {
        CallResult<ObservableArrayList<CpssFormDataBean>>(owner) {
            post(call)
            // Parameterless list of form options. getCpssInfo reads the patient's saved values.
            hold { api.getCpssFormData() }
        }
    }

    fun getCpssInfo(ambulance_id: String,
                    patient_id: String,
                    hospital_id: String,
                    call: MutableLiveData<Result<CpssInfoBean>>) {
        CallResult<CpssInfoBean>(owner) {
            post(call)
            // The ids go out as ambulance, patient, hospital, the same order as getFastInfo and
            // getLapssInfo.
            hold { api.getCpssInfo(ambulance_id, patient_id, hospital_id) }
        }
    }

    fun getLapssFormData(
            call: MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>>) {
        CallResult<ObservableArrayList<LapssFormDataBean>>(owner) {
            post(call)
            // Same pattern as getCpssFormData, for the LAPSS form.
            hold { api.getLapssFormData() }
        }
    }

    fun getLapssInfo(ambulance_id: String,
                    patient_id: String,
                    hospital_id: String,
                    call: MutableLiveData<Result<LapssInfoBean>>) {
        CallResult<LapssInfoBean>(owner) {
            post(call)
            // The ids go out as ambulance, patient, hospital, unchanged.
            hold { api.getLapssInfo(ambulance_id, patient_id, hospital_id) }
        }
    }

    fun getFastFormData(
            call: MutableLiveData<Result<ObservableArrayList<FastFormDataBean>>>) {
        CallResult<ObservableArrayList<FastFormDataBean>>(owner) {
            post(call)
            // Parameterless list of form options, observable for binding.
            hold { api.getFastFormData() }
        }
    }

    fun getGcsFormdata(
            hospitalId: String,
            call: MutableLiveData<Result<ArrayList<TiGcsBean>>>) {
        CallResult<ArrayList<TiGcsBean>>(owner) {
            post(call)
            // Keyed by hospital only, and returns TiGcsBean items in a plain ArrayList.
            hold { api.getGcsFormdata(hospitalId) }
        }
    }

    fun getMpdsFormData(
            hospital_id: String,
            call: MutableLiveData<Result<ArrayList<MpdsBean>>>) {
        CallResult<ArrayList<MpdsBean>>(owner) {
            post(call)
            // Maps to api.getMpds. The options depend on hospital_id.
            hold { api.getMpds(hospital_id) }
        }
    }

    fun saveMpds(
            hospital_id: String,
            patient_id: String,
            mpds_text: String,
            nmpds_text: String,
            mpds_info: MpdsSubmitBean,
            other_mpds_info: MpdsSubmitBean,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // The two MpdsSubmitBean objects are passed through toJson, so the api receives their
            // toJson form while the two text fields are sent as given.
            hold { api.saveMpds(hospital_id, patient_id, mpds_text, nmpds_text, toJson(mpds_info), toJson(other_mpds_info)) }
        }
    }

    fun deleteTi(
            hospitalId: String,
            patientId: String,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Uses the same hospital and patient pair as getTiInfo. The reply is Empty.
            hold { api.deleteTi(hospitalId, patientId) }
        }
    }
    fun deleteGcs(
            hospitalId: String,
            patientId: String,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Uses the same hospital and patient pair as getGcsInfo. The reply is Empty.
            hold { api.deleteGcs(hospitalId, patientId) }
        }
    }

    fun getElectronicSignature(patientId: String,
                               eventId: String,
                               call: MutableLiveData<Result<ElectronicSignatureBean>>) {
        CallResult<ElectronicSignatureBean>(owner) {
            post(call)
            // Keyed by patientId and eventId, with no hospital id.
            hold { api.getElectronicSignature(patientId, eventId) }
        }
    }

    fun uploadSignImage(
            event_id: RequestBody,
            patient_id: RequestBody,
            type: RequestBody,
            file: MultipartBody.Part,
            call: MutableLiveData<Result<UploadSignatureImageBean>>) {
        CallResult<UploadSignatureImageBean>(owner) {
            post(call)
            hold {
                // Unlike uploadImage, no hospital part is sent: only the event, patient, type and
                // file parts, in that order.
                api.uploadSignImage(
                        event_id,
                        patient_id,
                        type,
                        file
                )
            }
        }
    }

    fun deleteSignature(event_media_id: String,
                    call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                // Needs only the media id, whereas deleteImage also sends a hospital id.
                api.deleteSignature(
                        event_media_id
                )
            }
        }
    }
    fun getDict(call: MutableLiveData<Result<ApoplexyDictBean>>) {
        CallResult<ApoplexyDictBean>(owner) {
            post(call)
            // Parameterless, and maps to api.apoplexyDict.
            hold { api.apoplexyDict() }
        }
    }

    fun getApoplexyInfo(
            ambulance_id: String,
            patient_id: String,
            hospital_id: String,
            infoResult: MutableLiveData<Result<ApoplexyInfoBean>>
    ) {
        CallResult<ApoplexyInfoBean>(owner) {
            post(infoResult)
            // The ids go out as ambulance, patient, hospital. The same trio feeds
            // preHospitalScore.
            hold { api.getApoplexyInfo(ambulance_id, patient_id, hospital_id) }
        }
    }

    fun preHospitalScore(
            ambulance_id: String,
            patient_id: String,
            hospital_id: String,
            infoResult: MutableLiveData<Result<ApoplexyScoreBean>>
    ) {
        CallResult<ApoplexyScoreBean>(owner) {
            post(infoResult)
            // Uses the same id trio as getApoplexyInfo, but the reply is an ApoplexyScoreBean.
            hold { api.preHospitalScore(ambulance_id, patient_id, hospital_id) }
        }
    }

    fun apoplexyEdit(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.apoplexyEdit(body) }
        }
    }

    fun deleteCall(
            call_hospital_id: String,
            hospital_id: String,
            call_id: String,
            event_id: String,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Two hospital ids are sent, call_hospital_id and then hospital_id. Both are Strings,
            // so swapping them at a call site would still compile.
            hold { api.deleteCall(call_hospital_id, hospital_id, call_id, event_id) }
        }
    }


    fun getADLSDict(call: MutableLiveData<Result<ObservableArrayList<ADLSBean>>>) {
        CallResult<ObservableArrayList<ADLSBean>>(owner) {
            post(call)
            // Parameterless, and returned as an ObservableArrayList of ADLSBean.
            hold { api.getADLSDict() }
        }
    }

    fun saveAdls(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Takes the body as built by the caller and returns only Empty.
            hold { api.saveAdls(body) }
        }
    }

    fun identifyInfo(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // Despite the name, the reply type is Empty, so the caller gets no data back, only the
            // outcome of the call.
            hold { api.identifyInfo(body) }
        }
    }
}
