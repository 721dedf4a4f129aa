/*
 * Checks, with the manifest's own application under Robolectric, the global state that startup
 * leaves: the application object is VehicleApplication, ContextProvider holds that same instance,
 * and Components has an entry for CommonUrl under its class name that get resolves to a non-null
 * object.
 */
package com.quanora.vehicle

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.api.CommonUrl
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.kinit.Components
import com.quanora.vehicle.kinit.get
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application named in the manifest starts and registers the server API. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromManifestStartsAndRegistersTheApi() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is VehicleApplication)
        // assertSame checks identity rather than equality, so ContextProvider must hold this very
        // application instance and not some other context.
        assertSame(app, ContextProvider.get().context)
        assertTrue(Components.entry.containsKey(CommonUrl::class.java.name))
        assertNotNull(get<CommonUrl>())
    }
}
