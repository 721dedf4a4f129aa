/*
 * Holds the ADLS assessment screen state: the dictionary result, the selected ids and the
 * other-reason text. getADLSDict asks the repository to fill adlsDictResult. saveAdls builds a
 * SaveAdlsBean from stored preferences and the current selection, turns it into JSON and sends it,
 * with the outcome going into saveAdlsResult.
 */
package com.quanora.vehicle.ui.adls.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ADLSBean
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.SaveAdlsBean
import com.quanora.vehicle.ui.adls.adapter.ADLSAdapter
import com.quanora.vehicle.ui.adls.repository.ADLSRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ADLSViewModel(app: Application) : BaseViewModel(app) {

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    var adapter: ADLSAdapter? = null

    @InjectOwner
    val repository = ADLSRepository()

    var saveAdlsResult = MutableLiveData<Result<Empty>>()

    var adlsDictResult = MutableLiveData<Result<ObservableArrayList<ADLSBean>>>()

    var adlsDict = ObservableArrayList<ADLSBean>()

    // ADLS选择结果
    var adlsSelected = ObservableArrayList<String>()

    // 病情评估结果名称
    var adlsName = MutableLiveData<String?>()

    // 其他原因的补充
    var adlsOtherText = MutableLiveData<String?>()

    // 获取全部字典
    fun getADLSDict() {
        repository.getADLSDict(adlsDictResult)
    }

    // 保存病情评估结果
    fun saveAdls() {
        val bean = SaveAdlsBean().apply {
            // Preferences are set up again on every save before any value is read.
            SpUtil.initDefault(getApplication())
            SpUtil.prefs.run {
                ambulance_id = getString("ambulance_id", "") as String
                // The patient id is stored as an Int but sent as text; a missing key gives "0".
                patient_id = getInt("patient_id", 0).toString()
                hospital_id = getString("hospital_id", "") as String
                // A null value is sent as "".
                adls_other_text = adlsOtherText.value ?: ""
            }
            // Clearing first makes adls_ids match adlsSelected exactly, with nothing left over
            // from the bean.
            adls_ids.clear()
            adls_ids.addAll(adlsSelected)
            // For example, selecting ["3","30"] keeps the typed text, but ["3"] sends "".
            if (!adls_ids.contains("30")) adls_other_text = ""
        }
        // If toJson returns null, nothing is sent and saveAdlsResult is left unchanged.
        toJson(bean)?.run {
            repository.saveAdls(this.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()), saveAdlsResult)
        }
    }
}
