/*
 * Exposes the main screen's server requests and the in-app update flow as LiveData. Each request
 * method reads the saved hospital id, and for device info the ambulance id, from shared
 * preferences and hands them to MainRepository along with the LiveData field for that request. The
 * update path runs in order: checkSoftWare posts to versionResult, and downloadAPK writes the
 * package to one fixed file and reports each stage through downLoadEvent. installAPK then opens
 * that same file with the system installer. SpUtil.initDefault runs before every preference read,
 * so the prefs are ready whichever method is called first.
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
import com.blankj.utilcode.util.DeviceUtils
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.download.DownloadListener
import com.quanora.vehicle.api.download.DownloadUtil
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.DeviceBean
import com.quanora.vehicle.bean.DownLoadEvent
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.bean.VersionBean
import com.quanora.vehicle.ui.main.repository.MainRepository
import com.quanora.vehicle.utils.SpUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val mainRepository = MainRepository()

    /**
     * The fifth constructor argument names the stage ("onStart", "onProgress", "onFinish" or
     * "onFail"). Finish and fail both carry progress 100 and a true flag, so observers must read
     * the stage string to tell success from failure.
     */
    var downLoadEvent = MutableLiveData<DownLoadEvent>()

    var deviceInfoResult = MutableLiveData<Result<DeviceBean>>()

    var deviceInfo = MutableLiveData<DeviceBean>()

    var versionResult = MutableLiveData<Result<VersionBean>>()

    val rolesResult = MutableLiveData<Result<RolesBean>>()

    var getConfigResult = MutableLiveData<Result<PbkConfigBean>>()

    var getConfig = MutableLiveData<PbkConfigBean>()

    var mContext: Context = ContextProvider.get().context

    /**
     * This one target is shared by downloadAPK, getPath and installAPK, so installAPK always opens
     * the file that downloads write to.
     */
    private val path = ContextProvider.get().context.getExternalFilesDir(null)?.path + "/vehicle.apk"

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun roles() {
        SpUtil.initDefault(getApplication<Application>())
        // With the empty-string default, getString returns a non-null value even when no id has
        // been saved, so the cast to String holds.
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String

        mainRepository.roles(hospitalId, rolesResult)
    }

    fun getConfig() {
        // Both the manufacturer and Build.BRAND must equal EV8000 exactly, since contentEquals is
        // case-sensitive. On any other device nothing is requested and getConfigResult is never
        // updated.
        if (DeviceUtils.getManufacturer().toString().contentEquals("EV8000")
            && Build.BRAND.toString().contentEquals("EV8000")
        ) {
            mainRepository.getConfig(getConfigResult)
        }

    }


    fun getDeviceInfo_2() {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        val ambulanceId = SpUtil.prefs.getString("ambulance_id", "") as String

        mainRepository.getDeviceInfo(hospitalId, ambulanceId, deviceInfoResult)
    }


    fun checkSoftWare(version: String, checkType: Int?) {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        // A null checkType becomes the four-letter string "null" through Kotlin's toString on a
        // nullable value.
        mainRepository.checkSoftWare(version, hospitalId, checkType.toString(), versionResult)
    }

    fun downloadAPK(url: String) {
        val mDownloadUtil = DownloadUtil()
        mDownloadUtil.download(ContextProvider.get().context,
            url,
            path,
            object : DownloadListener {
                override fun onStart() {
                    // Each callback posts from a Main-dispatcher coroutine because LiveData.value
                    // may only be set on the main thread, and the listener gives no thread
                    // guarantee here.
                    viewModelScope.launch(Dispatchers.Main) {
                        downLoadEvent.value = DownLoadEvent(0, 0.0, 0.0, false, "onStart", "")
                    }
                }

                override fun onProgress(progress: Int, currentLength: Double, totalLength: Double) {

                    viewModelScope.launch(Dispatchers.Main) {
                        downLoadEvent.value = DownLoadEvent(
                            progress,
                            currentLength,
                            totalLength,
                            false,
                            "onProgress",
                            ""
                        )
                    }
                }

                override fun onFinish(path: String) {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Only the stage string and the last argument differ from the fail case:
                        // the saved file path here, the error text there.
                        downLoadEvent.value =
                            DownLoadEvent(100, 0.0, 0.0, true, "onFinish", path.toString())
                    }
                }

                override fun onFail(errorInfo: String) {
                    viewModelScope.launch(Dispatchers.Main) {
                        downLoadEvent.value =
                            DownLoadEvent(100, 0.0, 0.0, true, "onFail", errorInfo.toString())
                    }
                }
            })
    }

    fun getPath() = path

    fun installAPK() {
        val file = File(path)
        // If no download has produced the file yet, the call does nothing.
        if (!file.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        try {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri = FileProvider.getUriForFile(
                    mContext, mContext.packageName + ".fileProvider", file)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // From Android O the user must allow this app to install packages. Without that
                // permission the user is sent to the settings screen and the install does not
                // start, so installAPK must be called again afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val hasInstallPermission =
                        mContext.packageManager.canRequestPackageInstalls()
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity()
                        return
                    }
                }
            } else {
                intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
                )
            }
            // The installer is started only when some activity can handle the intent; otherwise
            // the method returns silently.
            val resolveInfoList =
                mContext.packageManager.queryIntentActivities(intent, 0)
            if (resolveInfoList.size > 0) {
                mContext.startActivity(intent)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start work from a context that is not an activity.
     */
    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }


}
