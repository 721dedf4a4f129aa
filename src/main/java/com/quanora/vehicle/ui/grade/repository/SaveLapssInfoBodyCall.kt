/*
 * Connects a LiveData of save results to a CallResult for a LAPSS save whose content is already
 * packed into one RequestBody, which is passed along untouched.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody

internal class SaveLapssInfoBodyCall internal constructor(private val call: MutableLiveData<Result<Empty>>,
														 private val repository: GradeRepository,
														 private val body: RequestBody
												 ) : Function1<CallResult<Empty>, Unit> {
	override fun invoke(callResult: CallResult<Empty>) {
		callResult.post(call)
		// The same body object given at construction goes to the request.
		callResult.hold(SaveLapssInfoBodySuspend(repository, body))
	}
}
