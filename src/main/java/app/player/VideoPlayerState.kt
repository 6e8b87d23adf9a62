/*
 * Holds a read-only playback snapshot: positions, media indexes, durations, status flags, speed,
 * captions, seek lock and error.
 */
package app.player

import app.video.PlayerError
import app.ui.settings.NormalSpeed
import app.ui.settings.PlaybackSpeed

/**
 * Defaults describe an idle start at position 0, normal speed, captions on and no error.
 */
data class VideoPlayerState(
        val lastPosition: Long = 0L,
        val maxPosition: Long = 0L,
        val lastMediaIndex: Int = 0,
        val maxMediaIndex: Int = 0,
        val videoDurations: List<Long> = emptyList(),
        val isBuffering: Boolean = false,
        val isCompleted: Boolean = false,
        val playState: PlayState = PlayState.IDLE,
        val playbackSpeed: PlaybackSpeed = NormalSpeed,
        val lastPlayWhenReady: Boolean = true,
        val playWhenReady: Boolean = true,
        val captionsEnabled: Boolean = true,
        val seekingUnlocked: Boolean = false,
        val error: PlayerError? = null
        )
