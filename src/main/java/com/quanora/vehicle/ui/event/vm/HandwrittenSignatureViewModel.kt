/*
 * Handles the signature screen's data. It uploads a signature image as a multipart request, adding
 * the event and patient ids saved in shared preferences. It also deletes the signature currently
 * held in getElectronicSignature. The repository writes each outcome into a LiveData that the
 * screen observes.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.UploadSignatureImageBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class HandwrittenSignatureViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository = EventRepository()
    var type = MutableLiveData<String>()
    var getElectronicSignature = MutableLiveData<GetHandoverInfoBean.SignData>()
    /**
     * The repository fills this with the upload Result, so observers get success or failure here
     * rather than as a return value.
     */
    var uploadSignatureImageResult = MutableLiveData<Result<UploadSignatureImageBean>>()
    var deleteSignatureResult = MutableLiveData<Result<Empty>>()
    var title = MutableLiveData<String>()

    init {
        title.value= ContextProvider.get().context.getString(R.string.sign)
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun uploadSignImage(type: String, file: MultipartBody.Part) {
        SpUtil.initDefault(getApplication<Application>())
        // The ids are stored as Int with a default of 0, so a missing id is sent as the text "0".
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        val eventReq = eventId.toRequestBody("multipart/form-data".toMediaTypeOrNull());
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        val patientIdReq = patientId.toRequestBody("multipart/form-data".toMediaTypeOrNull());
        val typeReq = type.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull());
        return repository.uploadSignImage(eventReq,patientIdReq,typeReq,file,uploadSignatureImageResult)
    }

    fun deleteSignature() {
        // Nothing is sent unless getElectronicSignature has been set and its event_media_id is
        // non-null.
        getElectronicSignature.value?.let {
            val id = it.event_media_id
            id?.let {
                repository.deleteSignature(it, deleteSignatureResult)
            }
        }
    }
}
