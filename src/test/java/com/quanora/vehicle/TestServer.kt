package com.quanora.vehicle

import org.junit.rules.ExternalResource
import stub.server.StubServer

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
