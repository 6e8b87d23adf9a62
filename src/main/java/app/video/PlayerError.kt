package app.video

import androidx.media3.common.PlaybackException

/**
 * The player's last error: the exception, how many times in a row it came, and whether it is fatal
 * (the player must be built again).
 */
data class PlayerError(
    val error: PlaybackException,
    val count: Int,
    val isFatal: Boolean,
) {
    val throwable: Throwable get() = error
}
