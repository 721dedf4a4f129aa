/*
 * Acts as a (CallResult<RolesBean>) -> Unit callback that hands its LiveData to post and a roles
 * lookup for hospitalId to hold.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.RolesBean

internal class RolesAction(
        private val call: MutableLiveData<Result<RolesBean>>,
        private val repository: EventMainRepository,
        private val hospitalId: String,
) : (CallResult<RolesBean>) -> Unit {
    override fun invoke(callResult: CallResult<RolesBean>) {
        callResult.post(call)
        // The request runs only if hold invokes this lambda.
        callResult.hold { repository.api.roles(hospitalId) }
    }
}
