package app.home

import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BackoffRetrySuspend : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable, attempt: Long): Boolean {
        Timber.Forest.e(throwable, "Error it book and event watcher, attempt $attempt")
        // The factor doubles every five attempts and is capped at 60000 before scaling by 1000.
        val factor = 2.0.pow((attempt / 5).toInt()).toFloat()
        // Example: attempts 0 to 4 wait 1000 ms, attempts 10 to 14 wait 4000 ms, and the wait
        // never exceeds 60,000,000 ms.
        delay((1000L * (if (factor > 60000f) 60000f else factor)).toLong())
        // Every error gets another retry, with no attempt limit.
        return true
    }
}
