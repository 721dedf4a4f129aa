/*
 * A function object over a CallResult of GetBaseInfoBean: it passes baseInfoResult to post, then
 * gives hold a lambda that asks the api's getBaseInfo for the fixed templateId.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.GetBaseInfoBean

class BaseInfoHandler(
 private val baseInfoResult: MutableLiveData<Result<GetBaseInfoBean>>,
 private val repositpry: ElectronicDeliveryFormRepositpry,
 private val templateId: String
) : (CallResult<GetBaseInfoBean>) -> Unit {

    /**
     * The same templateId is reused on every invoke.
     */
    override fun invoke(callResult: CallResult<GetBaseInfoBean>) {
        callResult.post(baseInfoResult)
        callResult.hold{ repositpry.api.getBaseInfo(templateId) }
    }
}
