/*
 * Adapts a CallResult into an MPDS request for one hospital: invoke hands the result the stored
 * LiveData, then gives hold a block calling the repository's api with hospitalId.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.MpdsBean

import java.util.ArrayList

/**
 * This callback uses java.util.ArrayList rather than ObservableArrayList, so the LiveData passed
 * in must carry that exact type.
 */
private class MpdsFormDataCallback(
    private val call: MutableLiveData<Result<ArrayList<MpdsBean>>>,
    private val repository: EventRepository,
    private val hospitalId: String
) : Function1<CallResult<ArrayList<MpdsBean>>, Unit> {
    override fun invoke(result: CallResult<ArrayList<MpdsBean>>) {
        result.post(call)
        result.hold {
            repository.api.getMpds(hospitalId)
        }
    }
}
