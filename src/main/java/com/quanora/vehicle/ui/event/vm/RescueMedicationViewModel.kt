/*
 * Holds the state of a rescue-measures form. It loads the measure list and the saved record
 * through EventRepository into LiveData results, and keeps the selected measure ids in rescueInfo.
 * rescueClick toggles those ids and the flags that show the description and "other" fields.
 * saveRescueInfo clears both text fields when the description is hidden, then sends the record as
 * JSON. Every request reads its hospital or patient id from SpUtil at call time.
 */
package com.quanora.vehicle.ui.event.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GetRescueInfoBean
import com.quanora.vehicle.bean.RescueBean
import com.quanora.vehicle.ui.event.adapter.EventRescueAdapter
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RescueMedicationViewModel(application:Application): BaseViewModel(application){

    //救治措施
    /**
     * 事件repository
     */
    @InjectOwner
    var repository= EventRepository()
    /**
     * 救治措施信息
     */
    var rescueResult:MutableLiveData<com.quanora.vehicle.api.coroutines.Result<ArrayList<RescueBean>>> = MutableLiveData()
    var getRescueInfoResult:MutableLiveData<com.quanora.vehicle.api.coroutines.Result<GetRescueInfoBean>> = MutableLiveData()
    var saveRescueInfoResult:MutableLiveData<com.quanora.vehicle.api.coroutines.Result<Empty>> = MutableLiveData()

    /**
     * Starts as an empty GetRescueInfoBean, so the ?. calls in the methods below act on a real
     * object even before any record is loaded.
     */
    var rescueInfo:MutableLiveData<GetRescueInfoBean?> = MutableLiveData()

    lateinit var rescueAdapter: EventRescueAdapter

    var rescueList = ObservableArrayList<RescueBean>()

    var isShowOther: MutableLiveData<Boolean> = MutableLiveData()
    var isShowRescueDes: MutableLiveData<Boolean> = MutableLiveData()
    //权限
    val notAllowModify:MutableLiveData<Boolean> = MutableLiveData()
    var mpdsType:MutableLiveData<Int?> = MutableLiveData()
    //语音录入病历
    val voiceElectronicCase:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With these starting values the description and "other" sections stay hidden and voice entry
     * stays off until a click or a loaded record changes them.
     */
    init {
        voiceElectronicCase.value = false
        rescueInfo.value = GetRescueInfoBean()
        isShowRescueDes.value = false
        isShowOther.value = false
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }

    /**
     * 获取院前事件记录信息
     */
    fun getPreHospitalRescueInfo(){
        repository.getRescueInfo(SpUtil.getString(getApplication(), "hospital_id"),SpUtil.getInt(getApplication(), "patient_id").toString(),getRescueInfoResult)
    }

    /**
     * 保存院前事件记录
     */
    fun saveRescueInfo(){
        //描述未开启时清空描述内容
        if (isShowRescueDes.value == false){
            // Both texts are blanked so that a hidden description is not saved with stale content.
            rescueInfo.value?.rescue_measure_desc = ""
            rescueInfo.value?.rescue_measure_other_content = ""
        }
        // Nothing is sent when rescueInfo holds null; otherwise the whole bean is serialised as
        // the request body.
        rescueInfo.value?.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())?.let { repository.saveRescueInfo(it,saveRescueInfoResult) }
    }

    /**
     * The default argument keeps the current mpdsType. Because postValue applies asynchronously,
     * mpdsType.value can still be the old value right after this call.
     */
    fun getRescueMeasures(mpds: Int? = mpdsType.value){
        mpdsType.postValue(mpds)
        repository.getRescueMeasures(SpUtil.getString(getApplication(), "hospital_id"),rescueResult)
    }

    /**
     * 选择或取消救治措施
     */
    fun rescueClick(item: RescueBean){
        // Whether the id is already selected decides if this click removes it or adds it.
        var isRemove = rescueInfo.value?.rescue_ids?.contains(item.rm_id) == true
        if (isRemove){
            rescueInfo.value?.rescue_ids?.remove(item.rm_id)
            //其他
            if (item.rm_name.contentEquals("其他")){
                isShowOther.value = false
            }
            // The description stays visible while any measure remains selected, e.g. removing 5
            // from [3, 5] leaves [3], so the flag is true.
            isShowRescueDes.value = rescueInfo.value?.rescue_ids?.size != 0
        }else{
            rescueInfo.value?.rescue_ids?.add(item.rm_id)
            //其他
            if (item.rm_name.contentEquals("其他")){
                isShowOther.value = true
            }
            // "无" is exclusive: selecting it leaves only its own id and hides both sections.
            if (item.rm_name.contentEquals("无")){
                isShowRescueDes.value = false
                isShowOther.value = false
                rescueInfo.value?.rescue_ids?.clear()
                rescueInfo.value?.rescue_ids?.add(item.rm_id)
            }else{
                isShowRescueDes.value = true
                // Any other pick removes the "无" id, found by name in rescueList, so the two never
                // coexist; e.g. [9 ("无")] plus a click on 4 gives [4].
                rescueList.forEach {
                    if (it.rm_name.contentEquals("无")){
                        var contains = rescueInfo.value?.rescue_ids?.contains(it.rm_id) == true
                        if (contains){
                            rescueInfo.value?.rescue_ids?.remove(it.rm_id)
                        }
                    }
                }
            }
        }
        // Re-posts the same object so observers are notified of the in-place changes to
        // rescue_ids.
        rescueInfo.postValue(rescueInfo.value)
    }
}
