/*
 * Wraps the medical-record API calls for callers that observe LiveData: rescue measures, reading
 * and saving an EMR, ICD lookup and physical-exam items. Each method builds a CallResult tied to
 * the repository's owner. It hands that CallResult the caller's MutableLiveData through post and
 * gives the request as the hold block. The only state the methods share is the lazily resolved
 * api.
 */
package com.quanora.vehicle.ui.caseHistory.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.EmrBean
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.bean.PhysiqueBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.kinit.Components

class CaseHistoryRepository : BaseRepository() {
    private val apiName = CommonUrl::class.java.name
    /**
     * The API is looked up in Components.entry by CommonUrl's class name on first access, not at
     * construction. The cast throws if the entry is missing or of another type.
     */
    val api by lazy { Components.entry.get(apiName) as CommonUrl }

    fun getRescueMeasures(
            hospitalId: String,
            call: MutableLiveData<Result<ArrayList<RescueBean>>>
    ) {
        CallResult<ArrayList<RescueBean>>(owner) {
            post(call)
            hold { api.getRescueMeasures(hospitalId) }
        }
    }

    fun saveEmr(
            hospitalId: String, patientId: String, x_result: String, x_record: String,
            vitalInfo: EmrBean.VitalInfo, physicalExamInfo: EmrBean.PhysicalExamInfo,
            emrInfo: EmrBean.EmrInfo, call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            // The three bean sections are sent as JSON strings via toJson, while the x_ strings
            // are sent unchanged.
            hold { api.saveEmr(hospitalId, patientId, x_result, x_record, vitalInfo.toJson(), physicalExamInfo.toJson(), emrInfo.toJson()) }
        }
    }

    fun getEmr(
            hospitalId: String, patientId: String,
            call: MutableLiveData<Result<EmrBean>>
    ) {
        CallResult<EmrBean>(owner) {
            post(call)
            hold { api.getEmr(hospitalId, patientId) }
        }
    }

    fun getICD(
            hospitalId: String,
            name: String, page: Int, limit: Int,
            call: MutableLiveData<Result<ICDBean>>
    ) {
        CallResult<ICDBean>(owner) {
            post(call)
            // page and limit are forwarded as given, with no range check here.
            hold { api.getICD(hospitalId, name, page, limit) }
        }
    }

    fun getPhysicalexam(
            hospitalId: String,
            call: MutableLiveData<Result<ArrayList<PhysiqueBean>>>
    ) {
        CallResult<ArrayList<PhysiqueBean>>(owner) {
            post(call)
            hold { api.getPhysicalexam(hospitalId) }
        }
    }
}
