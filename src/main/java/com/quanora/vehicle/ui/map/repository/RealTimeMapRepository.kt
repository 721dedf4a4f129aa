/*
 * Gives the real-time map screen a repository whose CommonUrl API is looked up lazily from the
 * Components entry map.
 */
package com.quanora.vehicle.ui.map.repository

import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseRepository
import com.quanora.vehicle.bean.RealMapBean
import com.quanora.vehicle.kinit.Components

class RealTimeMapRepository : BaseRepository() {
    /**
     * Lookup and cast run on first access; a missing entry or a value of another type fails there.
     */
    val api: CommonUrl by lazy { Components.entry[CommonUrl::class.java.name] as CommonUrl }

    fun getCoordinateInfo(plate_number:String,hospital_id:String,call: MutableLiveData<Result<RealMapBean>>) {
    }

}
