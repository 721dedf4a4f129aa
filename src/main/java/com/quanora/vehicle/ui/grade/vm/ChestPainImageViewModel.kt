/*
 * Fetches, uploads and deletes images of type "eeg" for the patient, hospital and event ids kept
 * in SpUtil preferences. Each call reads those ids and passes them to GradeRepository with one of
 * the MutableLiveData fields, and the UI observes that field for the Result. xdtList is never
 * written here.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChestPainImageViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var gradeRepository = GradeRepository()
    var imgListResult = MutableLiveData<Result<ArrayList<ImageBean>>>()
    var uploadXDTImageResult = MutableLiveData<Result<ImageBean>>()
    var deleteImageResult = MutableLiveData<Result<Empty>>()

    var xdtList = ObservableArrayList<ImageBean>()


    fun getImgList() {
        // Missing patient or event ids fall back to 0 and are sent as the string "0".
        gradeRepository.getImgList(
            SpUtil.get("patient_id", 0, getApplication()).toString(),
            SpUtil.get("hospital_id", "", getApplication()),
            SpUtil.get("event_id", 0, getApplication()).toString(),
            "eeg",
            imgListResult
        )
    }


    fun uploadChestPainImage(file: MultipartBody.Part) {
        // Each text field becomes a multipart/form-data body, passed in the repository's order:
        // hospital, patient, a blank field, image type, then the file.
        gradeRepository.uploadImage(
            SpUtil.get("hospital_id", "", getApplication()).toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            SpUtil.get("patient_id", 0, getApplication()).toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "eeg".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            file,
            uploadXDTImageResult
        )
    }


    fun deleteXdtImage(event_media_id: String) {
        // Only the media id and hospital id identify the image to delete.
        gradeRepository.deleteXdtImage(event_media_id, SpUtil.get("hospital_id", "", getApplication()), deleteImageResult)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
