/*
 * Drives TimeoutLoadCollector.run with a Loader whose fetch waits and may throw, and a Recorder
 * that keeps every LoadState emitted. It checks the emitted sequence in three cases: a fetch that
 * finishes in time, one that times out, and one that fails.
 */
package app.paramflow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The load protocol that parameterised use cases (for example account creation) rest on:
 * DefaultStrategy.INSTANCE before the fetch, ALTERNATE_INSTANCE after it, InvokeError on timeout.
 */
class TimeoutLoadCollectorTest {

    /**
     * seen records each key that fetch receives, showing the collector passes its parameters
     * through. When failure is set, it is thrown after the delay.
     */
    private class Loader(val delayMillis: Long, val failure: Throwable? = null) : TimedRefresh<Any?, Any?>() {
        val seen = mutableListOf<Any?>()
        override suspend fun fetch(key: Any?): Any? {
            seen.add(key)
            delay(delayMillis)
            failure?.let { throw it }
            return Unit
        }
    }

    private class Recorder : FlowCollector<LoadState<Any>> {
        val values = mutableListOf<LoadState<Any>>()
        override suspend fun emit(value: LoadState<Any>) {
            values.add(value)
        }
    }

    @Test
    fun fetchInTimeEmitsBothStatesAroundTheFetch() = runBlocking {
        val loader = Loader(delayMillis = 0)
        val recorder = Recorder()
        // A timeout of 1_000 against a fetch with no delay, so the fetch finishes well inside the
        // limit.
        TimeoutLoadCollector(recorder, 1_000, loader, "params").run()
        assertEquals(listOf("params"), loader.seen)
        assertEquals(2, recorder.values.size)
        assertSame(DefaultStrategy.INSTANCE, recorder.values[0])
        assertSame(DefaultStrategy.ALTERNATE_INSTANCE, recorder.values[1])
    }

    @Test
    fun slowFetchEmitsInvokeErrorInsteadOfTheSecondState() = runBlocking {
        val recorder = Recorder()
        // A timeout of 50 against a 5_000 delay: the fetch is cancelled, so the test does not wait
        // out the delay, and InvokeError takes the place of ALTERNATE_INSTANCE.
        TimeoutLoadCollector(recorder, 50, Loader(delayMillis = 5_000), "params").run()
        assertEquals(2, recorder.values.size)
        assertSame(DefaultStrategy.INSTANCE, recorder.values[0])
        val error = recorder.values[1]
        assertTrue(error is InvokeError)
        assertTrue((error as InvokeError).throwable is kotlinx.coroutines.TimeoutCancellationException)
    }

    @Test
    fun otherFailuresPropagateWithoutASecondState() = runBlocking {
        val recorder = Recorder()
        try {
            // A failure other than the timeout is not turned into InvokeError. It leaves run, so
            // only the state emitted before the fetch gets recorded.
            TimeoutLoadCollector(recorder, 1_000, Loader(0, IllegalStateException("boom")), "params").run()
            fail("expected the fetch failure to propagate")
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
        assertEquals(listOf<LoadState<Any>>(DefaultStrategy.INSTANCE), recorder.values)
    }
}
