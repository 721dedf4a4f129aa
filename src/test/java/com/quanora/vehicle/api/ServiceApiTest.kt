/*
 * Runs the real ServiceApi Retrofit client against the shared local test server under a plain
 * Application, so no app startup registers anything. The server starts in a field initializer and
 * the context is attached in setUp, both before any API call. Each test clears the server's record
 * of received requests, makes one call, and then reads the last request to a path for its form
 * parameters and headers, alongside the decoded response envelope.
 */
package com.quanora.vehicle.api

import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.base.ContextProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceApiTest {

    /**
     * Starting the server also sets the vehicle.server system property, and this runs when the
     * test instance is built; the first test checks that ServiceApi.baseUrl equals the server's
     * url.
     */
    private val server = TestServer.start()

    @Before
    fun setUp() {
        ContextProvider.get().attach(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Without this, last() could return a request that an earlier test left behind.
        server.clearReceived()
    }

    @Test
    fun requestsGoToTheServerOfTheProperty() = runBlocking {
        assertEquals(server.url(), ServiceApi.baseUrl)
        val response = ServiceApi.createApi(CommonUrl::class.java).register("10000001", "dev-1")
        assertEquals(1, response.body()?.status)
        assertTrue(response.body()?.data?.token.orEmpty().isNotEmpty())
        val got = server.last("vehicle/index/bind_code")
        assertEquals("dev-1", got.param("device_code"))
        // the common headers and the request signature go along
        assertNotNull(got.headers["Auth-sign"])
        assertEquals("dev-1", response.body()?.data?.device_code)
    }

    @Test
    fun aFixedPollingHostGivesWayToTheProperty() {
        // execute() runs synchronously, so the request has already reached the server when last()
        // reads it.
        ServiceApi.createApi(CommonUrl::class.java).getRefuseVideoCallList("7", "u1").execute()
        val got = server.last("index.php/Index/new_audio_video/getRefuseVideoCallList")
        assertEquals("7", got.param("video_id"))
        // The header name is compared in any letter case, so no variant of url_name may arrive
        // with the request.
        assertTrue(got.headers.keys.none { it.equals("url_name", ignoreCase = true) })
    }
}
