/*
 * Collects a feedback form (question type, description, contact type, contact and attached images)
 * in observable fields and submits it through OpinionRepository. Each request method reads the
 * stored hospital id from SpUtil and passes it to the repository along with a LiveData that
 * receives the outcome. Image upload, image deletion and form submission each post to their own
 * result LiveData.
 */
package com.quanora.vehicle.ui.opinion.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.ui.opinion.repository.OpinionRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class OpinionViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val opinionRepository = OpinionRepository()
    var opinionResult = MutableLiveData<Result<Empty>>()
    var uploadOpinionImageResult = MutableLiveData<Result<ImageBean>>()
    var deleteImageResult = MutableLiveData<Result<Empty>>()
    var quesType = MutableLiveData<String>()
    var desc = MutableLiveData<String>()
    var contType = MutableLiveData<String>()
    var contact = MutableLiveData<String>()
    /**
     * An ObservableArrayList lets data-bound views react to adds and removes; addOpinion reads its
     * contents only at submit time.
     */
    var opinionImageList = ObservableArrayList<ImageBean>()

    init {
        // Defaults mean contact type and contact are sent as defined strings even if the user
        // never edits them.
        contType.value = "0"
        contact.value = ""
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }


    fun addOpinion() {
        // Image ids joined as "id1,id2,...," (each followed by a comma)
        var imgId = ""
        opinionImageList.forEach {
            imgId += it.event_media_id + ","
        }
        // The hospital id goes first and the ambulance id after the image id string; the
        // repository posts the result into opinionResult.
        opinionRepository.addOpinion(
            SpUtil.getString(getApplication(), "hospital_id", "").toString(),
            "${quesType.value}", "${desc.value}", "${contType.value}",
            "${contact.value}", imgId, SpUtil.getString(
                getApplication(),
                "ambulance_id",
                ""
            ).toString(), opinionResult
        )
    }

    fun uploadOpinionImage(file: MultipartBody.Part) {
        // The hospital id and the fixed value "advice" are wrapped as multipart/form-data text
        // parts and sent ahead of the file part.
        opinionRepository.uploadOpinionImage(
            SpUtil.getString(getApplication(), "hospital_id", "")
                .toString().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            "advice".toRequestBody("multipart/form-data".toMediaTypeOrNull()),
            file,
            uploadOpinionImageResult
        )
    }

    /**
     * Only the server-side delete is requested here; opinionImageList is left unchanged, so the
     * caller must remove the entry itself.
     */
    fun deleteOpinionImage(event_media_id:String){
        opinionRepository.deleteOpinionImage(
            event_media_id,
            SpUtil.getString(getApplication(),"hospital_id","").toString(),
            deleteImageResult
        )
    }
}
