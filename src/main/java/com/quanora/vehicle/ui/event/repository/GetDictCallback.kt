/*
 * Takes no IDs: invoked with a CallResult, it passes along the LiveData and then the apoplexyDict
 * request, which takes no arguments.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ApoplexyDictBean

class GetDictCallback constructor(
    private val call: MutableLiveData<Result<ApoplexyDictBean>>,
    private val repository: EventRepository
) : Function1<CallResult<ApoplexyDictBean>, Unit> {

    override fun invoke(res: CallResult<ApoplexyDictBean>) {
        // post receives the LiveData before hold gets the request, the same order each of these
        // callbacks follows.
        res.post(call)
        res.hold {
            repository.api
                .apoplexyDict()
        }
    }
}
