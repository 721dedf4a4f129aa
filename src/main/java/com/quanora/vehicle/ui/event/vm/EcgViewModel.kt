/*
 * Holds the ECG screen's state and sends its network requests through EventRepository. Each
 * request method reads stored identifiers through SpUtil and passes them to the repository
 * together with the matching Result LiveData that the screen observes. ecgInfoBean is created at
 * construction so that saveEcgInfo always has a bean to fill with hospital and ambulance ids
 * before turning it into a JSON body. mpdsType keeps the device type given to the latest
 * getEcgInfo call.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.adapter.ImageAdapter
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.EcgInfoBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class EcgViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository: EventRepository = EventRepository()
    val REQUEST_CODE_CHOOSE_XDT = 1
    lateinit var xdtAdapter: ImageAdapter
    var mSelected: List<String>? = null
    var mPosition: Int = 0
    var deletePosition = 0
    //上传心电图返回的图片信息
    var uploadXDTImageResult: MutableLiveData<Result<ImageBean>> =
        MutableLiveData<Result<ImageBean>>()
    //删除图片信息
    var deleteImageResult: MutableLiveData<Result<Empty>> = MutableLiveData<Result<Empty>>()
    //获取心电图信息
    var getEcgInfoResult: MutableLiveData<Result<EcgInfoBean>> =
        MutableLiveData<Result<EcgInfoBean>>()
    //保存心电图信息
    var saveEcgInfoResult: MutableLiveData<Result<Empty>> = MutableLiveData<Result<Empty>>()

    //心电图信息
    var ecgInfoBean: MutableLiveData<EcgInfoBean> = MutableLiveData<EcgInfoBean>()
    //是否禁止修改
    val notAllowModify: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    //设备类型
    var mpdsType: MutableLiveData<Int?> = MutableLiveData()

    init {
        // Without this initial bean the safe calls in saveEcgInfo would find null, set no ids and
        // send nothing.
        ecgInfoBean.value = EcgInfoBean()
    }

    /**
     * 上传图片
     */
    fun uploadXDTImage(file: MultipartBody.Part) {
        // Every text part is built as multipart/form-data. Numeric ids fall back to 0 and are sent
        // as text, so a missing patient id goes out as "0". The repository receives
        // uploadXDTImageResult for the response.
        repository.uploadImage(
            SpUtil.getSpDefault("hospital_id","")
                .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            SpUtil.getSpDefault("patient_id",0).toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            SpUtil.getSpDefault("event_id",0).toString()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "eeg".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            file,
            uploadXDTImageResult
        )
    }

    /**
     *删除图片
     */
    fun deleteImage(event_media_id: String) {
        // The hospital id falls back to an empty string when none is stored.
        repository.deleteImage(event_media_id, SpUtil.getSpDefault("hospital_id",""),deleteImageResult)
    }

    /**
     * 获取ecg信息
     */
    fun getEcgInfo(mpds: Int? = mpdsType.value) {
        // postValue sets the value later on the main thread, so reading mpdsType right after this
        // call may still return the old type. When the argument is omitted, the default re-posts
        // the current value.
        mpdsType.postValue(mpds)
        repository.getEcgInfo(
            SpUtil.getSpDefault("hospital_id",""),
            SpUtil.getSpDefault("ambulance_id","").toString(),
            SpUtil.getSpDefault("patient_id",0).toString(),
            getEcgInfoResult
        )
    }

    /**
     * 保存ecg信息
     */
    fun saveEcgInfo() {
        ecgInfoBean.value?.hospital_id = SpUtil.getSpDefault("hospital_id","")
        ecgInfoBean.value?.ambulance_id = SpUtil.getSpDefault("ambulance_id","")
        ecgInfoBean.value?.let {
            val jsonString = it.toJson()
            // If serialization yields null, nothing is sent and saveEcgInfoResult does not change.
            if (jsonString != null) {
                val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                val requestBody = jsonString.toRequestBody(mediaType)
                if (requestBody != null) repository.saveEcgInfo(requestBody, saveEcgInfoResult)
            }

        }
    }

    /**
     * Nothing is set up here: ecgInfoBean is created in init, and data is loaded only when
     * getEcgInfo is called.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
