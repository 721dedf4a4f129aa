/*
 * Wraps the chest-pain endpoints of the CommonUrl API (ID OCR, region lookups, dictionary, image
 * upload, record edit and fetch, call deletion and handover info) so that results reach the UI
 * through LiveData. Each method builds a CallResult scoped to the repository's owner, hands it the
 * caller's MutableLiveData through post, and passes the matching API request to hold. The methods
 * share only the lazily resolved api instance.
 */
package com.quanora.vehicle.ui.chestpain.respository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.ImageBean
import com.quanora.vehicle.bean.OcrBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.kinit.Components

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method returns Unit, so callers must observe the LiveData they pass in to get a result.
 */
class ChestPainReduceRepository : BaseRepository() {

    // Resolved from the component registry by class name on first use
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    /**
     * The caller must already have wrapped the hospital id as a RequestBody and the image as a
     * multipart Part.
     */
    fun idCodeOcr(
        hospital_id: RequestBody,
        img:MultipartBody .Part,
        call: MutableLiveData<Result<OcrBean>>
    ) {
        CallResult<OcrBean>(owner) {
            post(call)
            hold {
                api.idCodeOcr(
                    hospital_id,
                    img
                )
            }
        }
    }

    fun getProvince(
            hospitalId: String,
            call: MutableLiveData<Result<java.util.ArrayList<ProvinceBean>>>
    ) {
        CallResult<java.util.ArrayList<ProvinceBean>>(owner) {
            post(call)
            hold { api.getProvince(hospitalId) }
        }
    }

    /**
     * Needs a province id on top of the hospital id.
     */
    fun getCity(
            hospitalId: String, provinceId: String,
            call: MutableLiveData<Result<java.util.ArrayList<CityBean>>>
    ) {
        CallResult<java.util.ArrayList<CityBean>>(owner) {
            post(call)
            hold { api.getCity(hospitalId,provinceId) }
        }
    }

    /**
     * Takes a city id, so lookups run province, then city, then this level.
     */
    fun getCountry(
            hospitalId: String,cityId:String,
            call: MutableLiveData<Result<java.util.ArrayList<CountryBean>>>
    ) {
        CallResult<java.util.ArrayList<CountryBean>>(owner) {
            post(call)
            hold { api.getCountry(hospitalId,cityId) }
        }
    }

    fun getDict(
            call: MutableLiveData<Result<ChestPainDictBean>>
    ) {
        CallResult<ChestPainDictBean>(owner) {
            post(call)
            hold { api.chestPainDict() }
        }
    }

    /**
     * The four text fields and the file are forwarded to the API in this exact order.
     */
    fun uploadImage(
            hospital_id: RequestBody,
            patient_id: RequestBody,
            event_id: RequestBody,
            type: RequestBody,
            file:MultipartBody .Part,
            call: MutableLiveData<Result<ImageBean>>
    ) {
        CallResult<ImageBean>(owner) {
            post(call)
            hold { api.uploadImage(hospital_id,patient_id,event_id,type,file) }
        }
    }

    /**
     * An Empty result type means the caller learns only whether the edit succeeded.
     */
    fun chestPainEdit(
            body: RequestBody,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.chestPainEdit(body) }
        }
    }

    fun chestPainInfo(
            ambulanceId: String,
            hospitalId: String,
            patientId: String,
            call: MutableLiveData<Result<ChestPainInfoBean>>
    ) {
        CallResult<ChestPainInfoBean>(owner) {
            post(call)
            hold { api.chestPainInfo(ambulanceId ,hospitalId,patientId) }
        }
    }

    /**
     * Both hospital ids are plain Strings, so swapping call_hospital_id and hospital_id still
     * compiles but sends the wrong values.
     */
    fun deleteCall(
            call_hospital_id: String, hospital_id: String,
            call_id: String,
            event_id: String,
            call: MutableLiveData<Result<Empty>>
    ) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.deleteCall(call_hospital_id,hospital_id,call_id,event_id) }
        }
    }

    /**
     * Unlike most of the other requests, this one takes no hospital id.
     */
    fun getHandoverInfo(
            eventId: String,
            patientId: String,
            call: MutableLiveData<Result<GetHandoverInfoBean>>
    ) {
        CallResult<GetHandoverInfoBean>(owner) {
            post(call)
            hold { api.getHandoverInfo(eventId,patientId) }
        }
    }
}
