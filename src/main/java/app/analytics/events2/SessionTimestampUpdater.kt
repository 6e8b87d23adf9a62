/*
 * Returns a fresh session whose startedAt2 is set to the current system time in milliseconds.
 */
package app.analytics.events2

import com.landeto.redi.data.onboarding.OnboardingSession

class SessionTimestampUpdater(private val timeSource: OnboardingRepository) {

    suspend operator fun invoke(session: OnboardingSession): OnboardingSession {
        return session.toBuilder().apply {
            // Resetting every field first means only the new start time survives.
            clear()
            setStartedAt2(System.currentTimeMillis())
        }.build()
    }
}
