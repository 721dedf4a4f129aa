/*
 * Posts a settings request body to CommonUrl.saveConfig and delivers the outcome into the caller's
 * MutableLiveData through CallResult, which is tied to the repository's owner.
 */
package com.quanora.vehicle.ui.pbksetting.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.kinit.Components
import okhttp3.RequestBody

class PbkSettingRepository : BaseRepository() {

    /**
     * Looked up in Components.entry on first use and cast to CommonUrl.
     */
    val api: CommonUrl by lazy { Components.entry.get(CommonUrl::class.java.name) as CommonUrl }

    fun saveConfig(body: RequestBody, call: MutableLiveData<Result<Empty>>) {
        CallResult<Empty>(owner) {
            post(call)
            hold { api.saveConfig(body) }
        }
    }

}
