package time

/**
 * A point in time as the app stores and sends it (Room converts it to epoch millis).
 */
typealias Timestamp = java.time.Instant
