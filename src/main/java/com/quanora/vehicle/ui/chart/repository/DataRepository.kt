/*
 * Requests three data sets for an ambulanceId through the lazily resolved CommonUrl. Each method
 * builds a CallResult bound to the inherited owner, hands the caller's MutableLiveData to post and
 * the matching api request to hold.
 */
package com.quanora.vehicle.ui.chart.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.EventCallStatisticsBean
import com.quanora.vehicle.bean.GetDispatchDurationBean
import com.quanora.vehicle.bean.GetDispatchNumBean
import com.quanora.vehicle.kinit.Components

class DataRepository : BaseRepository() {
    /**
     * Resolved on first access from Components.entry, keyed by the CommonUrl class name; a missing
     * or mismatched entry makes the cast throw then.
     */
    val api: CommonUrl by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }

    //获取车辆出勤次数
    fun getDispatchNum(
        ambulanceId: String,
        call: MutableLiveData<Result<GetDispatchNumBean>>
    ) {
        // The caller's LiveData goes to post before hold receives the request lambda; the two
        // later methods repeat this order with their own bean types.
        CallResult<GetDispatchNumBean>(owner)
        {
            post(call)
            hold { api.getDispatchNum(ambulanceId) }
        }
    }

    //获取车辆出勤时间段
    fun getDispatchDuration(
        ambulanceId: String,
        call: MutableLiveData<Result<GetDispatchDurationBean>>
    ) {
        CallResult<GetDispatchDurationBean>(owner)
        {
            post(call)
            hold { api.getDispatchDuration(ambulanceId) }
        }
    }

    //出诊统计
    fun eventCallStatistics(
        ambulanceId: String,
        call: MutableLiveData<Result<EventCallStatisticsBean>>
    ) {
        CallResult<EventCallStatisticsBean>(owner)
        {
            post(call)
            hold { api.eventCallStatistics(ambulanceId) }
        }
    }
}
