/*
 * Holds the settings screen state: four observable PopupSelectBean lists (f1List to f4List) and a
 * PbkConfigBean in the saveConfig LiveData. Calling saveConfig() serializes the current config to
 * JSON and passes it to PbkSettingRepository. The call's outcome is then posted to
 * saveConfigResult.
 */
package com.quanora.vehicle.ui.pbksetting.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.PbkConfigBean
import com.quanora.vehicle.bean.PopupSelectBean
import com.quanora.vehicle.ui.pbksetting.repository.PbkSettingRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PbkSettingViewModel(application: Application) : BaseViewModel(application) {

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    @InjectOwner
    val repository: PbkSettingRepository = PbkSettingRepository()

    var saveConfigResult = MutableLiveData<Result<Empty>>()
    var saveConfig = MutableLiveData<PbkConfigBean>()

    init {
        // Seeds an empty config so saveConfig() has a value to serialize even before anything is
        // edited.
        saveConfig.value = PbkConfigBean()
    }

    val f1List = ObservableArrayList<PopupSelectBean>()
    val f2List = ObservableArrayList<PopupSelectBean>()

    val f3List = ObservableArrayList<PopupSelectBean>()
    val f4List = ObservableArrayList<PopupSelectBean>()

    fun saveConfig() {
        // A null config value leaves body null, and then no request is sent; otherwise the JSON is
        // sent as UTF-8 application/json.
        val body = saveConfig.value?.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        body?.let { repository.saveConfig(it, saveConfigResult) }
    }


}
