/*
 * Backs the launch screen: each request method reads stored hospital, ambulance and binding
 * settings through SpUtil, re-initialising it before every read, and hands them to MainRepository
 * together with a LiveData that receives the Result. The launch-image click report takes its
 * access id from lunchImg, so that value should be set beforehand.
 */
package com.quanora.vehicle.ui.launch.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.LunchImgBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.SystemUtil
import com.quanora.vehicle.utils.VersionUtils

class LaunchViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val mainRepository: MainRepository = MainRepository()

    val countResult=  MutableLiveData<Result<ArrayList<Empty>>>()

    val lunchImgResult=  MutableLiveData<Result<LunchImgBean>>()
    val bootPageJumpResult=  MutableLiveData<Result<Empty>>()

    // 请求结果的数据
    val lunchImg = MutableLiveData<LunchImgBean>()
    val countDownTime = MutableLiveData<String>()

    /**
     * Reports a startup log; a missing hospital_id falls back to "0", unlike the empty default
     * used by the other requests, and the device is sent as brand and model joined by a comma.
     */
    fun countChezai(){// 启动日志
        mainRepository.countChezai(
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("hospital_id", "0") as String },
            VersionUtils.getVersionName(ContextProvider.get().context),
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("bind_code", "") as String },
            1,
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("ambulance_name", "") as String }, SystemUtil.getDeviceBrand()+","+SystemUtil.getSystemModel(),
            SystemUtil.getSystemVersion(),
            countResult)

    }

    fun getLunchPic(){// 启动页
        mainRepository.getLunchPic(
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("hospital_id", "") as String },
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("ambulance_id", "") as String },
            lunchImgResult)

    }
    /**
     * If lunchImg or its info is still null, the access id sent is the text "null", since toString
     * on a null value returns that.
     */
    fun bootPageJump(){// 启动页点击
        mainRepository.bootPageJump(
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("hospital_id", "") as String },
            SpUtil.run { initDefault(getApplication<Application>()); prefs.getString("ambulance_id", "") as String },
            lunchImg.value?.info?.accessId.toString(),
            bootPageJumpResult)

    }


    /**
     * Nothing runs on creation; each request starts only when its method is called.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }



}
