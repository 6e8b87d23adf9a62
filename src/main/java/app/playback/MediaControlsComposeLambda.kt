/*
 * Wraps a player state and player pair as a two-argument composable callback that renders
 * ComposeHelpers.MediaControls, with invoke routing through composeControls, which forwards the
 * captured changed flags.
 */
package app.playback

import app.compose.Composer
import e9.v_2
import kotlin.jvm.internal.Lambda
import app.player.VideoPlayerState2
import app.textfield.ComposeUtils
import app.progress2.ComposeHelpers

class MediaControlsComposeLambda(
    val playerState: VideoPlayerState2,
    val player: v_2,
    val changed: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun composeControls(fillSpec: Composer, composerChanged: Int) {
        when (mode) {
            // Every mode value makes this same call, with bit 1 set in the captured changed flags
            // before they pass through updateChangedFlags.
            0 -> ComposeHelpers.MediaControls(playerState, player, fillSpec, ComposeUtils.updateChangedFlags(changed or 1))
            else -> ComposeHelpers.MediaControls(playerState, player, fillSpec, ComposeUtils.updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> composeControls(p1, p2)
            else -> composeControls(p1, p2)
        }
    }
}
