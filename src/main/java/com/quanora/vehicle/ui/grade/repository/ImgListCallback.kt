/*
 * Binds an image-list request, filtered by patient, hospital, event and type, to a LiveData:
 * invoke gives the CallResult the target, then a block that runs the api call.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.ImageBean
import java.util.ArrayList

internal class ImgListCallback(
    private val call: MutableLiveData<Result<ArrayList<ImageBean>>>,
    private val repository: GradeRepository,
    private val patientId: String,
    private val hospitalId: String,
    private val eventId: String,
    private val type: String
) : (CallResult<ArrayList<ImageBean>>) -> Unit {
    override fun invoke(callResult: CallResult<ArrayList<ImageBean>>) {
        callResult.post(call)
        callResult.hold {
            // All four arguments are Strings passed in constructor order, so reordering either
            // list still compiles but sends the wrong values.
            repository.api.getImgList(patientId, hospitalId, eventId, type)
        }
    }
}
