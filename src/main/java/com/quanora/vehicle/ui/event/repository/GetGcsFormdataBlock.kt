/*
 * Wraps the GCS form-data request as a function over CallResult; invoke passes the held LiveData
 * to post, then hands hold a lambda calling getGcsFormdata.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.TiGcsBean

import java.util.ArrayList

/**
 * Only a hospital id is needed here; the result is a java.util.ArrayList of TiGcsBean, so the
 * LiveData must carry exactly that type.
 */
class GetGcsFormdataBlock(
        private val call: MutableLiveData<Result<ArrayList<TiGcsBean>>>,
        private val repository: EventRepository,
        private val hospitalId: String,
       ) : (CallResult<ArrayList<TiGcsBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<TiGcsBean>>) {
        callResult.post(call)
        //网络请求
        callResult.hold { repository.api.getGcsFormdata(hospitalId) }
    }
}
