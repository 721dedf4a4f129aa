/*
 * ViewModel for an NIHSS grading screen. It fetches handover info and the "nihss" score form
 * through GradeRepository, which publishes each response into the matching Result LiveData.
 * Answers collect in saveBean, which is seeded in init. getNihssScore checks that at least one
 * item holds a numeric value. saveNihssInfo stamps the fixed fields onto the bean and posts it as
 * a JSON body.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.Nihss
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.isDouble
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class NihssViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var repository = GradeRepository()

    var patientId = MutableLiveData("")               //获取患者编号
    var isEdit = MutableLiveData(false)

    var scoreInfo: MutableLiveData<Nihss.NihssItem> = MutableLiveData()

    //交接信息
    var getHandoverInfoResult: MutableLiveData<Result<GetHandoverInfoBean>> = MutableLiveData()
    var handoverInfo: MutableLiveData<GetHandoverInfoBean> = MutableLiveData()

    //评分表单
    var getNihssFormResult: MutableLiveData<Result<NihssFormBean>> = MutableLiveData()
    var getNihssForm: MutableLiveData<NihssFormBean> = MutableLiveData()
    var saveBean: MutableLiveData<NihssAddBean> = MutableLiveData()

    //保存结果
    var saveNihssInfoResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var backResult: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = ""
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    init {
        // Seeding non-null defaults here lets getNihssScore and saveNihssInfo read and mutate the
        // bean without first waiting for a form load.
        saveBean.value = NihssAddBean()
        scoreInfo.value = Nihss.NihssItem()
    }

    /**
     * 获取nihss患者信息
     */
    fun getHandover() {
        SpUtil.initDefault(getApplication<Application>())
        // Both ids come from the default preferences and fall back to 0 when absent, so a missing
        // id is sent as the string "0".
        val event_id = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val patient_id = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.getHandoverInfo(event_id, patient_id, getHandoverInfoResult)
    }

    /**
     * 获取评分表单
     */
    fun getNihssForm() {
        repository.getNihssForm("nihss", getNihssFormResult)
    }
    /**
     * 检查是否已有评分项
     */
    fun getNihssScore(onBack: (Int, String) -> Unit) {
        var flag = false
        // items_json is serialized and then reparsed as a JSON object so each answer value can be
        // read as a string by key.
        val db = saveBean.value?.items_json?.toJson()
        val root = JsonParser().parse(db).asJsonObject
        val entrySet = root.keySet()
        for (entry in entrySet) {
            val item = root.get(entry).asString
            // A single value that passes isDouble is enough to mark the form as scored; blank
            // entries do not reset the flag.
            if (item.isDouble()) {
                flag = true
            }
        }
        // The same bean instance is reposted so observers of saveBean refresh.
        saveBean.postValue(saveBean.value)
        // onBack receives code 1 plus the grade_tips text when no item is scored, and code 0 with
        // an empty message otherwise.
        if(!flag){
            onBack(1, ContextProvider.get().context.getString(R.string.grade_tips))
        }else{
            onBack(0,"")
        }
    }

    /**
     * 保存
     */
    fun saveNihssInfo(peopleName: String) {
        //1、设置固有参数值
        saveBean.value?.let {
            SpUtil.initDefault(getApplication<Application>())
            // patient_id is re-read from preferences at save time and overwrites whatever the bean
            // already held.
            it.patient_id = SpUtil.prefs.getInt("patient_id", 0).toString()
        }
        saveBean.value?.base_type = "1"
        saveBean.value?.score_type = "nihss"
        saveBean.value?.evaluator = peopleName
        val json = saveBean.value?.toJson()
        val body = json?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        //2、保存
        body?.run {
            repository.scoreAdd(this, saveNihssInfoResult)
        }
    }

    /**
     * 从assets中读取json
     */
    fun getJsonByFileName(context: Context, fileName: String): String {
        // Lines are appended without their line breaks. On an IOException the text read so far is
        // returned, which may be empty.
        val stringBuilder = StringBuilder()
        try {
            val assertManager = context.assets
            val reader = InputStreamReader(assertManager.open(fileName), "UTF-8")
            val bf = BufferedReader(reader)
            var line = bf.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bf.readLine()
            }
            bf.close()
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
