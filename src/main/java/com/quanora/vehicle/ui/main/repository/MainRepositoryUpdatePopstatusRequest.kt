/*
 * Suspending request that passes the ambulance and notice ids to the repository's api
 * updatePopstatus and returns the unprocessed Response wrapping a JsonResult list of Empty.
 */
package com.quanora.vehicle.ui.main.repository

import com.quanora.vehicle.api.JsonResult
import com.quanora.vehicle.bean.Empty
import retrofit2.Response

class MainRepositoryUpdatePopstatusRequest(
    private val repository: MainRepository,
    private val ambulance_id: String,
    private val notice_id: String
) : suspend () -> Response<JsonResult<ArrayList<Empty>>> {
    override suspend fun invoke(): Response<JsonResult<ArrayList<Empty>>> {
        return repository.api.updatePopstatus(ambulance_id, notice_id)
    }
}
