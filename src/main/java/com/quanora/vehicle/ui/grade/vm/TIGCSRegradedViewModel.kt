/*
 * Fetches a patient's GCS and TI grading data through GradeRepository, using the hospital and
 * patient ids saved in SpUtil preferences. Each fetch method hands the matching Result LiveData to
 * the repository, and the UI observes those fields along with the string fields for results,
 * counts and update times.
 */
package com.quanora.vehicle.ui.grade.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.GcsBean
import com.quanora.vehicle.bean.TiBean
import com.quanora.vehicle.ui.grade.repository.GradeRepository
import com.quanora.vehicle.utils.SpUtil

class TIGCSRegradedViewModel(application: Application) : BaseViewModel(application) {

    @InjectOwner
    var gradeRepository: GradeRepository = GradeRepository()

    var gcsInfoResult: MutableLiveData<Result<GcsBean>> = MutableLiveData()

    var tiInfoResult: MutableLiveData<Result<TiBean>> = MutableLiveData()

    var tiResult: MutableLiveData<String> = MutableLiveData()

    var tiCount: MutableLiveData<String> = MutableLiveData()

    var gcsResult: MutableLiveData<String> = MutableLiveData()

    var gcsCount: MutableLiveData<String> = MutableLiveData()

    var tiUpdateTime: MutableLiveData<String> = MutableLiveData()

    var gcsUpdateTime: MutableLiveData<String> = MutableLiveData()

    override fun onViewModelCreated(owner: LifecycleOwner) {

    }

    fun getGcsInfo() {
        gradeRepository.getGcsInfo(
            with(SpUtil) {
                // Each block calls initDefault with the application before reading prefs, so the
                // read does not depend on setup done elsewhere.
                initDefault(getApplication<Application>())
                // If no hospital id is stored, the default empty string is passed on unchanged.
                prefs.getString("hospital_id", "") as String
            },
            with(SpUtil) {
                initDefault(getApplication<Application>())
                // A missing patient id reads as 0 and reaches the repository as the string "0"; a
                // stored 57 becomes "57".
                prefs.getInt("patient_id", 0)
            }.toString(),
            gcsInfoResult
        )
    }

    fun getTiInfo() {
        gradeRepository.getTiInfo(
            with(SpUtil) {
                initDefault(getApplication<Application>())
                prefs.getString("hospital_id", "") as String
            },
            with(SpUtil) {
                initDefault(getApplication<Application>())
                // Same id lookup as in getGcsInfo, with the TI result going to tiInfoResult.
                prefs.getInt("patient_id", 0)
            }.toString(),
            tiInfoResult
        )
    }
}
