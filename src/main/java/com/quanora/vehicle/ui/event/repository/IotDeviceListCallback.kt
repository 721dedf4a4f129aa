/*
 * Adapts a CallResult into an IoT device list request: invoke hands the result the LiveData stored
 * at construction, then gives hold a block that calls the repository's api with the stored type
 * and ambulanceId.
 */
package com.quanora.vehicle.ui.event.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.IotDeviceListBean

/**
 * Because it implements Function1, an instance can stand wherever a (CallResult) -> Unit lambda is
 * expected; being private, only code in this file can construct it.
 */
private class IotDeviceListCallback(
    private val call: MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>>,
    private val repository: EventRepository,
    private val type: Int,
    private val ambulanceId: String
) : Function1<CallResult<ObservableArrayList<IotDeviceListBean>>, Unit> {
    override fun invoke(result: CallResult<ObservableArrayList<IotDeviceListBean>>) {
        result.post(call)
        // The block sends type as its decimal text, so 3 becomes "3"; ambulanceId goes through
        // unchanged.
        result.hold {
            // 网络请求，挂起方法
            repository.api.getIotDeviceList(type.toString(), ambulanceId)
        }
    }
}
