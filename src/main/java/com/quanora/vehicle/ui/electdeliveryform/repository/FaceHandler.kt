/*
 * A function object over a CallResult of FaceBean: it passes faceResult to post, then gives hold a
 * lambda that sends faceBody with accountId to the api's accountId_face.
 */
package com.quanora.vehicle.ui.electdeliveryform.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.FaceBean
import okhttp3.RequestBody

class FaceHandler (
    private val faceResult: MutableLiveData<Result<FaceBean>>,
    private val repositpry: ElectronicDeliveryFormRepositpry,
    private val faceBody: RequestBody,
    private val accountId: String
) : (CallResult<FaceBean>) -> Unit {

    /**
     * faceBody and accountId are fixed at construction and reused on every invoke.
     */
    override fun invoke(callResult: CallResult<FaceBean>) {
        callResult.post(faceResult)
        callResult.hold{ repositpry.api.accountId_face(faceBody, accountId) }
    }
}
