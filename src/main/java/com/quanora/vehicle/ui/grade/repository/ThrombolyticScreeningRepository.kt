/*
 * Wraps three CommonUrl requests for thrombolytic screening. Each method builds a CallResult with
 * the inherited owner, registers the caller's MutableLiveData through post, and supplies the API
 * call inside hold, so results reach the caller through that LiveData instead of a return value.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.kinit.inject
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.SaveStemiBean
import com.quanora.vehicle.bean.StemiTitlesBean

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * 溶栓筛查
 */
class ThrombolyticScreeningRepository : BaseRepository() {
    /**
     * Obtained through the inject delegate, so this class never constructs the API itself.
     */
    val api by inject<CommonUrl>()

    fun getStemiFormData(eventId:String,patientId:String, call: MutableLiveData<Result<StemiTitlesBean>>) {
        CallResult(owner) {
            post(call)
            hold {
            api.getStemiFormData(eventId,patientId)
            }
        }
    }

    /**
     * The caller builds the RequestBody, and it is forwarded to the API unchanged.
     */
    fun saveStemi(body: RequestBody,call:MutableLiveData<Result<ArrayList<SaveStemiBean>>>) {
        CallResult(owner){
            post(call)
            hold {
                api.saveStemi(body)
            }
        }
    }
    fun getHandoverInfo(hospitalId:String,patientId:String,call:MutableLiveData<Result<GetHandoverInfoBean>>) {
        CallResult(owner){
            post(call)
            hold {
                api.getHandoverInfo(hospitalId,patientId)
            }
        }
    }
}
