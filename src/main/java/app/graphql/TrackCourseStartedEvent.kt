/*
 * Holds only a __typename string, using default data-class toString and equality.
 */
package app.graphql

data class TrackCourseStartedEvent(
    val __typename: String,
)
