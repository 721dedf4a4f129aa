package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyDictBean
import com.quanora.vehicle.bean.ApoplexyInfoBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.ui.addressChoose.repository.AddressChooseRepository
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApoplexyViewModel : BaseViewModel() {
    @InjectOwner
    private val repository: EventRepository = EventRepository()

    @InjectOwner
    private var addressChooseRepository: AddressChooseRepository = AddressChooseRepository()//获取区域

    internal val information = MutableLiveData<ApoplexyInfoBean>()

    var getDictResult = MutableLiveData<Result<ApoplexyDictBean>>()
    var getDict = MutableLiveData<ApoplexyDictBean>() //字典

    var cityResult = MutableLiveData<Result<ArrayList<CityBean>>>() //区域
    var countryResult = MutableLiveData<Result<ArrayList<CountryBean>>>() //区域

    private var uploadImageResult = MutableLiveData<Result<ImageBean>>()
    var uploadImageMonResult = MutableLiveData<Result<ImageBean>>()

    /**
     * The hospital id is read fresh on every call, and the city list arrives through cityResult.
     */
    fun city(provinceId: String) {
        addressChooseRepository.getCity(
            SpUtil.run {
                // initDefault gets the application context each time before prefs is read.
                initDefault(getApplication<Application>())
                prefs.getString("hospital_id", "") as String
            },
            provinceId,
            cityResult
        )
    }

    /**
     * The county list arrives through countryResult, not as a return value.
     */
    fun country(cityId: String) {
        addressChooseRepository.getCountry(
            SpUtil.run {
                initDefault(getApplication<Application>())
                prefs.getString("hospital_id", "") as String
            },
            cityId,
            countryResult
        )
    }

    /**
     * Clearing writes "" rather than null, so observers always see a String. LiveData.value may
     * only be set on the main thread.
     */
    fun clearTime(time: MutableLiveData<String>) {
        time.value = ""
    }

    /**
     * This is true only when the stored field equals value. It is false while information has no
     * value yet, or for an unknown radioType.
     */
    fun radioCheck(radioType: String, value: String) = when (radioType) {
        "pupil_size" -> {
            information.value?.pupilSize == value
        }
        "consciousness" -> {
            information.value?.consciousness == value
        }
        "muscle_tension" -> {
            information.value?.muscleTension == value
        }
        "muscle_strength" -> {
            information.value?.muscleStrength == value
        }
        "pupillary_light_reflex" -> {
            information.value?.pupillaryLightReflex == value
        }
        "meningeal_irritation" -> {
            information.value?.meningealIrritation == value
        }
        "pathological_reflex" -> {
            information.value?.pathologicalReflex == value
        }
        else -> {
            false
        }
    }

    /**
     * The answer goes to getDictResult. The getDict LiveData is not filled here.
     */
    fun getDict() {
        repository.getDict(getDictResult)
    }

    /**
     * The type only picks which LiveData gets the result: 1 goes to uploadImageResult, 2 to
     * uploadImageMonResult, and any other value sends nothing. Both send the same "ecgImage" label
     * and the same form fields.
     */
    fun uploadImage(file: MultipartBody.Part, type: Int) {
        when (type) {
            1 -> {
                repository.uploadImage(
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        // An unset hospital id is sent as an empty form field.
                        prefs.getString("hospital_id", "") as String
                    }.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        // An unset patient id is sent as "0", not left out. The same holds for
                        // event_id below.
                        prefs.getInt("patient_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("event_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    "ecgImage".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    file,
                    uploadImageResult
                )
            }
            2 -> {
                repository.uploadImage(
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getString("hospital_id", "") as String
                    }.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("patient_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    SpUtil.run {
                        initDefault(getApplication<Application>())
                        prefs.getInt("event_id", 0)
                    }.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    "ecgImage".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    file,
                    uploadImageMonResult
                )
            }
        }
    }
}
