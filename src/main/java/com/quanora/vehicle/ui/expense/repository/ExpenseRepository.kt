/*
 * Sends fee saves and fee lookups for one hospital and patient through CommonUrl, each inside a
 * CallResult bound to the repository's owner. The outcome goes to the LiveData the caller supplies
 * rather than being returned.
 */
package com.quanora.vehicle.ui.expense.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.FeeBean
import com.quanora.vehicle.kinit.Components

class ExpenseRepository : BaseRepository() {

    /**
     * Resolved on first use by looking up Components.entry under the CommonUrl class name; the
     * cast throws if that entry is missing or of another type.
     */
    val api by lazy {
        Components.entry.get(CommonUrl::class.java.name) as CommonUrl
    }

    fun saveFee(
        hospitalId: String,
        patientId: String,
        feeInfo: String?,
        call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.saveFee(hospitalId, patientId, feeInfo) }
        }
    }

    fun getFee(
        hospitalId: String,
        patientId: String,
        call: MutableLiveData<Result<FeeBean>>
    ) {
        CallResult<FeeBean>(owner) {
            post(call)
            hold { api.getFee(hospitalId, patientId) }
        }
    }

}
