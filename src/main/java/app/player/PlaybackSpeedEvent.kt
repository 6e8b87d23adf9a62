/*
 * User action choosing a speed; its string form matches PlaybackSpeedEffect's.
 */
package app.player

import app.ui.settings.PlaybackSpeed

data class PlaybackSpeedEvent(val speed: PlaybackSpeed) : UserAction() {
  override fun toString(): String = "PlaybackSpeed(speed=$speed)"
}
