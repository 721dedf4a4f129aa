/*
 * Fetches phone and doctor lists for the contact screen. Each method reads ids from the default
 * shared preferences and hands them to PhoneListRepository together with a LiveData, so the view
 * sees results by observing phoneListBeanResult and getDocListResult. doctorName is observable
 * state that the view can set before calling getPhoneList.
 */
package com.quanora.vehicle.ui.contact.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DoctorListBean
import com.quanora.vehicle.bean.PhoneListBean
import com.quanora.vehicle.ui.contact.repository.PhoneListRepository
import com.quanora.vehicle.utils.SpUtil

class PhoneListViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository: PhoneListRepository = PhoneListRepository()
    var phoneListBeanResult = MutableLiveData<Result<ArrayList<PhoneListBean>>>()
    var getDocListResult = MutableLiveData<Result<ObservableArrayList<DoctorListBean>>>()
    var doctorName = MutableLiveData<String>()

    fun getPhoneList() {
        // The init block sets doctorName to an empty string, so it is sent empty until the view
        // sets it; a null value would be sent as the text "null".
        repository.getPhoneList(readSpString("hospital_id"), readSpString("ambulance_id"), doctorName.value.toString(), phoneListBeanResult)
    }


    fun getDocList(type: String) {
       // Type "1" sends the "from_hospital_id" preference and "2" sends "to_hospital_id"; any
       // other type makes no request and leaves getDocListResult unchanged.
       if(type == "1"){
           repository.getDocList(type, readSpString("from_hospital_id"), getDocListResult)
       }else if(type == "2"){
           repository.getDocList(type, readSpString("to_hospital_id"), getDocListResult)
       }
    }

    // Reads a string from the default preferences, "0" when the key is absent
    private fun readSpString(key: String): String {
        // Runs before every read so that SpUtil.prefs is set up with the application context
        // before it is used.
        SpUtil.initDefault(getApplication<Application>())
        return (SpUtil.prefs.getString(key, "0") as String).toString()
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    init {
        doctorName.value = ""
    }
}
