/*
 * Backs the mRS scoring screen by keeping the chosen score, the edit flag and the fetched template
 * and handover data in LiveData. Each request method passes a Result LiveData to GradeRepository
 * to receive its outcome. saveMrs checks that a score has been picked before asking the activity
 * to show its dialog. saveMrsInfo and getHandover each re-initialise SpUtil before reading stored
 * ids, so they do not depend on earlier setup.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.SaveMrsSoore
import com.quanora.vehicle.bean.ScoreTemplateBean
import com.quanora.vehicle.ui.grade.MrsActivity
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MrsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * repository
     *
     */
    @InjectOwner
    var repository: GradeRepository = GradeRepository()

    /**
     * 是否可编辑
     *
     */
    var isEdit = MutableLiveData<Boolean>(false)

    /**
     * 保存量表结果
     *
     */
    var saveMrsInfoResult = MutableLiveData<Result<Empty>>()

    /**
     * 获取评分模板
     *
     */
    var getScoreTemplateResult = MutableLiveData<Result<ScoreTemplateBean>>()

    /**
     * 评分详情页控件填充
     *
     */
    var getScore = MutableLiveData<ScoreTemplateBean>()
    /**
     * Score picked on screen, kept as text; saveMrs refuses to proceed while it is null or empty.
     */
    var score = MutableLiveData<String>()

    /**
     * 交接信息
     *
     */
    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()

    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()

    /**
     * 保存量表结果请求
     *
     */
    fun saveMrsInfo(peopleName: String) {
        var mrsSoore = SaveMrsSoore()
        // Re-initialised on every call so that prefs is set up before it is read.
        SpUtil.initDefault(getApplication())
        // A missing patient_id is read as 0 and sent as "0".
        mrsSoore.patient_id = SpUtil.prefs.getInt("patient_id", 0).toString()
        mrsSoore.base_type = "1"
        mrsSoore.score_type = "mrs"
        mrsSoore.value = score.value

        var itemsJson = SaveMrsSoore.ItemsJson()
        // The same score is sent twice: as the top-level value and as items_json.status.
        itemsJson.status = score.value

        mrsSoore.evaluator = peopleName

        mrsSoore.items_json = itemsJson
        // If toJson returns null, no request is made and saveMrsInfoResult is left unchanged.
        val requestBody = toJson(mrsSoore)?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        requestBody?.let { repository.scoreAdd(it, saveMrsInfoResult) }
    }

    /**
     * 获取评分模板
     *
     */
    fun getScoreTemplate() {
        repository.getScoreTemplate("mrs", getScoreTemplateResult)
    }

    /**
     * 获取交接信息
     *
     */
    fun getHandover() {
        SpUtil.initDefault(getApplication())
        // Missing event_id or patient_id entries default to 0, so "0" is sent for that id.
        repository.getHandoverInfo(
            SpUtil.prefs.getInt("event_id", 0).toString(),
            SpUtil.prefs.getInt("patient_id", 0).toString(),
            getHandoverInfoResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    fun saveMrs(activity: MrsActivity, saveFail: (String)->Unit) {
        // With no score, the grade_tips string goes to saveFail and the activity is not touched.
        if (score.value.isNullOrEmpty()){
            saveFail.invoke(ContextProvider.get().context.getString(R.string.grade_tips))
        } else {
            activity.showCreateDialog()
        }
    }
}
