/*
 * Holds the state of a COVID-19 questionnaire and sends its requests for one patient through
 * CovidRepository. The answers live in one CrownInfo inside the crownInfo LiveData, and its fields
 * are changed in place. Two observable lists feed the comma-joined address and sym_type fields.
 * saveCovid19 first calls covid19Level, so res_type is current before the record is sent with the
 * hospital and patient ids read from preferences. The region and risk lookups each hand the
 * repository the LiveData field that matches the request.
 */
package com.quanora.vehicle.ui.covid19.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PatientInfoBean.CrownInfo
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.bean.RiskBean
import com.quanora.vehicle.ui.covid19.repository.CovidRepository
import com.quanora.vehicle.utils.SpUtil

class CovidViewModel(application: Application) :
    BaseViewModel(application) {
    @InjectOwner
    val repository = CovidRepository()
    /**
     * The init block fills this with a fresh CrownInfo, so the ?. chains below act on that one
     * object.
     */
    var crownInfo: MutableLiveData<CrownInfo> = MutableLiveData()
    var saveCovid19Result: MutableLiveData<Result<Empty>> = MutableLiveData()
    var provinceResult: MutableLiveData<Result<ArrayList<ProvinceBean>>> = MutableLiveData()
    var cityResult: MutableLiveData<Result<ArrayList<CityBean>>> = MutableLiveData()
    var countryResult: MutableLiveData<Result<ArrayList<CountryBean>>> = MutableLiveData()
    val riskResult = MutableLiveData<Result<RiskBean>>()
    /**
     * Its entries are joined into crownInfo.address by saveCovid19, and symTypeList's into
     * sym_type by covid19Level.
     */
    var addressList = ObservableArrayList<String>()
    var symTypeList = ObservableArrayList<String>()

    init {
        addressList = ObservableArrayList()
        crownInfo.value = CrownInfo()
    }

    /**
     * Rebuilds address from scratch on each call, so earlier joins never pile up; entries "Pudong"
     * and "Minhang" give "Pudong,Minhang".
     */
    fun saveCovid19() {
        crownInfo.value?.address = ""
        for (i in 0 until addressList.size) {
            // The match is on whole entries, not substrings, so only an entry already present in the
            // joined text is skipped. With entries "AB" and "A", the result is ",AB,A".
            if (crownInfo.value?.address?.split(",")?.contains(addressList[i].toString()) == false) {
                crownInfo.value?.address = crownInfo.value?.address + "," + addressList[i]
            }
        }
        // The loop puts a comma before every entry, so this strips the first one; with an empty
        // list address stays "".
        if (crownInfo.value?.address?.startsWith(",") == true) {
            crownInfo.value?.address = crownInfo.value?.address!!.substring(1)
        }
        if (crownInfo.value?.address?.endsWith(",") == true) {
            crownInfo.value?.address = crownInfo.value?.address!!.substring(0, crownInfo.value?.address!!.length - 1)
        }
        covid19Level()
        SpUtil.initDefault(getApplication<Application>())
        // A missing hospital_id is sent as "", and a missing patient_id as "0".
        val hospitalId=SpUtil.prefs.getString("hospital_id","") as String
        SpUtil.initDefault(getApplication<Application>())
        val patientId =SpUtil.prefs.getInt("patient_id",0).toString()
        // If crownInfo holds null, a blank CrownInfo is sent instead.
        repository.saveCovid19(
            hospitalId,
            patientId,
            crownInfo.value ?: CrownInfo(), saveCovid19Result
        )
    }

    fun covid19Level() {
        // An empty list gives "", which the check below counts as no symptom; ["fever","cough"]
        // gives "fever,cough".
        crownInfo.value?.sym_type = if(symTypeList.size<=0){
            ""
        }else{
            symTypeList.joinToString(",")
        }
        // joinToString adds no outer commas, so these trims act only when the first or last entry
        // has its own comma.
        if (crownInfo.value?.sym_type?.startsWith(",") == true) {
            crownInfo.value?.sym_type = crownInfo.value?.sym_type!!.substring(1)
        }
        if (crownInfo.value?.sym_type?.endsWith(",") == true) {
            crownInfo.value?.sym_type = crownInfo.value?.sym_type!!.substring(0, crownInfo.value?.sym_type!!.length - 1)
        }
        // Any positive answer, any symptom or a temperature of 37.3 or more gives result type "2"
        if ((crownInfo.value?.ques_one=="2") || (crownInfo.value?.ques_two=="2") || (crownInfo.value?.ques_three=="2") ||
            (crownInfo.value?.ques_four=="2") || (crownInfo.value?.ques_five=="2") ||
            (crownInfo.value?.ques_six=="2") || (crownInfo.value?.sym_type!="") ||
            (crownInfo.value?.temperature!=null && crownInfo.value?.temperature!="请选择体温" && crownInfo.value?.temperature!="" && crownInfo.value?.temperature!!.toDouble() >=37.3) ) {
            crownInfo.value?.res_type = "2"
        }else {
            crownInfo.value?.res_type = "1"
        }
        // Posts the same mutated object so that observers see the new fields; postValue delivers
        // later on the main thread.
        crownInfo.postValue(crownInfo.value)
    }

    /**
     * The hospital id is read fresh from preferences on each call, as in city and country.
     */
    fun province() {
        SpUtil.initDefault(getApplication<Application>())
        repository.getProvince(
            SpUtil.prefs.getString(
            "hospital_id",
            "") as String,
            provinceResult)
    }

    /**
     * provinceId picks the cities, and the reply goes to cityResult.
     */
    fun city(provinceId: String) {
        SpUtil.initDefault(getApplication<Application>())
        repository.getCity(
            SpUtil.prefs.getString(
                "hospital_id",
                "") as String,
            provinceId,cityResult)
    }

    fun country(cityId: String) {
        SpUtil.initDefault(getApplication<Application>())
        repository.getCountry(
            SpUtil.prefs.getString(
                "hospital_id",
                "") as String,
            cityId, countryResult)
    }

    /**
     * An unset patient_id is sent as "0".
     */
    fun getRisk() {
        SpUtil.initDefault(getApplication<Application>())
        val patientId=SpUtil.prefs.getInt("patient_id",0)
        repository.getRisk(patientId.toString(),riskResult)
    }

    /**
     * No extra setup is needed when the owner is attached.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
