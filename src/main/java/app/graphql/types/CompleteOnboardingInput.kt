package app.graphql.types

import v6.q0_2
import v6.s0_2

/**
 * courseUrns may be empty and email is typed Any, so neither is checked here. Both defaults trail
 * the required fields, so they can be left out positionally.
 */
public data class CompleteOnboardingInput(
    public val name: String,
    public val email: Any,
    public val courseUrns: List<String>,
    public val studyGoals: s0_2 = q0_2.b,
    public val studyTimes: s0_2 = q0_2.b
)
