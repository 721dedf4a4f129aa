/*
 * Fetches one doctor's info by hospital id and doctor id through the injected CommonUrl api. The
 * outcome goes into a LiveData that the caller passes in and observes.
 */
package com.quanora.vehicle.ui.contact.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.DoctorInfoBean
import com.quanora.vehicle.kinit.inject

class DoctorNumInfoRepository : BaseRepository() {

    val api by inject<CommonUrl>()

    /**
     * Returns nothing, and the caller reads the result from docInfoResult, which CallResult is
     * told to post into.
     */
    fun getDocInfo(
        hospital_id: String,
        doctorId: String,
        docInfoResult: MutableLiveData<Result<DoctorInfoBean>>
    ) {
        CallResult<DoctorInfoBean>(owner) {
            post(docInfoResult)
            hold {
                api.getDoctorInfo(hospital_id, doctorId)
            }
        }
    }
}
