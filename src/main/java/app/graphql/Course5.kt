package app.graphql

/** A course that RelatedTitlesQuery recommends: its id and the titles it is related to. */
data class Course5(
    val __typename: String,
    val courseId: String,
    val data: RelatedTitlesData2,
)
