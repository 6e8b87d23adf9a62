package com.landeto.redi

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Test helper: runs the main looper until [done] holds (view models hop to io and back), failing after [millis]. */
fun awaitUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
