package com.quanora.vehicle

import android.os.Looper
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.time.Duration

/**
 * The server stand-in for every test: started once per JVM on a free port of 127.0.0.1, seeded from
 * stubs/server/data/\*.json; sets the system property `vehicle.server` that ServiceApi reads.
 */
object TestServer {

    @JvmStatic
    fun start(): StubServer {
        val server = StubServer.shared()
        System.setProperty("vehicle.server", server.url())
        return server
    }
}

/** `@get:Rule val server = ServerRule()`, then `server.stub.last("bind_code")`. */
class ServerRule : ExternalResource() {

    val stub: StubServer get() = TestServer.start()

    override fun before() {
        TestServer.start().clearReceived()
    }
}

/** A test class against the server stand-in: started before the application builds its API client; `server.stub` inside. */
abstract class WithServer {
    companion object {
        @BeforeClass @JvmStatic fun serverBeforeApp() { TestServer.start() }
    }

    @get:Rule
    val server = ServerRule()
}

/** Runs the main looper in [step] ms slices until [done] holds (server answers arrive on other threads), at most [ms]. */
fun awaitMain(ms: Long, what: String, step: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    if (!done()) fail("timed out waiting for $what")
}
