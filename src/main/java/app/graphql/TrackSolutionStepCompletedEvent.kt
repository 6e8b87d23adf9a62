/*
 * Holds only the type name returned for a completed solution step event.
 */
package app.graphql

data class TrackSolutionStepCompletedEvent(val __typename: String)
