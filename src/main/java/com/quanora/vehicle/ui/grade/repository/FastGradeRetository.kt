/*
 * Wraps the remote calls for the FAST, CPSS and kill-IP grading forms. Each method builds a
 * CallResult bound to the repository's owner, registers the caller's MutableLiveData through post,
 * and passes the matching CommonUrl request to hold. The methods return nothing, so callers get
 * results only through the LiveData they pass in. Every method shares one lazily resolved api
 * instance.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.CpssFormDataBean
import com.quanora.vehicle.bean.CpssInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.FastFormDataBean
import com.quanora.vehicle.bean.FastInfoBean
import com.quanora.vehicle.bean.GetKillPInfoBean
import com.quanora.vehicle.bean.GetKillpDataBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * 分级-FAST
 */
class FastGradeRetository : BaseRepository() {
    /**
     * Resolved once, on first access, by looking up Components.entry under CommonUrl's fully
     * qualified class name and casting the result.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }
    fun getFastFormData(call: MutableLiveData<Result<ObservableArrayList<FastFormDataBean>>>) {
        // Every method here follows the same order: post with the caller's LiveData, then hold
        // with a single api call.
        CallResult<ObservableArrayList<FastFormDataBean>>(owner) {
            post(call)
            hold {
                api.getFastFormData()
            }
        }
    }

    /**
     * The caller builds the RequestBody, and it is forwarded unchanged.
     */
    fun saveFastInfo(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveFastInfo(body)
            }
        }
    }

    /**
     * CPSS
     */
    fun getCpssFormData(call: MutableLiveData<Result<ObservableArrayList<CpssFormDataBean>>>) {
        CallResult<ObservableArrayList<CpssFormDataBean>>(owner) {
            post(call)
            hold {
                api.getCpssFormData()
            }
        }
    }

    /**
     * All three ids are Strings forwarded in this order, so the compiler cannot catch swapped
     * arguments at the call site.
     */
    fun getCpssInfo(
        ambulance_id: String, patient_id: String, hospital_id: String,
        call: MutableLiveData<Result<CpssInfoBean>>
    ) {
        CallResult<CpssInfoBean>(owner) {
            post(call)
            hold {
                api.getCpssInfo(ambulance_id, patient_id, hospital_id)
            }
        }
    }

    fun saveCpssInfo(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold {
                api.saveCpssInfo(body)
            }
        }
    }

    /**
     * Unlike the form-data methods, this result type uses java.util.ArrayList rather than
     * ObservableArrayList.
     */
    fun getKillIpData(fastDataResult: MutableLiveData<Result<ArrayList<GetKillpDataBean>>>) {
        CallResult<ArrayList<GetKillpDataBean>>(owner) {
            post(fastDataResult)
            hold {
                api.getKillIpData()
            }
        }
    }

    fun getKillIpInfo(
        event_id: String, patient_id: String,
        fastDataResult: MutableLiveData<Result<GetKillPInfoBean>>
    ) {
        CallResult<GetKillPInfoBean>(owner) {
            post(fastDataResult)
            hold {
                api.getKillIpInfo(event_id, patient_id)
            }
        }
    }

    /**
     * Delegates to api.getFastInfoBean with the same three ids, in the same order, as getCpssInfo.
     */
    fun getFastInfo(
        ambulance_id: String, patient_id: String, hospital_id: String,
        fastDataResult: MutableLiveData<Result<FastInfoBean>>
    ) {
        CallResult<FastInfoBean>(owner) {
            post(fastDataResult)
            hold {
                api.getFastInfoBean(ambulance_id, patient_id, hospital_id)
            }
        }
    }

    /**
     * Unlike the other save methods, this one yields a list of GetKillPInfoBean instead of Empty.
     * Its four strings go to api.saveKillIpData in order.
     */
    fun saveKillIpData(
        eventId: String, patientId: String, content: String, assess: String,
        saveKillPResult: MutableLiveData<Result<ArrayList<GetKillPInfoBean>>>
    ) {
        CallResult<ArrayList<GetKillPInfoBean>>(owner) {
            post(saveKillPResult)
            hold {
                api.saveKillIpData(eventId, patientId, content, assess)
            }
        }
    }
}
