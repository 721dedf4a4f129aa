/*
 * A suspend function that sends the stored RequestBody to the repository api's scoreAdd and
 * returns the Retrofit Response unchanged.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import okhttp3.RequestBody
import retrofit2.Response

internal class ScoreAddCall(
    private val gradeRepository: GradeRepository,
    private val body :RequestBody
) : suspend () -> Response<JsonResult<Empty>> {
    override suspend fun invoke(): Response<JsonResult<Empty>> {
        return gradeRepository.api.scoreAdd(body)
    }
}
