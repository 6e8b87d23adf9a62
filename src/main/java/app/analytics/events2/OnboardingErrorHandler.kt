/*
 * Logs a failure that occurred while reading onboarding data, then emits a Result into the given
 * collector.
 */
package app.analytics.events2

import com.landeto.redi.data.onboarding.OnboardingSession
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class OnboardingErrorHandler {
    suspend operator fun invoke(
        producerScope: FlowCollector<Result<OnboardingSession>>,
        error: Throwable
    ) {
        Timber.Forest.e(error, "Error reading onboarding data")
        // An IOException is recovered from by emitting the session's default instance as a
        // success, and any other error is emitted as a failure.
        if (error is IOException) {
            producerScope.emit(Result.success(OnboardingSession.getDefaultInstance()))
        } else {
            producerScope.emit(Result.failure(error))
        }
    }
}
