/*
 * Pairs a one-argument video-event callback with a two-argument tracking-event callback.
 */
package app.player

data class Dispatchers(
        val onVideoEvent: (Any?) -> Unit,
        val onTrackingEvent: (Any?, Any?) -> Unit
        )
