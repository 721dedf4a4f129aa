/*
 * Loads three levels of address lists (province, city, country) for a picker. Each method reads
 * the stored hospital_id and passes it to the repository with a parent id and the LiveData that
 * receives that level's result. city takes a province id and country takes a city id.
 */
package com.quanora.vehicle.ui.addressChoose.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.ui.addressChoose.repository.AddressChooseRepository
import com.quanora.vehicle.utils.SpUtil

class AddressChooseViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    var addressChooseRepository = AddressChooseRepository()

    /**
     * Each LiveData is passed to the repository as the target for its level, so observers read the
     * lists here rather than from a return value.
     */
    var provinceResult = MutableLiveData<Result<ArrayList<ProvinceBean>>>()
    var cityResult = MutableLiveData<Result<ArrayList<CityBean>>>()
    var countryResult = MutableLiveData<Result<ArrayList<CountryBean>>>()

    //病人id
    var patientId: String = ""

    fun province() {
        // SpUtil is set up on every call before prefs is read. If hospital_id was never saved, the
        // empty default is used.
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        addressChooseRepository.getProvince(hospitalId, provinceResult)
    }

    fun city(provinceId: String) {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        addressChooseRepository.getCity(hospitalId, provinceId, cityResult)
    }

    fun country(cityId: String) {
        SpUtil.initDefault(getApplication<Application>())
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        addressChooseRepository.getCountry(hospitalId, cityId, countryResult)
    }

    /**
     * Nothing loads at creation; data arrives only after the methods above are called.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

}
