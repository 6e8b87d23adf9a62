/*
 * PlayerEvent subtype wrapping one PlayState; equal states give equal events.
 */
package app.player

data class PlaybackStateChanged(val state: PlayState) : PlayerEvent()
