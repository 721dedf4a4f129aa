/*
 * A suspend function that sends the stored patient, scoring and hospital values to saveV2TiInfo on
 * the repository's api and returns the Retrofit Response as is.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

internal class SaveTiInfoCall(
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
) : suspend () -> Response<JsonResult<Empty>> {
    override suspend fun invoke(): Response<JsonResult<Empty>> {
        // The api is read from the repository at invoke time, not at construction. The Int
        // arguments share one type, so their order must match saveV2TiInfo's parameters exactly.
        return gradeRepository.api.saveV2TiInfo(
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
    }
}
