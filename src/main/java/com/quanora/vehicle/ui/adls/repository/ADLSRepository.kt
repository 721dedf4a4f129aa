/*
 * Loads the ADLS dictionary and saves ADLS selections through the CommonUrl API. Each result goes
 * into a MutableLiveData the caller passes in. Each call builds a CallResult tied to the inherited
 * owner, registers the LiveData with post, then runs the API request inside hold.
 */
package com.quanora.vehicle.ui.adls.repository

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.kinit.Components

import okhttp3.RequestBody

class ADLSRepository : BaseRepository() {

    /**
     * Looked up on first use by class name; the cast throws if the stored entry is not a
     * CommonUrl.
     */
    val api by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }

    fun getADLSDict(call: MutableLiveData<Result<ObservableArrayList<ADLSBean>>>) {
        CallResult<ObservableArrayList<ADLSBean>>(owner) {
            post(call)
            hold { api.getADLSDict() }
        }
    }

    fun saveAdls(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.saveAdls(body) }
        }
    }
}
