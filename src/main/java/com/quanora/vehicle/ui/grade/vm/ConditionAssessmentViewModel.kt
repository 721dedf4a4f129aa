/*
 * Holds a condition-assessment screen's state as LiveData and passes load and save requests to
 * FastGradeRetository, which reports back through the Result holders it is given. getKillIpInfo
 * starts as a bean whose assess list is filled with ten "2" entries in init. The screen edits that
 * bean, and saveKillIpData joins its assess entries with commas and sends them along with the
 * bean's content. Before each request, the event and patient ids are read from SpUtil.prefs.
 * Content and the ten Boolean flags use @JvmField plus explicit getters, so Java-style callers can
 * read them.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GetKillPInfoBean
import com.quanora.vehicle.bean.GetKillpDataBean
import com.quanora.vehicle.ui.grade.repository.FastGradeRetository
import com.quanora.vehicle.utils.SpUtil

class ConditionAssessmentViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var repository: FastGradeRetository = FastGradeRetository()

    //list
    var getKillIpDataResult: MutableLiveData<Result<ArrayList<GetKillpDataBean>>> =
        MutableLiveData()
    var getKillIpData: MutableLiveData<ArrayList<GetKillpDataBean>> = MutableLiveData()

    //评估详情
    var getKillIpInfoResult: MutableLiveData<Result<GetKillPInfoBean>> = MutableLiveData()
    /**
     * The working copy the screen edits. saveKillIpData reads its assess and content fields.
     */
    var getKillIpInfo: MutableLiveData<GetKillPInfoBean> = MutableLiveData()

    //保存评估
    @JvmField var saveKillPResult: MutableLiveData<Result<ArrayList<GetKillPInfoBean>>> = MutableLiveData()
    var saveKillP: MutableLiveData<ArrayList<GetKillPInfoBean>> = MutableLiveData()

    //初次
    @JvmField var content: MutableLiveData<String> = MutableLiveData()

    init {
        // add(i, "2") inserts in index order 0 through 9, so an assess list that starts empty ends
        // up holding ten "2" entries in a row.
        getKillIpInfo.value =  GetKillPInfoBean()
        getKillIpInfo.value?.assess?.add(0,"2")
        getKillIpInfo.value?.assess?.add(1,"2")
        getKillIpInfo.value?.assess?.add(2,"2")
        getKillIpInfo.value?.assess?.add(3,"2")
        getKillIpInfo.value?.assess?.add(4,"2")
        getKillIpInfo.value?.assess?.add(5,"2")
        getKillIpInfo.value?.assess?.add(6,"2")
        getKillIpInfo.value?.assess?.add(7,"2")
        getKillIpInfo.value?.assess?.add(8,"2")
        getKillIpInfo.value?.assess?.add(9,"2")
    }

    //复评
    @JvmField var sustainability_chest_tightness: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var discontinuity_chest_tightness: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var chest_tightness_relieve: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var abdominal_pain: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var dyspnea: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var shock: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var heart_failure: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var malignant_arrhythmia: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var cardiopulmonary_resuscitation: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField var combined_hemorrhage: MutableLiveData<Boolean> = MutableLiveData(false)


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    fun getKillIpData() {
        repository.getKillIpData(getKillIpDataResult)
    }


    /**
     * Missing prefs keys fall back to 0, so the request then carries "0" as the id. SpUtil is
     * initialised before each read.
     */
    fun getKillIpInfo() {
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        repository.getKillIpInfo(
            eventId,
            patientId,
            getKillIpInfoResult
        )
    }

    fun saveKillIpData() {
        var killP: String = ""
        // Needs assess to be non-null, because of the !!, and to hold at least one entry, because
        // of last(). Each entry is written with a trailing comma.
        for (i in 0 until getKillIpInfo.value?.assess?.size!!) {
            killP += "${getKillIpInfo.value?.assess?.get(i)},"
        }
        // Removes the final comma. For example, ["2","1","2"] first builds "2,1,2," and is then
        // trimmed to "2,1,2".
        if (killP.last().toString() == ","){
            killP = killP.substring(0,killP.length-1)
        }
        SpUtil.initDefault(getApplication<Application>())
        val eventId = SpUtil.prefs.getInt("event_id", 0).toString()
        SpUtil.initDefault(getApplication<Application>())
        val patientId = SpUtil.prefs.getInt("patient_id", 0).toString()
        // The outcome arrives through saveKillPResult, which is exposed below for the screen to
        // observe.
        repository.saveKillIpData(
            eventId,
            patientId,
            getKillIpInfo.value?.content.toString(),
            killP.toString(),
            saveKillPResult
        )
    }

    // The screen reads these Java-style.
    fun getContent(): MutableLiveData<String> = content
    fun getSustainability_chest_tightness(): MutableLiveData<Boolean> = sustainability_chest_tightness
    fun getDiscontinuity_chest_tightness(): MutableLiveData<Boolean> = discontinuity_chest_tightness
    fun getChest_tightness_relieve(): MutableLiveData<Boolean> = chest_tightness_relieve
    fun getAbdominal_pain(): MutableLiveData<Boolean> = abdominal_pain
    fun getDyspnea(): MutableLiveData<Boolean> = dyspnea
    fun getShock(): MutableLiveData<Boolean> = shock
    fun getHeart_failure(): MutableLiveData<Boolean> = heart_failure
    fun getMalignant_arrhythmia(): MutableLiveData<Boolean> = malignant_arrhythmia
    fun getCardiopulmonary_resuscitation(): MutableLiveData<Boolean> = cardiopulmonary_resuscitation
    fun getCombined_hemorrhage(): MutableLiveData<Boolean> = combined_hemorrhage
    fun getSaveKillPResult(): MutableLiveData<Result<ArrayList<GetKillPInfoBean>>> = saveKillPResult
}
