/*
 * Looks up a CommonUrl in Components.entry by the stored name.
 */
package com.quanora.vehicle.ui.grade.repository

import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.kinit.Components

class GradeRepositoryApiInjector(private val name: String) : () -> CommonUrl{
    override fun invoke(): CommonUrl {
        // The lookup runs on every call; a missing key or non-CommonUrl value makes the cast
        // throw.
        return Components.entry[name] as CommonUrl
    }
}
