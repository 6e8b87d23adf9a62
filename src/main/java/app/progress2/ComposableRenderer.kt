/*
 * Captures the arguments of a PlayerControls call so it can be passed as a composable lambda and
 * replayed with whatever Composer invokes it.
 */
package app.progress2

import androidx.compose.runtime.Composer
import app.choice.ContentItem
import app.coroutine2.MixedScreenState
import app.player.VideoPlayerState2
import app.playerscreen.PlayerScreenComposables
import app.textfield.ComposeUtils

class ComposableRenderer(
    val state: MixedScreenState,
    val player: VideoPlayerState2,
    val isPlaying: Boolean,
    val isMuted: Boolean,
    val volume: Float,
    val onPlay: (ContentItem) -> Unit,
    val contentItem: ContentItem,
    val onSeek: (Any) -> Unit,
    val onPause: (Any) -> Unit,
    val onEnd: (Any) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * No defaultFlags is stored or passed; the only flag argument is the stored changedFlags with
     * its lowest bit set, run through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PlayerScreenComposables.PlayerControls(
            state = state,
            player = player,
            isPlaying = isPlaying,
            isMuted = isMuted,
            volume = volume,
            onPlay = onPlay,
            contentItem = contentItem,
            onSeek = onSeek,
            onPause = onPause,
            onEnd = onEnd,
            composer = composer,
            changedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
