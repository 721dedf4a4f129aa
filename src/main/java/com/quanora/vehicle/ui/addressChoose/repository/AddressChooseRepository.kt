/*
 * Loads province, city and country lists for a hospitalId, each narrowed by the id of the level
 * above it. Every method names the caller's LiveData with post and hands the api request to hold
 * inside a CallResult tied to owner.
 */
package com.quanora.vehicle.ui.addressChoose.repository

import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.CityBean
import com.quanora.vehicle.bean.CountryBean
import com.quanora.vehicle.bean.ProvinceBean
import com.quanora.vehicle.kinit.Components

import java.util.ArrayList

class AddressChooseRepository : BaseRepository() {
    /**
     * Looked up on first use in Components.entry by CommonUrl's class name; the cast throws if no
     * matching entry is there.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    fun getProvince(hospitalId: String, call: MutableLiveData<Result<ArrayList<ProvinceBean>>>) {
        CallResult<ArrayList<ProvinceBean>>(owner) {
            post(call)
            hold { api.getProvince(hospitalId) }
        }
    }

    /**
     * provinceId narrows the list to the cities of one province.
     */
    fun getCity(hospitalId: String, provinceId: String, call: MutableLiveData<Result<ArrayList<CityBean>>>) {
        CallResult<ArrayList<CityBean>>(owner) {
            post(call)
            hold { api.getCity(hospitalId, provinceId) }
        }
    }

    /**
     * cityId narrows the list to the countries of one city.
     */
    fun getCountry(hospitalId: String, cityId: String, call: MutableLiveData<Result<ArrayList<CountryBean>>>) {
        CallResult<ArrayList<CountryBean>>(owner) {
            post(call)
            hold { api.getCountry(hospitalId, cityId) }
        }
    }
}
