/*
 * Backs a sign-and-handover screen. getElectronicSignature reads the patient and event ids from
 * SpUtil and asks EventRepository to deliver the signature lookup into
 * getElectronicSignatureResult.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ElectronicSignatureBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

class SignHandoverViewModel(application:Application): BaseViewModel(application){

    @InjectOwner
    val repository=EventRepository()
    /**
     * 电子签名
     */
    var getElectronicSignatureResult:MutableLiveData<Result<ElectronicSignatureBean>> = MutableLiveData()
    var getElectronicSignature:MutableLiveData<ElectronicSignatureBean> = MutableLiveData()

    //权限
    val notAllowModify:MutableLiveData<Boolean> = MutableLiveData()
    var mpdsType:MutableLiveData<Int?> = MutableLiveData()



    /**
     * Starts as an empty string, so observers never receive null before a value is set.
     */
    var result : MutableLiveData<String> = MutableLiveData()

    init {
        result.value = ""
    }
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * The default argument keeps the current mpdsType, and postValue stores the passed value
     * asynchronously. The stored int ids are sent as strings.
     */
    fun getElectronicSignature(mpds: Int? = mpdsType.value){
        mpdsType.postValue(mpds)
        repository.getElectronicSignature(SpUtil.getInt(getApplication(), "patient_id").toString(),SpUtil.getInt(getApplication(),
            "event_id").toString(),getElectronicSignatureResult)
    }
}
