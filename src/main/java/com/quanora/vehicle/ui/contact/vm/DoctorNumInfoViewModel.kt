/*
 * Loads one doctor's details. getDoctorInfo reads the saved hospital id from the default shared
 * preferences and passes it, with the doctor id, to the repository, which fills docInfoResult.
 */
package com.quanora.vehicle.ui.contact.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DoctorInfoBean
import com.quanora.vehicle.ui.contact.repository.DoctorNumInfoRepository
import com.quanora.vehicle.utils.SpUtil

class DoctorNumInfoViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var repository = DoctorNumInfoRepository()
    /**
     * Passed to the repository in getDoctorInfo as the target for its result.
     */
    var docInfoResult = MutableLiveData<Result<DoctorInfoBean>>()
    var docInfoBean: MutableLiveData<DoctorInfoBean> = MutableLiveData()

    fun getDoctorInfo(doctor_id: String) {
        val context: Context = getApplication<Application>()
        // SpUtil is initialised before prefs is read, so prefs is ready even on the first call.
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // Stored hospital id, "0" when none has been saved yet
        val hospitalId = prefs.getString("hospital_id", "0") as String
        repository.getDocInfo(hospitalId.toString(), doctor_id, docInfoResult)
    }

    /**
     * Nothing is set up on creation, and loading starts from getDoctorInfo.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
