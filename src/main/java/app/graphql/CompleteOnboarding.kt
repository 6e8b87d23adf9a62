package app.graphql

/** The completeOnboarding mutation's payload: only its __typename is read back. */
data class CompleteOnboarding(
    val __typename: String,
)
