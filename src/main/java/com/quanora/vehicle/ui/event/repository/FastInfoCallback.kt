/*
 * Used as a function over CallResult<FastInfoBean>, it hands the fastDataResult LiveData to post
 * and then gives hold the getFastInfoBean request.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.FastInfoBean

class FastInfoCallback constructor(
    private val fastDataResult: MutableLiveData<Result<FastInfoBean>>,
    private val repository: EventRepository,
    private val ambulance_id: String,
    private val patient_id: String,
    private val hospital_id: String
) : Function1<CallResult<FastInfoBean>, Unit> {

    override fun invoke(res: CallResult<FastInfoBean>) {
        res.post(fastDataResult)
        res.hold {
            // Unlike EcgInfoCallback, this request puts the ambulance ID first and the hospital ID
            // last, matching the order of this constructor.
            repository.api
                .getFastInfoBean(ambulance_id, patient_id, hospital_id)
        }
    }
}
