/*
 * Holds observable state for an address selection screen: a title, two page counters, a refresh
 * flag, the typed input, a chosen address, a city and a current location. No data is loaded here;
 * init only seeds defaults, and onViewModelCreated does nothing.
 */
package com.quanora.vehicle.ui.arealocation.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.utils.LocationUtils

class AddressSelectViewModel(application: Application) : BaseViewModel(application) {

    var title : MutableLiveData<String?> = MutableLiveData()

    var pageIndex : MutableLiveData<Int?> = MutableLiveData()
    var rePageIndex : MutableLiveData<Int?> = MutableLiveData()

    /**
     * 刷新状态
     */
    val refreshing: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * 输入框内容
     */
    var inputArea : MutableLiveData<String> = MutableLiveData("")

    var jzAddress : MutableLiveData<TimeRecordBean.JzAddress?> = MutableLiveData()

    var city : MutableLiveData<String?> = MutableLiveData()

    var myLocation : MutableLiveData<LocationUtils.LocationInfo> = MutableLiveData()

    /**
     * Gives jzAddress an empty address object so it starts non-null, and starts both page counters
     * at 1 rather than 0.
     */
    init {
        jzAddress.value = TimeRecordBean.JzAddress()
        pageIndex.value = 1
        rePageIndex.value = 1
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
