/*
 * Wraps UploadImageRepository to upload, list and delete images for one patient, and each request
 * reports back through its own LiveData that callers observe. Each request reads hospital_id from
 * the default SharedPreferences when it is made, and upload and listing also read event_id there.
 * Upload and listing take the patient id from patientId, so an unset value is sent as the text
 * "null".
 */
package com.quanora.vehicle.ui.uploadImage.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.ui.uploadImage.repository.UploadImageRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadImageVIewModel constructor(application: Application) : BaseViewModel(application) {

    /**
     * 上传图片响应
     */
    var uploadImageResult: MutableLiveData<Result<ImageBean>> = MutableLiveData()

    /**
     * 客户Id
     */
    var patientId: MutableLiveData<String> = MutableLiveData()

    @InjectOwner
    var uploadImageRepository = UploadImageRepository()

    /**
     * 按类型从默认的 SharedPreferences 中读取值
     */
    private inline fun <reified T> getSpValue(key: String, default: T): T {
        // Initialises SpUtil with the application before each read of prefs.
        SpUtil.initDefault(getApplication<Application>())
        val prefs = SpUtil.prefs
        // Branches on the reified type. For example, getSpValue("event_id", 0) makes T Int and
        // calls getInt. A default of another type falls back to 0, "", 0L, 0f or false, and any
        // other type throws IllegalArgumentException.
        return when (T::class) {
            Int::class -> prefs.getInt(key, default as? Int ?: 0)
            String::class -> prefs.getString(key, default as? String ?: "")
            Long::class -> prefs.getLong(key, default as? Long ?: 0L)
            Float::class -> prefs.getFloat(key, default as? Float ?: 0f)
            Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false)
            else -> throw IllegalArgumentException("SharedPreferences \u7c7b\u578b\u9519\u8bef")
        } as T
    }

    fun uploadImage(
        file: MultipartBody.Part
    ) {
        // Sends the hospital id, the patient id, the event id as decimal text and the literal
        // "image", all as multipart/form-data, then the file, in the order the repository expects.
        // The result is posted into uploadImageResult.
        uploadImageRepository.uploadImage(
            getSpValue("hospital_id", "").toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "${patientId.value}".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "${getSpValue("event_id", 0)}".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            "image".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            ),
            file,
            uploadImageResult
        )
    }

    //----------------展示图片
    var list = ObservableArrayList<ImageBean>()

    /**
     * 获取图片列表的响应
     */
    var getImageListResult: MutableLiveData<Result<ArrayList<ImageBean>>> = MutableLiveData()

    fun getImageList() {
        // Passes the same identifiers as plain strings; the results go to getImageListResult.
        uploadImageRepository.getImageList(
            "${patientId.value}",
            getSpValue("hospital_id", "") as String,
            "${getSpValue("event_id", 0) as Int}",
            "image",
            getImageListResult
        )
    }

    /**
     * 删除图片列表的响应
     */
    var deleteImageResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    fun deleteImage(event_media_id: String) {
        // Sends only the media id and hospital id; the outcome lands in deleteImageResult.
        uploadImageRepository.deleteImage(
            event_media_id,
            getSpValue("hospital_id", "") as String,
            deleteImageResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }
}
