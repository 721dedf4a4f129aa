/*
 * Holds the screening form state and the request results for a screen that observes these LiveData
 * fields. getStemiFormData and getHandover pass the stored event and patient ids to the
 * repository, which reports into formDataResult and getHandoverInfoResult. saveStemi reads
 * formData's header fields and the answers from its four sections, copies them into the saveStemi
 * payload, sends that payload as JSON and receives the reply in saveStemiResult. formData is the
 * only source saveStemi reads, so any answer edits must already be in it before a save.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.api.toJson
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.Answer
import com.quanora.vehicle.bean.GetHandoverInfoBean
import com.quanora.vehicle.bean.SaveStemiBean
import com.quanora.vehicle.bean.SaveStemiData
import com.quanora.vehicle.bean.StemiTitlesBean
import com.quanora.vehicle.ui.grade.repository.ThrombolyticScreeningRepository
import com.quanora.vehicle.utils.SpUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ThrombolyticScreeningViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var repository = ThrombolyticScreeningRepository()

    /**
     * Holds the wrapped result of the form request, while formData holds the bean that saveStemi
     * reads; this class never copies one into the other.
     */
    var formDataResult = MutableLiveData<Result<StemiTitlesBean>>()

    var formData = MutableLiveData<StemiTitlesBean>()

    var saveStemi = MutableLiveData<SaveStemiData>()

    var saveStemiResult = MutableLiveData<Result<ArrayList<SaveStemiBean>>>()

    var getHandoverInfoResult = MutableLiveData<Result<GetHandoverInfoBean>>()

    var title = MutableLiveData<String>()

    var name = MutableLiveData<String>()

    var age = MutableLiveData<String>()

    var gender = MutableLiveData<String>()


    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    /**
     * Sets a non-null starting value on every field, so the null-safe chains in saveStemi find
     * objects to fill instead of skipping every step.
     */
    init {
        title.value = ""
        name.value = ""
        age.value = ""
        gender.value = ""
        formData.value = StemiTitlesBean()
        saveStemi.value = SaveStemiData()
    }

    /**
     * If no id has been stored, SpUtil's default of 0 is sent as the string "0".
     */
    fun getStemiFormData() {
        repository.getStemiFormData(
            SpUtil.getInt(
                getApplication<Application>(), "event_id", 0
            ).toString(), SpUtil.getInt(
                getApplication<Application>(), "patient_id", 0
            ).toString(), formDataResult
        )
    }

    /**
     * 保存
     **/
    fun saveStemi() {
        // Clearing first keeps repeated saves from sending each answer more than once.
        saveStemi.value?.answers?.clear()
        saveStemi.value?.apply {
            patient_id = SpUtil.getInt(
                getApplication<Application>(), "patient_id", 0
            ).toString()
        }
        saveStemi.value?.apply {
            event_id = SpUtil.getInt(
                getApplication<Application>(), "event_id", 0
            ).toString()
        }
        saveStemi.value?.apply {
            // Kotlin's toString on a null value gives the text "null", so a missing formData or
            // doctor_name is sent as that string, and the same holds for check_time.
            doctor_name = formData.value?.doctor_name.toString()
        }
        saveStemi.value?.apply {
            check_time = formData.value?.check_time.toString()
        }




        //适应症
        formData.value?.list?.indication?.child?.forEach {
            // Answers are appended section by section, so the list follows the order indication,
            // absolute, relative, family.
            saveStemi.value?.answers?.add(
                Answer(
                    answer = it.answer, id = it.id
                )
            )
        }

        //绝对禁忌症
        formData.value?.list?.absolute_taboo?.child?.forEach {
            saveStemi.value?.answers?.add(
                Answer(
                    answer = it.answer, id = it.id
                )
            )
        }

        //相对禁忌症
        formData.value?.list?.relative_taboo?.child?.forEach {
            saveStemi.value?.answers?.add(
                Answer(
                    answer = it.answer, id = it.id
                )
            )
        }

        //家属
        formData.value?.list?.family?.child?.forEach {
            saveStemi.value?.answers?.add(
                Answer(
                    answer = it.answer, id = it.id
                )
            )
        }

        // If saveStemi holds null, no request is made and saveStemiResult keeps its old value.
        saveStemi.value?.toJson()?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            ?.let {
                repository.saveStemi(
                    it, saveStemiResult
                )
            }
    }

    //获取交班字段
    fun getHandover() {
        repository.getHandoverInfo(
            SpUtil.get(
                getApplication<Application>(), "event_id", 0
            ).toString(), SpUtil.getInt(
                getApplication<Application>(), "patient_id", 0
            ).toString(), getHandoverInfoResult
        )
    }

}
