package com.quanora.vehicle.ui.apoplexy.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseViewModel
import com.quanora.vehicle.base.InjectOwner
import com.quanora.vehicle.bean.ApoplexyScoreBean
import com.quanora.vehicle.ui.event.repository.EventRepository
import com.quanora.vehicle.utils.SpUtil

class ApoplexyViewModel : BaseViewModel() {

    @InjectOwner
    private val repository = EventRepository()

    /**
     * The repository posts the score request's outcome here through its _result parameter.
     */
    private var getScoreResult = MutableLiveData<Result<ApoplexyScoreBean>>()


    /**
     * 院前分数
     *
     */
    fun preHospitalScore() {
        // Ids are read from preferences on each call. The patient id is stored as a number, so a
        // missing value is sent as "0". A missing hospital id is also "0", and a missing event id
        // is empty.
        repository.preHospitalScore(
            eventId = SpUtil.get(
                getApplication<Application>(),
                "ambulance_id",
                ""
            ),
            patientId = SpUtil.get(
                getApplication<Application>(),
                "patient_id",
                0
            ).toString(),
            hospitalId = SpUtil.get(
                getApplication<Application>(),
                "hospital_id",
                "0"
            ).toString(),
            _result = getScoreResult
        )
    }


}
