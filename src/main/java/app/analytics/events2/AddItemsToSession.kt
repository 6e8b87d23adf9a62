/*
 * Returns a copy of the onboarding session whose subjectIds2 list holds exactly the given items.
 */
package app.analytics.events2

import com.landeto.redi.data.onboarding.OnboardingSession

class AddItemsToSession(private val items: List<String>) {

    suspend operator fun invoke(session: OnboardingSession): OnboardingSession {
        return session.toBuilder().apply {
            // Clearing first makes this a replacement, not an append.
            clearSubjectIds2()
            addAllSubjectIds2(items)
        }.build()
    }
}
