/*
 * Returns a copy of the given onboarding session with all fields cleared through its builder.
 */
package app.analytics.events2

import com.landeto.redi.data.onboarding.OnboardingSession

class OnboardingSessionBuilder {
    suspend operator fun invoke(session: OnboardingSession): OnboardingSession =
        session.toBuilder().apply { clear() }.build()
}
