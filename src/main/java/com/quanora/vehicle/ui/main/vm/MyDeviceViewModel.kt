/*
 * Serves the device screen by reading hospital, ambulance and contact phone identifiers from
 * default shared preferences and handing them to MainRepository or RegisterRepository, together
 * with the MutableLiveData that the request's result is meant for, so the UI observes the result
 * fields rather than return values. It also downloads an update APK into a fixed file in the app's
 * external files directory, turns each DownloadListener callback into a DownLoadEvent on the main
 * thread, and installs that same file. Because both download and install use path, installAPK does
 * nothing until a download has written the file.
 */
package com.quanora.vehicle.ui.main.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.download.DownloadListener
import com.quanora.vehicle.api.download.DownloadUtil
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.DeviceListsBean
import com.quanora.vehicle.bean.DownLoadEvent
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.MessageBean
import com.quanora.vehicle.bean.RegisterBean
import com.quanora.vehicle.bean.VersionBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.ui.register.repository.RegisterRepository
import com.quanora.vehicle.utils.GetDeviceId
import com.quanora.vehicle.utils.SpUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyDeviceViewModel(application: Application) : BaseViewModel(application) {

    var showPassword: MutableLiveData<Boolean>
    var hospitalName = MutableLiveData<String>()
    var contactPhoneNo = MutableLiveData<String>()
    var ambulanceName = MutableLiveData<String>()
    var bindCode = MutableLiveData<String>()
    var deviceId = MutableLiveData<Int>()
    var responsible = MutableLiveData<String>()
    var res_tel = MutableLiveData<String>()
    var mContext: Context = ContextProvider.get().context
    var activationCode = false
    // Download target of the update APK
    val path: String = ContextProvider.get().context
        .getExternalFilesDir(null)?.getPath()+ "/vehicle.apk"
    /**
     * Sets the defaults observers see first: deviceId is 0 and showPassword is false.
     */
    init {
        deviceId.value = 0
        mContext = ContextProvider.get().context
        showPassword = MutableLiveData()
        showPassword.value = false
    }
    @InjectOwner
    val mainRepository = MainRepository()
    @InjectOwner
    val repository = RegisterRepository()
    var deviceInfoResult = MutableLiveData<Result<DeviceBean>>()
    var versionResult = MutableLiveData<Result<VersionBean>>()
    var showRedResult = MutableLiveData<Result<MessageBean>>()
    var deviceListsResult = MutableLiveData<Result<DeviceListsBean>>()
    var deviceLists4InfoResult = MutableLiveData<Result<DeviceListsBean>>()
    var deviceListsInfo = MutableLiveData<DeviceListsBean>()
    var unbindResult = MutableLiveData<Result<Empty>>()
    var unbind4NewResult = MutableLiveData<Result<Empty>>()
    var newBindCode = MutableLiveData<String>()
    val registerResult = MutableLiveData<Result<RegisterBean>>()
    var downLoadEvent = MutableLiveData<DownLoadEvent>()

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * A missing preference key yields the empty-string default, so the non-null assertions only
     * guard the declared nullable return, and the request is sent with empty ids.
     */
    fun getDeviceInfo() {
        val context = getApplication<Application>()
        SpUtil.initDefault(context)
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!

        mainRepository.getDeviceInfo(hospitalId, ambulanceId,deviceInfoResult)
    }

    /**
     * A null checkType becomes the literal text "null" through toString, so it is still sent
     * rather than omitted.
     */
    fun checkSoftWare(version: String,checkType: Int?) {
        val context = getApplication<Application>()

        SpUtil.initDefault(context)
        val hospitalId = SpUtil.getPrefs().getString("hospital_id", "")!!
        mainRepository.checkSoftWare(version,hospitalId, checkType.toString(), versionResult)
    }

    /**
     * The listener may be called from a worker thread, so each callback launches on
     * Dispatchers.Main before assigning value, which LiveData accepts only on the main thread.
     */
    fun downloadAPK( url: String) {
        val downloadUtil = DownloadUtil()
        downloadUtil.download(
            ContextProvider.get().context, url,
            path, object : DownloadListener {
                override fun onStart() {
                    viewModelScope.launch(Dispatchers.Main){
                        downLoadEvent.value = DownLoadEvent(0, 0.0, 0.0, false, "onStart", "")

                    }
                }
                override fun onProgress(progress: Int, currentLength: Double, totalLength: Double){
                    viewModelScope.launch(Dispatchers.Main){
                        downLoadEvent.value = DownLoadEvent(progress, currentLength, totalLength, false, "onProgress", "")
                    }
                }

                // Both onFinish and onFail report progress 100 with the finished flag true.
                // Observers tell them apart by the "onFinish" or "onFail" text, and the last field
                // holds either the saved path or the error message.
                override fun onFinish(path: String) {
                    viewModelScope.launch(Dispatchers.Main){
                        downLoadEvent.value = DownLoadEvent(100, 0.0, 0.0, true, "onFinish", path.toString())

                    }
                }

                override fun onFail(errorInfo: String) {
                    viewModelScope.launch(Dispatchers.Main){
                        downLoadEvent.value = DownLoadEvent(100, 0.0, 0.0, true, "onFail", errorInfo.toString())
                    }
                }

            })
    }

    /**
     * The method returns silently if no file exists at path, for example before downloadAPK has
     * finished.
     */
    fun installAPK() {
        val apkFile = File(path)
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        try {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // From Android N on, the file is exposed through FileProvider under the authority
            // packageName plus ".fileProvider" with temporary read access. That authority must
            // match the provider declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri = FileProvider.getUriForFile(mContext, mContext.packageName + ".fileProvider", apkFile)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // On Android O and later, if the app may not install packages, the method only
                // opens the settings screen and returns. installAPK must then be called again once
                // the user grants the permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!mContext.getPackageManager().canRequestPackageInstalls()){
                        startInstallPermissionSettingActivity()
                        return
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            }
            // The activity is started only if at least one activity resolves the intent, so
            // devices without an installer handler get no error.
            val list = mContext.packageManager.queryIntentActivities(intent, 0)
            if (list.size > 0) {
                mContext.startActivity(intent)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // FLAG_ACTIVITY_NEW_TASK lets the start also work when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }
    fun showred() {
        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        mainRepository.showRed( ambulanceId,showRedResult)
    }

    /**
     * This sends the same request as deviceLists but into deviceLists4InfoResult, so an observer
     * of one field does not react to the other.
     */
    fun deviceLists4Info() {
        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        val phoneno = SpUtil.getPrefs().getString("contact_phoneno", "")!!
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        mainRepository.deviceLists( phoneno, ambulanceId,deviceLists4InfoResult)
    }
    fun deviceLists() {

        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        val phoneno = SpUtil.getPrefs().getString("contact_phoneno", "")!!
        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        mainRepository.deviceLists( phoneno, ambulanceId,deviceListsResult)
    }

    /**
     * The deviceId field is sent as text, so if it still holds its initial 0, the request carries
     * "0".
     */
    fun unbind() {
        val context = ContextProvider.get().context

        SpUtil.initDefault(context)
        val ambulanceId = SpUtil.getPrefs().getString("ambulance_id", "")!!
        mainRepository.unbind(ambulanceId, deviceId.value.toString(), unbindResult)
    }
    /**
     * Unlike unbind, both ids come from the caller, and the result goes to its own field, separate
     * from unbindResult.
     */
    fun unbind4New(deviceId: String,ambulanceId: String) {
        mainRepository.unbind(ambulanceId, deviceId, unbind4NewResult)
    }
    fun register() {
        // If newBindCode was never set, toString turns the null into the text "null", which is
        // then registered as the bind code.
        val bind_code = newBindCode.value.toString()
        val device_no = GetDeviceId.getDeviceId(getApplication())
        repository.register(bind_code, device_no, registerResult)
    }
}
