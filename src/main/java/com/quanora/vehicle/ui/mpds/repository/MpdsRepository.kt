/*
 * Sends MPDS requests through the CommonUrl api and hands each result back through a
 * MutableLiveData that the caller supplies. Every method builds a CallResult with owner, passes
 * the LiveData to post, then places the api call inside hold. The api is looked up in
 * Components.entry the first time it is used and then reused.
 */
package com.quanora.vehicle.ui.mpds.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MpdsBean
import com.quanora.vehicle.bean.MpdsSubmitBean
import com.quanora.vehicle.bean.PatientInfoBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

class MpdsRepository : BaseRepository() {

    // Resolved from the component registry by class name
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    /**
     * 保存MPDS今评估信息
     */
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
            hold {
                // Both MpdsSubmitBean objects are turned into JSON with toJson here, so the api
                // receives strings rather than beans.
                api.saveMpds(
                    hospital_id,
                    patient_id,
                    mpds_text,
                    nmpds_text,
                    mpds_info.toJson(),
                    other_mpds_info.toJson()
                )
            }
        }
    }

    /**
     * MPDS评估历史记录
     */
    fun getMpds(
        hospital_id: String,
        patient_id: String,
        call: MutableLiveData<Result<PatientInfoBean>>
    ) {
        CallResult<PatientInfoBean>(owner) {
            post(call)
            hold {
                // The history request goes through getPatientInfo, so its result is a
                // PatientInfoBean.
                api.getPatientInfo(hospital_id, patient_id)
            }
        }
    }

    /**
     * 获取MPDS评估所有信息
     */
    fun getMpdsFormData(hospital_id: String, call: MutableLiveData<Result<ArrayList<MpdsBean>>>) {
        CallResult<ArrayList<MpdsBean>>(owner) {
            post(call)
            // Form data needs only hospital_id and comes back as an ArrayList of MpdsBean.
            hold { api.getMpds(hospital_id) }
        }
    }
}
