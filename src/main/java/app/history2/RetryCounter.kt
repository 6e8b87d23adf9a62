package app.history2

import androidx.compose.runtime.MutableState

class RetryCounter(
    val progress: Float,
    val scroller: w.a0_2,
    val targetIndex: Int,
    val counter: MutableState<Int>
) {
    suspend fun run() {
        // Scrolls only once: while the counter is still zero and the progress is non-zero.
        if (!m2.d_2.a(progress, 0f) && counter.value == 0) {
            w.a0_2.k(scroller, targetIndex)
            // Once the counter is non-zero, later runs skip the scroll until something resets it
            // to zero.
            counter.value = counter.value + 1
        }
    }
}
