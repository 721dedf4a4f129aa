/*
 * Holds the state of a new-diagnosis ICD search: the typed search text, the chosen content and ICD
 * code, the focus flag, the page number and the loaded icdList. getICD asks CaseHistoryRepository
 * for one page of 50 ICD entries that match the given text. It passes icdResult along as the
 * LiveData meant to carry the answer to observers.
 */
package com.quanora.vehicle.ui.chestpain.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ICD10List
import com.quanora.vehicle.bean.ICDBean
import com.quanora.vehicle.ui.caseHistory.repository.CaseHistoryRepository
import com.quanora.vehicle.utils.SpUtil

class ThreeCentersAddNewDiagnosisViewModel(application: Application):BaseViewModel(application) {

  @InjectOwner
   var repository = CaseHistoryRepository()
  val refreshing = MutableLiveData<Boolean>()
    var icdResult: MutableLiveData<Result<ICDBean>> = MutableLiveData()
    var diagnosisValue = MutableLiveData<String>("")
    var diagnosisContent = MutableLiveData<String>("")
    var diagnosisIcdCode = MutableLiveData<String>("")
    var position = MutableLiveData<Int>()
    var icdList = ObservableArrayList<ICD10List>()
    var isFocused: MutableLiveData<Boolean>
    var totalPag:Int = 1
    var pageNum: MutableLiveData<Int>

    init {
        isFocused = MutableLiveData(false)
        pageNum = MutableLiveData(1)

        diagnosisValue.value = ""
        diagnosisContent.value = ""
        diagnosisIcdCode.value = ""
        isFocused.value = false
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun getICD(text: String) {
        SpUtil.initDefault(ContextProvider.get().context)
        // A missing hospital_id key gives an empty string, and that empty id is still sent with
        // the request.
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.getICD(
            hospitalId,
            text,
            pageNum.value ?: 1,
            50,
            icdResult
        )
    }

}
