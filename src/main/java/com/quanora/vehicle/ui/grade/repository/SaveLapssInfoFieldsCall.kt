/*
 * Connects a LiveData of save results to a CallResult for a LAPSS save given as separate fields:
 * hospitalId, patientId and lastNormalTime as strings plus nine Int values. Invoking it hands the
 * LiveData to post, then gives hold a SaveLapssInfoFieldsSuspend carrying every field.
 */
package com.quanora.vehicle.ui.grade.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.coroutines.CallResult
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.bean.Empty

internal class SaveLapssInfoFieldsCall internal constructor(private val call: MutableLiveData<Result<Empty>>,
														   private val repository: GradeRepository,
														   private val hospitalId: String,
														   private val patientId: String,
														   private val lastNormalTime: String,
														   private val ageRange: Int,
														   private val hasEpilepsyHistory: Int,
														   private val symptomLastTime: Int,
														   private val moveCondition: Int,
														   private val bloodCondition: Int,
														   private val smile: Int,
														   private val gripStrength: Int,
														   private val armStrength: Int,
														   private val summary: Int
												 ) : Function1<CallResult<Empty>, Unit> {
	override fun invoke(callResult: CallResult<Empty>) {
		callResult.post(call)
		// Fields are positional and most are Int, so reordering any two Ints still compiles yet
		// sends values under the wrong names; keep this list in the constructor's order.
		callResult.hold(
			SaveLapssInfoFieldsSuspend(
				repository,
				hospitalId,
				patientId,
				lastNormalTime,
				ageRange,
				hasEpilepsyHistory,
				symptomLastTime,
				moveCondition,
				bloodCondition,
				smile,
				gripStrength,
				armStrength,
				summary
			)
		)
	}

}
