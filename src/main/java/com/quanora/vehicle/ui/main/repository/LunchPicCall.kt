/*
 * Builds the boot-page image request for a CallResult. The result is tied to the given LiveData,
 * then the request runs with the hospital and ambulance ids inside a 3000 ms limit.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.LunchImgBean

import kotlinx.coroutines.withTimeoutOrNull

import retrofit2.Response

internal class LunchPicCall(
    private val call: MutableLiveData<Result<LunchImgBean>>,
    private val repository: MainRepository,
    private val hospitalId: String,
    private val ambulanceId: String,
) : (CallResult<LunchImgBean>) -> Unit {

    override fun invoke(result: CallResult<LunchImgBean>) {
        result post call
        result hold {
            // The request is capped at 3000 ms; withTimeoutOrNull yields null once the limit is
            // hit.
            withTimeoutOrNull(3000L) {
                // A thrown error is logged and the block yields null, the same value a timeout
                // gives, so the cast below receives null in both cases.
                try {
                    repository.api.getBootPageImg(hospitalId, ambulanceId)
                } catch (e: Throwable) {
                    LogUtils.e("TAG", "lunch error == " + e.message)
                    Result("OutTime", LunchImgBean(), 1, "")
                    null
                }
            } as Response<JsonResult<LunchImgBean>>?
        }
    }

}
