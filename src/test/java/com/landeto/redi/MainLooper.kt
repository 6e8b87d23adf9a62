package com.landeto.redi

import android.os.Looper
import app.di.EventSink
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Test helper: runs the main looper until [done] holds (view models hop to io and back), failing after [millis]. */
fun awaitUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Test helper: waits until [count] collectors follow [viewModel]'s events. Pipelines that subscribe
 * through flowOn do so from another thread, later; on a device the first event comes long after.
 */
fun awaitSubscribers(viewModel: EventSink<*>, count: Int) {
    val subscribers = ReflectionHelpers.getField<MutableSharedFlow<Any>>(viewModel, "mutableEvents").subscriptionCount
    awaitUntil { subscribers.value >= count }
}
