/*
 * View model for car time records. getTimeRecord asks EventRepository for the record matching the
 * hospital and event ids stored through SpUtil, handing it getTimeRecordResult to receive the
 * outcome. saveTimeRecord serialises the current getTimeRecord value into a JSON request body.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.TimeRecordBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CarRecordsViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    val repository = EventRepository()

    var getTimeRecordResult=MutableLiveData<Result<TimeRecordBean>>()
    var getTimeRecord=MutableLiveData<TimeRecordBean>()

    var saveTimeRecordResult=MutableLiveData<Result<Empty>>()
    val SEARCH_LOCATION = 0x06

    val reportState = MutableLiveData<String>()


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }


    fun getTimeRecord(){
        // Falls back to an empty hospital id and event id 0 when nothing is stored; the event id
        // is sent as a string, so 0 becomes "0".
        repository.getTimeRecord(SpUtil.get(getApplication<Application>(),"hospital_id",""),SpUtil.get(getApplication<Application>(),"event_id",0).toString(),getTimeRecordResult)
    }


    fun saveTimeRecord(){

        // Does nothing while getTimeRecord holds no value.
        getTimeRecord.value?.let {

            val jsonObject=it.toJson()

            // Null-safe call, so if toJson returns null the body is null too.
            val requestBody=jsonObject?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        }


    }








}
