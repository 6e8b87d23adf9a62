package app.player

import androidx.compose.runtime.Composable
import app.ui.settings.PlaybackSpeed

/**
 * Configuration of the video player.
 */
data class Config(
    val enablePictureInPictureMode: Boolean = false,
    val showMediaNotificationInPip: Boolean = true,

    // Common ExoPlayer Configuration
    val subtitleExtraConstraints: @Composable () -> Boolean = { true },
    val playWhenReadyExtraConstraints: () -> Boolean = { true },
    val wrapSubtitleBackgroundToText: Boolean = true,

    // UI
    val showControls: @Composable () -> Boolean = { true },
    val gesturesEnabled: @Composable () -> Boolean = { true },
    val playbackSpeedOverride: PlaybackSpeed? = null,
    val showRestartOnComplete: Boolean = false,
)
