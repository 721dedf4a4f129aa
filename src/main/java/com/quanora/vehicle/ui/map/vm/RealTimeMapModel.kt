/*
 * Holds the real-time map screen's state and asks the repository for coordinates using the plate
 * number and hospital id saved in SpUtil.
 */
package com.quanora.vehicle.ui.map.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.RealMapBean
import com.quanora.vehicle.ui.map.repository.RealTimeMapRepository
import com.quanora.vehicle.utils.SpUtil

class RealTimeMapModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = RealTimeMapRepository()
    /**
     * Receives the repository's result for each getCoordinateInfo call.
     */
    val getCoordinateInfoResult = MutableLiveData<Result<RealMapBean>>()
     var realMapBean:MutableLiveData<RealMapBean> = MutableLiveData()

    /**
     * Seeds realMapBean with a default bean so observers start from a value instead of null.
     */
    init {
        realMapBean.value= RealMapBean()
    }
    /**
     * @Description :获取实时坐标点
     */
    fun getCoordinateInfo() {
        // Values are read under the keys car_code and hospital_id; the as String casts throw if a
        // stored value is not a String.
        repository.getCoordinateInfo(
            SpUtil[getApplication<Application>(),"car_code",""] as String, SpUtil[getApplication<Application>(), "hospital_id", ""] as String,
            getCoordinateInfoResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

}
