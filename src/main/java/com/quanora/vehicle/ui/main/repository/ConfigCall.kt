/*
 * Acts as a function on a CallResult that ties it to a LiveData of PbkConfigBean and gives hold a
 * lambda calling getConfig on the repository's api with no arguments.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.PbkConfigBean

internal class ConfigCall(
    private val call: MutableLiveData<Result<PbkConfigBean>>,
    private val repository: MainRepository
) : (CallResult<PbkConfigBean>) -> Unit {

    override fun invoke(result: CallResult<PbkConfigBean>) {
        result post call
        result hold { repository.api.getConfig() }
    }

}
