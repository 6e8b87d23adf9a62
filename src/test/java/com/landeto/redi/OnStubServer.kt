package com.landeto.redi

import com.landeto.redi.stub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After

/** Test helper: the stand-in server on a free port and a scope for the app's work, both stopped after each test. */
abstract class OnStubServer {
    protected val server: StubServer = StubServer.start(0)
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stopServer() {
        scope.cancel()
        server.stop()
    }
}
