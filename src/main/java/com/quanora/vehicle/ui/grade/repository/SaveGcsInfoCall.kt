/*
 * Connects a LiveData of save results to a CallResult for storing a GCS score: the LiveData goes
 * to post first, then the seven values given at construction are passed straight to a new
 * SaveGcsInfoSuspend for hold.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveGcsInfoCall internal constructor(private val call: MutableLiveData<Result<Empty>>,
                                                   private val repository: GradeRepository,
                                                   private val patientId: String,
                                                   private val eye: Int,
                                                   private val lang: Int,
                                                   private val sport: Int,
                                                   private val count: Int,
												   private val hospitalId: String,
												   private val createPeople: String
									  ) : Function1<CallResult<Empty>, Unit> {
	override fun invoke(callResult: CallResult<Empty>) {
		callResult.post(call)
		// The arguments are positional, so they must follow SaveGcsInfoSuspend's constructor order
		// (patientId, eye, lang, sport, count, hospitalId, createPeople); swapping two of the Int
		// values would still compile.
		callResult.hold(SaveGcsInfoSuspend(repository, patientId, eye, lang, sport, count, hospitalId, createPeople))
	}

}
