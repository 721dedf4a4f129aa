/*
 * Prepares a ten-value save request for a CallResult. Each invocation first passes the receiver
 * the LiveData for the result, then a SaveTiInfoCall built from the same values; building that
 * call does not run the request.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveTiInfoAction(
    private val call: MutableLiveData<Result<Empty>>,
    private val gradeRepository: GradeRepository,
    private val patientId :String,
    private val region :Int,
    private val type :Int,
    private val surface:Int,
    private val loop :Int,
    private val centre :Int,
    private val breathe :Int,
    private val count :Int,
    private val hospitalId :String,
    private val createPeople :String,
) : (CallResult<Empty>) -> Unit {
    override fun invoke(receiver: CallResult<Empty>) {
        receiver.post(call)
        // Arguments are forwarded by position to SaveTiInfoCall's constructor. Eight of them are
        // Ints, so swapping two would still compile and send the wrong value.
        receiver.hold(
            SaveTiInfoCall(
                gradeRepository,
                patientId,
                region,
                type,
                surface,
                loop,
                centre,
                breathe,
                count,
                hospitalId,
                createPeople
            )
        )
    }
}
