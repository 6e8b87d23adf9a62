/*
 * Event that seeds control state with the stored playback speed and captions flag.
 */
package app.player

import app.ui.settings.PlaybackSpeed

data class InitializePersistedSettings(
    val playbackSpeed: PlaybackSpeed,
    val captionsEnabled: Boolean,
) : PlayerEvent()
