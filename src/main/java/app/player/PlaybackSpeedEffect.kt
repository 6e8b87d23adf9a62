/*
 * Effect asking the player to run at the given speed.
 */
package app.player

import app.ui.settings.PlaybackSpeed

data class PlaybackSpeedEffect(val speed: PlaybackSpeed) : PlayerEffect() {
  override fun toString(): String = "PlaybackSpeed(speed=$speed)"
}
