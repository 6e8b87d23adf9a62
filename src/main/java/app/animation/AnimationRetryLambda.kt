/*
 * Decides whether a failed animation should be retried, logging every failure first.
 */
package app.animation

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import timber.log.Timber

class AnimationRetryLambda {
    suspend operator fun invoke(
        retryCount: Int,
        failure: Throwable,
    ): Boolean {
        Timber.e(failure, "Animation failed to run with $retryCount times")

        // Counts 0, 1 and 2 retry; 3 or more return false immediately with no delay.
        if (retryCount >= 3) {
            return false
        }

        // Wait a little longer after each failed attempt before retrying
        val delay = 500.milliseconds * (retryCount + 1)
        // Count 2 waits 1500 ms before returning true.
        delay(delay)
        return true
    }
}
