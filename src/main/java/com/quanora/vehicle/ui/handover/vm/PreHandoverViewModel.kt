/*
 * Holds the state behind a pre-handover screen. getDict(), chestPainInfo() and getHandover() each
 * pass the repository a MutableLiveData to fill with a Result, and the last two build their
 * request IDs from stored settings. The remaining fields hold the form's text values, photo lists,
 * list adapters and signature bitmaps for the screen to read and write.
 */
package com.quanora.vehicle.ui.handover.vm

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ChestPainDictBean
import com.quanora.vehicle.bean.ChestPainInfoBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.ui.chestpain.respository.ChestPainReduceRepository
import com.quanora.vehicle.ui.handover.adapter.FirstAidMeasuresAdapter
import com.quanora.vehicle.ui.handover.adapter.HandoverTimeLineAdapter
import com.quanora.vehicle.ui.handover.adapter.NameAdapter
import com.quanora.vehicle.utils.SpUtil

/** A stored setting, [def] when absent. */
private fun <T> Context.getSharedPreference(key: String, def: T): T = SpUtil.get(this, key, def)

class PreHandoverViewModel(application: Application) : BaseViewModel(application) {
    @InjectOwner
    val repository =
        ChestPainReduceRepository()
    // Each `*Result` holder is what a load method hands to the repository, while the plain holder
    // beside it carries an unwrapped bean.
    var getDictResult = MutableLiveData<Result<ChestPainDictBean>>()
    var getDict = MutableLiveData<ChestPainDictBean>()

    var chestPainInfoResult = MutableLiveData<Result<ChestPainInfoBean>>()
    var chestPainInfo = MutableLiveData<ChestPainInfoBean>()

    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()
    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()

    // Gives handoverInfo an empty bean before any load, so observers start with a non-null value
    // rather than null.
    init {
        handoverInfo.value = GetHandoverInfoBean()
    }
    // Text inputs start as empty strings rather than null.
    val patientAddress = MutableLiveData<String>().apply { value = "" }
    val ageValue = MutableLiveData<String>().apply { value = "" }
    val injuryLevel = MutableLiveData<String>().apply { value = "" }
    val imgList = ArrayList<LocalMedia>()
    val imgMonList = ArrayList<LocalMedia>()

    var firstAidMeasuresAdapter: FirstAidMeasuresAdapter? = null
    var mpdsNameAdapter: NameAdapter? = null//初步诊断
    var timeLineAdapter: HandoverTimeLineAdapter? = null//流程时间轴适配器

    val jing1 = MutableLiveData<String>().apply { value = "" }
    val jing2 = MutableLiveData<String>().apply { value = "" }
    val jiao1 = MutableLiveData<String>().apply { value = "" }
    val jiao2 = MutableLiveData<String>().apply { value = "" }
    val bloodPressure1 = MutableLiveData<String>().apply { value = "" }
    val bloodPressure2 = MutableLiveData<String>().apply { value = "" }
    val bloodPressure3 = MutableLiveData<String>().apply { value = "" }

    var hideDialog = MutableLiveData<Boolean>().apply { value = false }

    //页面图片上载后，显示利用
    var bitmapNum = MutableLiveData<Int>().apply { value = 0 }
    // Each signature bitmap stays null until an image is set.
    var doctorNameBitmap = MutableLiveData<Bitmap>().apply { value = null }
    var nurseNameBitmap = MutableLiveData<Bitmap>().apply { value = null }
    var jzDoctorBitmap = MutableLiveData<Bitmap>().apply { value = null }
    var jzNurseBitmap = MutableLiveData<Bitmap>().apply { value = null }
    var familyMemberNameBitmap = MutableLiveData<Bitmap>().apply { value = null }

    // The response lands in getDictResult, not in the getDict property of the same name.
    fun getDict() {
        repository.getDict(getDictResult)
    }
    // The type of each default sets the stored type that is read. ambulance_id and hospital_id are
    // read as Strings with default "". patient_id is read as an Int with default 0 and then turned
    // to text, so a missing patient ID is sent as "0".
    fun chestPainInfo() {
        repository.chestPainInfo(
            getApplication<Application>().getSharedPreference("ambulance_id", "").toString(),
            getApplication<Application>().getSharedPreference("hospital_id", ""),
            getApplication<Application>().getSharedPreference("patient_id", 0).toString(),
            chestPainInfoResult
        )
    }
    // event_id and patient_id are both read as Ints defaulting to 0, so if neither is stored, the
    // call receives "0" and "0".
    fun getHandover() {
        repository.getHandoverInfo(
            getApplication<Application>().getSharedPreference("event_id", 0).toString(),
            getApplication<Application>().getSharedPreference("patient_id", 0).toString(),
            getHandoverInfoResult
        )
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
