/*
 * Fetches the user roles for a hospital: invoking the object with a CallResult first passes the
 * LiveData to post, then wraps the roles call in a lambda given to hold.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.RolesBean

/**
 * 获取用户角色
 */
class RolesRequest(
    private val call: MutableLiveData<Result<RolesBean>>,
    private val repository: MainRepository,
    private val hospitalId : String
) : (CallResult<RolesBean>) -> Unit {

    override fun invoke(callResult: CallResult<RolesBean>) {
        callResult.post(call)
        callResult.hold {
            repository.api.roles(hospitalId)
        }
    }
}
