/*
 * Loads and saves one grading form, with every request going through GradeRepository. Each
 * repository call writes its outcome into one of the Result LiveData fields, which the screen
 * observes. Request ids come from SpUtil preferences. Selection checks, validation and saving all
 * read the info object held in getLapss, and nothing in this class sets that object, so it must be
 * filled before those calls do anything useful. saveLapssInfo only checks the fields and asks the
 * activity for its dialog; saveLapss is the call that actually sends the data.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.databinding.ObservableArrayList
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
import com.quanora.vehicle.bean.LapssFormDataBean
import com.quanora.vehicle.bean.LapssInfoBean
import com.quanora.vehicle.ui.grade.ApoplexyGradeActivity
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ApoplexyGradeViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var gradeRepository: GradeRepository = GradeRepository()

    /**
     * The Result fields hold raw repository outcomes, apart from the unwrapped getLapssForm,
     * getLapss and handoverInfo values; no code in this class copies one into the other.
     */
    var getLapssFormDataResult: MutableLiveData<Result<ObservableArrayList<LapssFormDataBean>>> =
        MutableLiveData()

    var getLapssForm: MutableLiveData<ObservableArrayList<LapssFormDataBean>> = MutableLiveData()

    var getLapssInfoResult: MutableLiveData<Result<LapssInfoBean>> = MutableLiveData()

    var getLapss: MutableLiveData<LapssInfoBean> = MutableLiveData()

    var saveLapssResult: MutableLiveData<Result<Empty>> = MutableLiveData()

    var getHandoverInfoResult: MutableLiveData<Result<GetHandoverInfoBean>> = MutableLiveData()

    var handoverInfo: MutableLiveData<GetHandoverInfoBean> = MutableLiveData()

    /**
     * Returns true only when the loaded info's field for radioType equals value, so
     * radioChecked("age_range", 2) is true when ageRange is 2; with an unknown type or no loaded
     * info it returns false.
     */
    fun radioChecked(radioType: String, value: Int): Boolean {
        return when (radioType) {
            "summary" -> getLapss.value?.summary == value
            "age_range" -> getLapss.value?.ageRange == value
            "has_epilepsy_history" -> getLapss.value?.hasEpilepsyHistory == value
            "symptom_last_time" -> getLapss.value?.symptomLastTime == value
            "move_condition" -> getLapss.value?.moveCondition == value
            "blood_condition" -> getLapss.value?.bloodCondition == value
            else -> false
        }
    }

    fun getLapssFormData() {
        // The form data is delivered to getLapssFormDataResult, not returned.
        gradeRepository.getLapssFormData(getLapssFormDataResult)
    }

    fun getLapssInfo() {

        // SpUtil is initialised again before each read. Defaults are "" for the ambulance id, 0
        // for the patient id and "0" for the hospital id, and all are sent as strings, so a
        // missing patient id is sent as "0".
        run {
            SpUtil.initDefault(getApplication())
            SpUtil["ambulance_id", ""]
        }.let { ambulanceId ->
            run {
                SpUtil.initDefault(getApplication())
                SpUtil["patient_id", 0]
            }.let { patientId ->
                run {
                    SpUtil.initDefault(getApplication())
                    SpUtil["hospital_id", "0"]
                }.let { hospitalId ->
                    gradeRepository.getLapssInfo(
                        ambulanceId,
                        patientId.toString(),
                        hospitalId.toString(),
                        getLapssInfoResult
                    )
                }
            }
        }
    }

    // Every item must be chosen (non-zero) before the save dialog is shown
    fun saveLapssInfo(activity: ApoplexyGradeActivity, saveFail: (String) -> Unit) {
        // With no info loaded, getLapss.value is null and the tip is shown instead of the dialog.
        if (getLapss.value == null
            || getLapss.value?.ageRange == 0
            || getLapss.value?.hasEpilepsyHistory == 0
            || getLapss.value?.symptomLastTime == 0
            || getLapss.value?.moveCondition == 0
            || getLapss.value?.bloodCondition == 0
            || getLapss.value?.summary == 0
        ) {
            // The tip text is resolved through ContextProvider and passed to the caller's
            // callback; no dialog is shown on this path.
            ContextProvider.get().context.getString(R.string.grade_tips)
                .let {
                    saveFail.invoke(it)
                }

        } else {
            activity.showCreateDialog()
        }
    }


    /**
     * Mutates the loaded getLapss object in place, stamping the ambulance id, hospital id and the
     * given creator onto it. When no info is loaded, every step is skipped, no request is made and
     * saveLapssResult never updates.
     */
    fun saveLapss(create_people: String) {
        getLapss.value?.apply {
            SpUtil.initDefault(getApplication())
            ambulance_id = SpUtil["ambulance_id", ""]
        }
        getLapss.value?.apply {
            SpUtil.initDefault(getApplication())
            hospital_id = SpUtil["hospital_id", "0"].toString()
        }
        getLapss.value?.apply {
            this.createPeople = create_people
        }
        // The object is serialised with toJson and sent as a UTF-8 JSON request body.
        val gson = getLapss.value?.toJson()

        gson?.let {
            it.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }
            ?.let {
                gradeRepository.saveLapssInfo(
                    it,
                    saveLapssResult
                )
            }

    }

    private fun notChooseTime(arg: String): String {
        return if (arg == "请选择时间") "" else arg
    }


    fun getHandover() {
        // The event id and patient id both default to 0 and are sent as strings.
        run {
            SpUtil.initDefault(getApplication())
            SpUtil["event_id", 0]
        }.let { eventId ->
            run {
                SpUtil.initDefault(getApplication())
                SpUtil["patient_id", 0]
            }.let { patientId ->
                gradeRepository.getHandoverInfo(
                    eventId.toString(),
                    patientId.toString(),
                    getHandoverInfoResult
                )
            }
        }
    }

    override fun onViewModelCreated(owner: LifecycleOwner) {
    }
}
