/*
 * Wraps one field-based LAPSS save as a parameterless suspend function; invoking it sends the
 * twelve stored values to repository.api.saveLapssInfo and returns the Response unchanged.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 保存 LAPSS 评分（字段形式） saveLapssInfo
 */
internal class SaveLapssInfoFieldsSuspend internal constructor(private val repository: GradeRepository,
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
													  ) : suspend () -> Response<JsonResult<Empty>> {

	/**
	 * This saveLapssInfo call takes the fields in the constructor's order, hospitalId first and
	 * summary last; no field is validated or defaulted here, so empty strings or any Int values
	 * reach the API as given.
	 */
	override suspend operator fun invoke(): Response<JsonResult<Empty>> =
		repository.api.saveLapssInfo(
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
}
