package app.player

/**
 * A command for the player, applied by PlayerCommandHandler.
 */
sealed class PlayerEffect

/** Skip forward 10 s (or to the next video when less is left). */
data object StopEffect : PlayerEffect()

/** Skip back 10 s. */
data object PauseEffect : PlayerEffect()

data object NextEffect : PlayerEffect()

data object PreviousEffect : PlayerEffect()

data object ResumeEffect : PlayerEffect()

/** Play while the controls are shown ([shouldPlay]), pause otherwise. */
data class ControlsVisibility(val shouldPlay: Boolean) : PlayerEffect()

data class CaptionsEffect(val enabled: Boolean) : PlayerEffect()

/** Seek to [positionMs] in the video at [index]. */
data class SeekEffect(val index: Int, val positionMs: Long) : PlayerEffect()
