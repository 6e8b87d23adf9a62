package app.graphql

/** The addToLibrary mutation's payload: only its __typename is read back. */
data class AddToLibraryData(
    val __typename: String,
)
