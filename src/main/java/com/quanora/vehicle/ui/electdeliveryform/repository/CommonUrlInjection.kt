package com.quanora.vehicle.ui.electdeliveryform.repository

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.kinit.Components
import kotlin.jvm.internal.Lambda

// Resolves the CommonUrl registered under the given name.
class CommonUrlInjection(private val name: String) : Lambda<CommonUrl>(0), () -> CommonUrl {
    /**
     * Throws rather than returning null if the entry is absent or not a CommonUrl.
     */
    override fun invoke(): CommonUrl = Components.entry[name] as CommonUrl

}
