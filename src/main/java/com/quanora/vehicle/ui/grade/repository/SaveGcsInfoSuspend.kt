/*
 * Wraps one GCS save as a parameterless suspend function; invoking it sends the stored patient,
 * score and hospital values to repository.api.saveGcsInfo and returns its Response.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

/**
 * 保存 GCS 评分 saveGcsInfo
 */
internal class SaveGcsInfoSuspend internal constructor(private val repository: GradeRepository,
                                                      private val patientId: String,
                                                      private val eye: Int,
                                                      private val lang: Int,
                                                      private val sport: Int,
                                                      private val count: Int,
														private val hospitalId: String,
														private val createPeople: String
                                                    ) : suspend () -> Response<JsonResult<Empty>> {

	/**
	 * The return type is inferred from saveGcsInfo and must remain Response<JsonResult<Empty>> to
	 * match the declared function type; the Int values are not range-checked here.
	 */
	override suspend operator fun invoke() = repository.api.saveGcsInfo(
		patientId,
		eye,
		lang,
		sport,
		count,
		hospitalId,
		createPeople
	)
}
