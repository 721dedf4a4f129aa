/*
 * Holds the state for searching diagnoses by ICD-10 code. getICD reads the hospital id from
 * preferences and asks the repository for one page of matches. It hands over icdResult as the
 * LiveData that receives the reply. pageNum selects the page, and icdList, position and
 * diagnosisValue are kept here for the view to bind.
 */
package com.quanora.vehicle.ui.caseHistory.vm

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

class AddNewDiagnosisViewModel(application: Application) : BaseViewModel(application) {
    @field:InjectOwner
    var repository = CaseHistoryRepository()   //数据仓库
    val refreshing = MutableLiveData<Boolean>()
    var icdResult =
        MutableLiveData<Result<ICDBean>>()     //拿到诊断 -- （国际疾病分类 请求返回结果）

    var diagnosisValue = MutableLiveData("")
    var position = MutableLiveData<Int>()  //list位置
    var icdList = ObservableArrayList<ICD10List>()  //诊断列表数据
    /**
     * Asks for the page in pageNum, falling back to page 1 when pageNum holds null. The page size
     * is fixed at 50, so pageNum 2 requests the second block of 50 matches for text.
     */
    fun getICD(text: String) {
        // 医院 id 保存在默认的 SharedPreferences 中
        val context = ContextProvider.get().context
        SpUtil.initDefault(context)
        val hospitalId = SpUtil.prefs.getString("hospital_id", "") as String
        repository.getICD(
            hospitalId.toString(),
            text,
            pageNum.value ?: 1,
            50,
            icdResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    var isFocused = MutableLiveData(false)
    var totalPag = 1                        //总页数
    var pageNum = MutableLiveData(1)              //当前页码

    init {
        isFocused.value = false
    }
}
