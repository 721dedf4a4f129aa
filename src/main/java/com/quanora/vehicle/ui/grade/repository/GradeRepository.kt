/*
 * Each method runs one remote call behind the grade screens in the same pattern. It builds a
 * CallResult with the repository's owner, hands the caller's MutableLiveData to post, and gives
 * hold a lambda that calls the matching CommonUrl endpoint. No method returns a value, so callers
 * read every outcome from the LiveData they passed in. Arguments are forwarded unchanged and in
 * order, with no checks here.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.kinit.inject
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.bean.ScoreTemplateBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TiGcsBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

class GradeRepository : BaseRepository (){

    /**
     * Obtained through the inject delegate and shared by every method below.
     */
    val api: CommonUrl by inject()

    /**
     * Uses the V2 endpoint, while getGcsFormdata uses an unversioned one, yet both deliver
     * ArrayList<TiGcsBean>.
     */
    fun getTiFormdata(hospitalId: String, call: MutableLiveData<Result<ArrayList<TiGcsBean>>>) {
        CallResult<ArrayList<TiGcsBean>>(owner) {
            post(call)
            hold {
                api.getV2TiFormdata(hospitalId)
            }
        }
    }

    fun getGcsFormdata(hospitalId: String, call: MutableLiveData<Result<ArrayList<TiGcsBean>>>) {
        CallResult<ArrayList<TiGcsBean>>(owner) {
            post(call)
            hold {
                api.getGcsFormdata(hospitalId)
            }
        }
    }

    /**
     * hospital_id comes before patient_id here and in getGcsInfo, but after it in getImgList. All
     * of these are Strings, so swapped arguments still compile.
     */
    fun getTiInfo(hospital_id: String, patient_id: String, call: MutableLiveData<Result<TiBean>>) {
        CallResult<TiBean>(owner) {
            post(call)
            hold {
                api.getV2TiInfo(hospital_id ,patient_id)
            }
        }
    }

    fun getGcsInfo(hospital_id: String, patient_id: String, call: MutableLiveData<Result<GcsBean>>) {
        CallResult<GcsBean>(owner) {
            post(call)
            hold {
                api.getGcsInfo(hospital_id ,patient_id)
            }
        }
    }

    /**
     * count is forwarded as given and never derived here from the six item values, so the caller
     * alone keeps it consistent with them. Most of these parameters are Ints, so an argument in
     * the wrong position still compiles.
     */
    fun saveTiInfo(
        patient_id: String,
        region: Int,
        type: Int,
        surface: Int,
        loop: Int,
        centre: Int,
        breathe: Int,
        count: Int,
        hospital_id: String,
        createPeople: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveV2TiInfo(patient_id ,region,type,surface,loop,centre,breathe,count,hospital_id,createPeople)
            }
        }
    }

    /**
     * Same contract as saveTiInfo, with three items and a caller-supplied count, sent to the
     * unversioned save endpoint.
     */
    fun saveGcsInfo(
        patient_id: String,
        eye: Int,
        lang: Int,
        sport: Int,
        count: Int,
        hospital_id: String,
        createPeople: String,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveGcsInfo(patient_id ,eye,lang,sport,count,hospital_id,createPeople)
            }
        }
    }

    fun getHandoverInfo(hospitalId:String, patientId: String, call: MutableLiveData<Result<GetHandoverInfoBean>>) {
        CallResult<GetHandoverInfoBean>(owner) {
            post(call)
            hold {
                api.getHandoverInfo(hospitalId, patientId)
            }
        }
    }

    /**
     * Needs no parameters and delivers an ObservableArrayList, a data-binding list that notifies
     * observers when it changes.
     */
    fun getLapssFormData(call: MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>>) {
        CallResult<ObservableArrayList<LapssFormDataBean>>(owner) {
            post(call)
            hold {
                api.getLapssFormData()
            }
        }
    }

    /**
     * The only lookup here that takes ambulance_id, and it goes first.
     */
    fun getLapssInfo(ambulance_id: String, patient_id: String, hospital_id: String, call: MutableLiveData<Result<LapssInfoBean>>) {
        CallResult<LapssInfoBean>(owner) {
            post(call)
            hold {
                api.getLapssInfo(ambulance_id, patient_id, hospital_id)
            }
        }
    }

    /**
     * This overload sends the prebuilt JSON body (the LapssInfoBean) to the JSON saveLapssInfo
     * endpoint, as SaveLapssInfoBodySuspend does.
     */
    fun saveLapssInfo(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveLapssInfo(body)
            }
        }
    }

    /**
     * A field-by-field alternative to the RequestBody overload. last_normal_time is a String and
     * the other nine values are Ints, and summary is not computed from the items here.
     */
    fun saveLapssInfo(
        hospital_id: String,
        patient_id: String,
        last_normal_time: String,
        age_range: Int,
        has_epilepsy_history: Int,
        symptom_last_time: Int,
        move_condition: Int,
        blood_condition: Int,
        smile: Int,
        grip_strength: Int,
        arm_strength: Int,
        summary: Int,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveLapssInfo(hospital_id ,patient_id,last_normal_time,age_range,has_epilepsy_history,symptom_last_time,move_condition,blood_condition,smile,grip_strength,arm_strength,summary)
            }
        }
    }

    fun getImgList(patient_id: String, hospital_id:String, event_id:String, type:String, call: MutableLiveData<Result<ArrayList<ImageBean>> >) {
        CallResult<ArrayList<ImageBean>>(owner) {
            post(call)
            hold {
                api.getImgList(patient_id, hospital_id, event_id,type)
            }
        }
    }

    /**
     * The caller must build every identifier as a RequestBody and the file as a MultipartBody.Part
     * before calling. The order here begins with hospital_id, whereas getImgList begins with
     * patient_id.
     */
    fun uploadImage(hospital_id: RequestBody, patient_id: RequestBody, event_id: RequestBody, type: RequestBody, file: MultipartBody.Part, call: MutableLiveData<Result<ImageBean>>) {
        CallResult<ImageBean>(owner) {
            post(call)
            hold {
                api.uploadImage(hospital_id, patient_id, event_id,type,file)
            }
        }
    }

    /**
     * Calls the general deleteImage endpoint and identifies the image by event_media_id rather
     * than by the identifiers used to list or upload.
     */
    fun deleteXdtImage(event_media_id: String, hospital_id:String, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.deleteImage(event_media_id, hospital_id)
            }
        }
    }

    fun getNihssForm(score_type: String, call: MutableLiveData<Result<NihssFormBean>>) {
        CallResult<NihssFormBean>(owner) {
            post(call)
            hold {
                api.getNihssForm(score_type)
            }
        }
    }

    /**
     * Takes the same score_type key as getNihssForm but delivers a different bean type.
     */
    fun getScoreTemplate(score_type: String, call: MutableLiveData<Result<ScoreTemplateBean>>) {
        CallResult<ScoreTemplateBean>(owner) {
            post(call)
            hold {
                api.getScoreTemplate(score_type)
            }
        }
    }

    /**
     * Like the RequestBody overload of saveLapssInfo, this sends a body the caller has built,
     * without changing it.
     */
    fun scoreAdd(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.scoreAdd(body)
            }
        }
    }
}
