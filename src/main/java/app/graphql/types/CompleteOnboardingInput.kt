/*
 * Onboarding input where studyGoals and studyTimes default to Optional.Absent, which leaves them
 * out of the request, unlike Optional.Present(null).
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional


public data class CompleteOnboardingInput(
    public val name: String,
    public val email: Any,
    public val courseUrns: List<String>,
    public val studyGoals: Optional<List<StudyGoalType>?> = Optional.Absent,
    public val studyTimes: Optional<List<StudyTimeType>?> = Optional.Absent
)
