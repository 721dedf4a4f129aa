/*
 * Holds the registration and phone-binding screen state as LiveData and passes each user action to
 * RegisterRepository, along with the Result LiveData that receives its outcome. register and
 * phoneBind add the device id from GetDeviceId. countChezai builds its request from default
 * SharedPreferences (hospital, bind code, vehicle name), the app version, and the device brand,
 * model and OS version. getCode and phoneBind read mobile and mobileCode, so the view must fill
 * these first. countResult is private, so observers cannot see its outcome.
 */
package com.quanora.vehicle.ui.register.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.RegisterBean
import com.quanora.vehicle.ui.register.repository.RegisterRepository
import com.quanora.vehicle.utils.GetDeviceId
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.SystemUtil
import com.quanora.vehicle.utils.VersionUtils

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = RegisterRepository()

    val registerResult = MutableLiveData<Result<RegisterBean>>()

    var bindCode = MutableLiveData<String>()
    private val countResult = MutableLiveData<Result<ArrayList<Empty>>>()

    val sendCodeResult = MutableLiveData<Result<Empty>>()
    val phoneBindResult = MutableLiveData<Result<DeviceListsBean>>()
    val phoneBindInfo = MutableLiveData<DeviceListsBean>()

    var showPassword = MutableLiveData<Boolean>()
    var mobile = MutableLiveData<String>()
    var mobileCode = MutableLiveData<String>()
    var errMsg = MutableLiveData("")

    /**
     * Starts bindCode empty and the password hidden, so bound views show defined values before any
     * input.
     */
    init {
        bindCode.value = ""
        showPassword.value = false
    }

    // Reads a String value from the default SharedPreferences
    private fun Context.getStringSP(key: String, default: String): String {
        SpUtil.initDefault(this)
        // A missing key returns the given default; for example, hospital_id falls back to "0".
        return (SpUtil.prefs.getString(key, default) as String).toString()
    }

    fun register(bindCode: String) {
        repository.register(bindCode, GetDeviceId.getDeviceId(getApplication()), registerResult)
    }

    fun countChezai() {
        // Preferences are read again on each call, so values saved after this ViewModel was
        // created are included.
        repository.countChezai(
            getApplication<Application>().getStringSP("hospital_id", "0"),
            VersionUtils.getVersionName(ContextProvider.get().context),
            getApplication<Application>().getStringSP("bind_code", ""),
            1,
            getApplication<Application>().getStringSP("ambulance_name", ""),
            SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel(),
            SystemUtil.getSystemVersion(),
            countResult
        )
    }

    fun getCode() {
        repository.sendCode("${mobile.value}", sendCodeResult)
    }

    fun phoneBind() {
        // If mobileCode or mobile is unset, the string template turns null into the text "null",
        // which is sent as is.
        val mobileCode = "${mobileCode.value}"
        repository.phoneBind("${mobile.value}", mobileCode, GetDeviceId.getDeviceId(getApplication()), phoneBindResult)
    }


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
