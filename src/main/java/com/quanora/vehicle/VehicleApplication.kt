/*
 * Runs start-up setup for the process: after the base class's onCreate, it calls
 * Mp3RecorderUtil.init and then, inside startInit, stores a CommonUrl instance built by
 * ServiceApi.createApi in Components.entry, keyed by the CommonUrl class name.
 */
package com.quanora.vehicle

import com.czt.mp3recorder.Mp3RecorderUtil
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.api.ServiceApi
import com.quanora.vehicle.base.BaseApplication
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.kinit.Module
import com.quanora.vehicle.kinit.startInit

class VehicleApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Mp3RecorderUtil.init(this,true)
        startInit {
            modules(Module {
                Components.entry[CommonUrl::class.java.name] = ServiceApi.createApi<CommonUrl>(CommonUrl::class.java)
            })
        }
    }

}
