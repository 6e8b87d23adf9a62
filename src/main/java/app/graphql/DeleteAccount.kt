package app.graphql

/** The deleteAccount mutation's payload: only its __typename is read back. */
data class DeleteAccount(
    val __typename: String,
)
