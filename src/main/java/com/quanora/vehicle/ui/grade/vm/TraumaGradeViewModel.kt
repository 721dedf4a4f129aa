/*
 * Holds the state of a trauma grading screen with two score forms: six items under the TI group
 * and three under the GCS group. It loads form definitions, earlier scores and handover details,
 * and saves scores, through GradeRepository. Each call passes one of the result LiveData fields to
 * the repository, which fills it for observers. The hospital_id, patient_id and event_id keys are
 * read through getSp on each call. Every radioChecked call also recalculates the tip flags, so the
 * selection fields must be set before the views query them.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Empty
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.bean.TiGcsBean
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.getSp

class TraumaGradeViewModel(application: Application): BaseViewModel(application) {
    @InjectOwner
    var gradeRepository = GradeRepository()

    /**
     * Each Result holder is filled by the repository and is never written by this class itself.
     */
    var tiFormDataResult= MutableLiveData<Result<ArrayList<TiGcsBean>>>()
    var gcsFormDataResult = MutableLiveData<Result<ArrayList<TiGcsBean>>>()
    var tiInfoResult= MutableLiveData<Result<TiBean>>()
    var gcsInfoResult = MutableLiveData<Result<GcsBean>>()
    var tiSaveInfoResult= MutableLiveData<Result<Empty>>()
    var gcsSaveInfoResult = MutableLiveData<Result<Empty>>()
    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()

    var handoverInfo = MutableLiveData<GetHandoverInfoBean>()




    /**
     * Only type_text among these is a String. isShowTips treats -1 in the six Int items from
     * region to breathe as unanswered. A null value is not treated that way, because null != -1 is
     * true.
     */
    var type_text  = MutableLiveData<String>()
    var region  = MutableLiveData<Int>()
    var type  = MutableLiveData<Int>()
    var surface = MutableLiveData<Int>()
    var loop = MutableLiveData<Int>()
    var centre = MutableLiveData<Int>()
    var breathe = MutableLiveData<Int>()
    var tiCount = MutableLiveData<Int>()


    /**
     * In these three items, isShowTips treats 0 as unanswered.
     */
    var eye = MutableLiveData<Int>()
    var lang = MutableLiveData<Int>()
    var sport = MutableLiveData<Int>()
    var gcsCount = MutableLiveData<Int>()

     /**
      * Set to 0 in init. Nothing in this class changes it afterwards.
      */
     var  requestIndex = MutableLiveData<Int>()




    var title = MutableLiveData<String>()

    var source = MutableLiveData<String>()


    var isTiShowTips = MutableLiveData<Boolean>()
    var isGcsShowTips = MutableLiveData<Boolean>()
    var isShowTips = MutableLiveData<Boolean>()
    var isFocusable = MutableLiveData<Boolean>()


    /**
     * Only tiCount and requestIndex get starting values. gcsCount and every selection field stay
     * null until something sets them.
     */
    init {

        tiCount.value = 0
        requestIndex.value = 0
    }

    /**
     * Returns whether the named item currently holds value. For example, with surface at 2,
     * radioChecked("surface", 2) returns true and radioChecked("surface", 3) returns false. An
     * unknown radioType returns false. Every path refreshes the tip flags first.
     */
    fun radioChecked(radioType: String, value: Int): Boolean {

        when (radioType) {
            "surface" -> {
                isShowTips()
                return surface.value == value
            }
            "centre" -> {
                isShowTips()
                return centre.value == value
            }
            "region" -> {
                isShowTips()
                return region.value == value
            }
            "eye" -> {
                isShowTips()
                return eye.value == value
            }
            "lang" -> {
                isShowTips()
                return lang.value == value
            }
            "loop" -> {
                isShowTips()
                return loop.value == value
            }
            "type" -> {
                isShowTips()
                return type.value == value
            }
            "sport" -> {
                isShowTips()
                return sport.value == value
            }
            "breathe" -> {
                isShowTips()
                return breathe.value == value
            }
        }
        isShowTips()
        return false
    }


    /* Tips are shown while any TI item is still -1 or any GCS item is still 0 */
     fun isShowTips(){


         // For example, with region at -1 and eye at 3, isTiShowTips becomes true. isGcsShowTips
         // then depends only on eye, lang and sport.
         isTiShowTips.value=(!(region.value != -1) ||
                 !(type.value != -1) ||
                 !(surface.value != -1) ||
                 !(loop.value != -1) ||
                 !(centre.value != -1) ||
                 !(breathe.value != -1))
         isGcsShowTips.value=(!(eye.value != 0) ||
                 !(lang.value != 0) ||
                 !(sport.value != 0))

         // This is the OR of the two flags above. Any single unanswered item in either group sets
         // it.
         isShowTips.value = (!(region.value != -1) ||
                 !(type.value != -1) ||
                 !(surface.value != -1) ||
                 !(loop.value != -1) ||
                 !(centre.value != -1) ||
                 !(breathe.value != -1) ||
                 !(eye.value != 0) ||
                 !(lang.value != 0) ||
                 !(sport.value != 0))
    }

    /*获取创伤评分*/
     fun getTiFormdata() {

        // hospital_id falls back to an empty string when getSp has no value.
        gradeRepository.getTiFormdata(
            getApplication<Application>().getSp("hospital_id",""),tiFormDataResult)
     }
     fun getGcsFormdata() {

        gradeRepository.getGcsFormdata(
            getApplication<Application>().getSp( "hospital_id",""),gcsFormDataResult)
     }

    /*获取之前的评分*/
     fun getTiInfo() {
        // patient_id is read as an Int with no explicit default and passed as text.
        gradeRepository.getTiInfo(getApplication<Application>().getSp( "hospital_id",""),getApplication<Application>().getSp<Int>( "patient_id",).toString(),tiInfoResult)
     }
     fun getGcsInfo() {

        gradeRepository.getGcsInfo(getApplication<Application>().getSp("hospital_id",""),getApplication<Application>().getSp<Int>( "patient_id",).toString(),gcsInfoResult)
     }

    /*保存评分*/
     fun saveTiInfo(signature: String) {
        // Each !! throws if that field is still null, so all six items must be set before saving.
        // tiCount has a value from init.
        gradeRepository.saveTiInfo(
            getApplication<Application>().getSp<Int>( "patient_id",).toString(),
            region.value!!,
            type.value!!,
            surface.value!!,
            loop.value!!,
            centre.value!!,
            breathe.value!!,
            tiCount.value!!,
            getApplication<Application>().getSp( "hospital_id",""),
            signature,
            tiSaveInfoResult)
     }
     fun saveGcsInfo(signature: String) {
        // gcsCount has no initial value, so it must be assigned before this call. Otherwise
        // gcsCount.value!! throws, just like the three items.
        gradeRepository.saveGcsInfo(getApplication<Application>().getSp<Int>("patient_id",).toString(),
            eye.value!!,
            lang.value!!,
            sport.value!!,
            gcsCount.value!!,
            getApplication<Application>().getSp( "hospital_id",""),
            signature,
            gcsSaveInfoResult)
     }

    /*交接详情*/

    fun getHandover() {

        // event_id falls back to 0. patient_id is read the same way as in the score calls.
        gradeRepository.getHandoverInfo(getApplication<Application>().getSp<Int>( "event_id",0).toString(),getApplication<Application>().getSp<Int>( "patient_id",).toString(),
            getHandoverInfoResult)
        }







    /**
     * No work is done here when the ViewModel is created.
     */
    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

}
