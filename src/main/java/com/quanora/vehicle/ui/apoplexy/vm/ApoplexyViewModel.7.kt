package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.ui.turnover.repository.TurnoverRepository
import com.quanora.vehicle.utils.ToastFactory

/**
 * View model of the apoplexy screen. The identifiers it sends with its
 * requests are read from shared preferences.
 */
class ApoplexyViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventRepository()

    @InjectOwner
    private var turepository=TurnoverRepository()

    private val information = MutableLiveData<ApoplexyInfoBean>()

    var deleteCallResult = MutableLiveData<Result<Empty>>()

    private val cancelTransferResult=MutableLiveData<Result<Empty>>()

    /**
     * 删除电话的请求 写到了事件中
     */
    fun deleteCall(call_id: String,call_hospital_id:Int){
        // Missing preferences are sent as "" for hospital_id and "0" for event_id.
        repository.deleteCall(
            callStatus = call_hospital_id.toString(),
            hospitaliD = getSp(getApplication<Application>(),"hospital_id",""),
            id = call_id,
            callHospitalId = getSp(getApplication<Application>(),"event_id",0).toString(),
            mutableLiveData = deleteCallResult
        )
    }

    /**
     * 年龄输入的拦截检测
     */
    fun toChangTitle(info: ApoplexyInfoBean){
        // Checks read the passed info, but clearing writes to the current value of information.
        // When information holds nothing, the ?. calls skip the clear while the toast still shows.
        // Non-digit text makes toInt() throw.
        if(info.age!= ""&&info.age.toInt()>130){
            information.value?.age=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        // A lone "0" is cleared without a toast; "00" does not match.
        if(info.age.contentEquals("0")){
            information.value?.age=""
        }
        if(info.ageMonth!= ""&&info.ageMonth.toInt()>11){
            information.value?.ageMonth=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if(info.ageMonth.contentEquals("0")){
            information.value?.ageMonth=""
        }
        // Ranges kept: age 1–130, months 1–11, days 1–29.
        if(info.ageDay!= ""&&info.ageDay.toInt()>29){
            information.value?.ageDay=""
            ToastFactory.createToast("超出输入范围，请重新输入")
        }
        if(info.ageDay.contentEquals("0")){
            information.value?.ageDay=""
        }

        // With ageType "3", age may not exceed 6, and at exactly 6 any month value is rejected.
        if(info.ageType.contentEquals("3")){
            if(info.age.isNotEmpty()&&info.age.toInt()>6){
                information.value?.age= ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
            if(info.age.isNotEmpty()&&info.age.toInt()==6&&info.ageMonth.isNotEmpty())
            {
                information.value?.ageMonth= ""
                ToastFactory.createToast("请根据年龄范围正确填写")
            }
        }

        // Reposts the same object so observers redraw cleared fields; postValue also works off the
        // main thread.
        information.postValue(information.value)
    }

    /**
     * 取消转运
     */
    fun cancelTransfer(){

        turepository.cancelTransfer(
            hospitaliD = getSp(getApplication<Application>(),"hospital_id",""),
            event_id = getSp(getApplication<Application>(),"event_id",0).toString(),
            patient_id = getSp(getApplication<Application>(),"patient_id",0).toString(),
            ambulanceId = getSp(ContextProvider.get().getContext(),"ambulance_id","").toString(),
            ambulanceCarId = getSp(ContextProvider.get().getContext(),"ambulance_car_id","").toString(),
            mutableLiveData = cancelTransferResult
        )
    }

}
