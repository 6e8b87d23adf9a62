/*
 * Deck state pairing a course's detail with the hasOnboardingData flag.
 */
package app.deck

import app.content5.CourseDetail

data class CourseSelected(
    val course: CourseDetail,
    val hasOnboardingData: Boolean,
) : DeckState
