package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.BindInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.IdentifyIDCardBean
import com.quanora.vehicle.bean.IotDeviceListBean
import com.quanora.vehicle.bean.RolesBean
import com.quanora.vehicle.ui.event.repository.EventMainRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * This covers the unchecked `as T` cast in getSpValue.
 */
@Suppress("UNCHECKED_CAST")
class ApoplexyViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    private val iotRepository = EventRepository()
    @InjectOwner
    private val repository = EventRepository()
    @InjectOwner
    private val eventMainRepository = EventMainRepository()

    private val rolesResult: MutableLiveData<Result<RolesBean>> = MutableLiveData()
    val roles: MutableLiveData<RolesBean> = MutableLiveData()

    var isAnonymity: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var idCardData: MutableLiveData<IdentifyIDCardBean> = MutableLiveData()
    var saveIdCardInfoResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var scanCodeResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var iotDeviceListResult: MutableLiveData<Result<ObservableArrayList<IotDeviceListBean>>> = MutableLiveData()
    var bindIotDeviceListResult: MutableLiveData<Result<Empty>> = MutableLiveData()
    var bindIotDeviceResult: MutableLiveData<Result<BindInfoBean>> = MutableLiveData()
    var bindIotDevice: MutableLiveData<BindInfoBean> = MutableLiveData()

    // 按类型读取保存的配置值
    private inline fun <reified T> getSpValue(context: Context, key: String, default: T): T {
        SpUtil.initDefault(context)
        val prefs: SharedPreferences = SpUtil.prefs
        // T is reified, so the branch follows the requested type. The `as?` fallbacks only give a
        // null default the zero value of that type. SharedPreferences throws if a key was stored
        // under another type, so each key must always be read with the same type.
        return when (T::class) {
            Int::class -> prefs.getInt(key, default as? Int ?: 0)
            String::class -> prefs.getString(key, default as? String ?: "")
            Long::class -> prefs.getLong(key, default as? Long ?: 0L)
            Float::class -> prefs.getFloat(key, default as? Float ?: 0.0f)
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false)
            else -> throw IllegalArgumentException("SharedPreferences 类型错误")
        } as T
    }

    /**
     * 获取医院的角色
     */
    fun roles() {
        eventMainRepository.roles(getSpValue(getApplication<Application>(), "hospital_id", "").toString(),
                rolesResult)
    }

    /**
     * 查询车机列表
     */
    fun getIotDeviceList(type: Int) {
        iotRepository.getIotDeviceList(type, getSpValue(getApplication<Application>(), "ambulance_id", ""), iotDeviceListResult)
    }

    /**
     * 车机绑定
     */
    fun bindIotDevice(type: Int, id: String, operationType: Int) {
        // ambulance_id is read as a String, while patient_id is read as an Int (0 when absent) and
        // then turned into a String.
        iotRepository.bindIotDevice(getSpValue(getApplication<Application>(), "ambulance_id", ""), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), type, id, operationType.toString(), bindIotDeviceListResult)
    }

    /**
     * 查询车机绑定关系
     */
    fun getBindInfo() {
        iotRepository.getBindInfo(getSpValue(getApplication<Application>(), "ambulance_id", ""), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), bindIotDeviceResult)
    }

    /**
     * 车机扫码
     */
    fun scanCode(type: String, id: String) {
        eventMainRepository.scanCode(getSpValue(getApplication<Application>(), "ambulance_id", "").toString(), getSpValue(getApplication<Application>(), "event_id", 0).toString(), getSpValue(getApplication<Application>(), "patient_id", 0).toString(), type, id, scanCodeResult)
    }

    /**
     * 保存身份证信息
     */
    fun saveIdCardInfo() {
        // When idCardData holds no value, this comparison is false, so nothing is shown here. The
        // body below is then null and no request is sent.
        if (idCardData.value?.patient_id == 0) {
            ToastFactory.createToast("未获取到病人信息，请重新创建病人")
            return
        }

        val body: RequestBody? = idCardData.value?.toJson()
            ?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // A null body skips the call with no message to the user.
        body?.let {
            repository.identifyInfo(
                it,
                saveIdCardInfoResult
            )
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    // 输入框内容监听
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // This runs after every edit, with the current value if there is one.
            getInformation().value?.let { toChangTitle(it) }
        }

    }

    inner class MyNameTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // The check runs only when isAnonymity is exactly false, so a null value also skips
            // it. After the trim, a length above 2 keeps subSequence(0, 3) in range. Clearing the
            // name and posting the same object again is what tells observers about the change.
            if (isAnonymity.value == false) {
                if (p0.toString().trim().length > 2) {
                    if (p0.toString().trim().subSequence(0, 3).contentEquals("无名氏")) {
                        ToastFactory.createToast("手动创建时不可创建“无名氏”开头的病人名称")
                        getInformation().value?.patientName = ""
                        getInformation().postValue(getInformation().value)

                    }
                }
            }
            // This runs after every edit, including right after the name is cleared above.
            getInformation().value?.let { toChangTitle(it) }
        }

    }

}
