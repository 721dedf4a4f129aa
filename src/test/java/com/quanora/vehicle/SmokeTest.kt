package com.quanora.vehicle

import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.kinit.Module
import com.quanora.vehicle.kinit.get
import com.quanora.vehicle.kinit.startInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SmokeTest {
    @Test
    fun registryHandsBackWhatWasRegistered() {
        startInit { modules(Module { Components.entry[String::class.java.name] = "x" }) }
        assertEquals("x", get<String>())
    }
}
