/*
 * Builds a countChezai request from hospital, device and version details and runs it through a
 * CallResult, which is given the LiveData for the outcome through post. The API takes only
 * strings, so the nullable and numeric fields are converted inside the lambda.
 */
package com.quanora.vehicle.ui.main.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

import java.util.ArrayList

internal class CountChezaiCall(
    private val call: MutableLiveData<Result<ArrayList<Empty>>>,
    private val repository: MainRepository,
    private val hospital_id: String,
    private val version_number: String?,
    private val is_new_version: Int,
    private val bind_code: String,
    private val ambulance_name: String,
    private val phone_model: String,
    private val phone_system_version: String?
) : (CallResult<ArrayList<Empty>>) -> Unit {
    override fun invoke(ret: CallResult<ArrayList<Empty>>) {
        ret.post(call)
        ret.hold {
            repository.api.countChezai(
                hospital_id,
                version_number.toString(),
                is_new_version.toString(),
                bind_code,ambulance_name.toString(),
                phone_model, phone_system_version.toString()
            )
        }
    }
}
