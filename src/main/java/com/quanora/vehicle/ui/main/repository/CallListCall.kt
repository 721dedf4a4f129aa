/*
 * Acts as a function on a CallResult: it links the result to a LiveData holding a list of
 * CallListBean, then hands hold a lambda that calls eventCallList on the repository's api.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.CallListBean

import java.util.ArrayList

internal class CallListCall(
    private val call: MutableLiveData<Result<ArrayList<CallListBean>>>,
    private val repository: MainRepository,
    private val ambulanceId: String,
    private val hospitalId: String,
    private val startTime: String,
    private val endTime: String,
    private val page: String
) : (CallResult<ArrayList<CallListBean>>) -> Unit {

    /**
     * The five constructor strings reach eventCallList in their declared order, and the LiveData
     * is given through post before hold gets the request lambda.
     */
    override fun invoke(result: CallResult<ArrayList<CallListBean>>) {
        result post call
        result hold {
            repository.api.eventCallList(
                ambulanceId, hospitalId, startTime, endTime, page
            )
        }
    }

}
