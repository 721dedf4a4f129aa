/*
 * Wraps one LAPSS save as a parameterless suspend function that sends the stored RequestBody
 * through the saveLapssInfo call taking a single body, unlike SaveLapssInfoFieldsSuspend.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody
import retrofit2.Response

/**
 * 保存 LAPSS 评分（请求体形式） saveLapssInfo
 */
internal class SaveLapssInfoBodySuspend internal constructor(private val repository: GradeRepository,
															private val body: RequestBody
													  ) : suspend () -> Response<JsonResult<Empty>> {

	override suspend operator fun invoke(): Response<JsonResult<Empty>> =
		repository.api.saveLapssInfo(body)
}
