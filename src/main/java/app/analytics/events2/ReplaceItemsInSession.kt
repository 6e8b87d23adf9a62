/*
 * Returns a copy of the onboarding session whose courseIds2 list holds exactly the given items.
 */
package app.analytics.events2

import com.landeto.redi.data.onboarding.OnboardingSession

class ReplaceItemsInSession(private val items: List<String>) {

    suspend operator fun invoke(session: OnboardingSession): OnboardingSession {
        return session.toBuilder().apply {
            // Clearing first drops any earlier course ids.
            clearCourseIds2()
            addAllCourseIds2(items)
        }.build()
    }
}
