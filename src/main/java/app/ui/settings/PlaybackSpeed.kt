package app.ui.settings

/**
 * A video playback speed; [speed] is the rate multiplier the player applies and persisted state
 * stores.
 */
open class PlaybackSpeed(val speed: Float)

/** The normal rate, 1x: a fresh player session's speed. */
object NormalSpeed : PlaybackSpeed(1f)
