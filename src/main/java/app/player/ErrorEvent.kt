/*
 * Player event carrying a nullable playback error; a null clears the reducer's stored error.
 */
package app.player

import androidx.media3.common.PlaybackException as z1_2

data class ErrorEvent(
    val error: z1_2?,
) : PlayerEvent() {
  override fun toString(): String = "Error(error=$error)"
}
