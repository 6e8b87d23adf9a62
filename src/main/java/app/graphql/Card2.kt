package app.graphql

/** The stack that StackInfoQuery reads: its ids, title, thumbnail and concept. */
data class Card2(
    val __typename: String,
    val id: String,
    val urn: String,
    val title: String?,
    val thumbnail: Thumbnail?,
    val concept: Concept3,
)
