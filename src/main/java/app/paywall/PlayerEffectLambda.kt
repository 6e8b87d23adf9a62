/*
 * Binds a player to a video view and closes that player when the effect is disposed.
 */
package app.paywall

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import videoplayer.VideoPlayerView
import e9.g0_2
import e9.v_2

class PlayerEffectLambda(
    private val player: v_2,
) : (VideoPlayerView) -> Unit {
    override fun invoke(view: VideoPlayerView) {
        // Runs only when the view holds a different player, so repeated calls with the same player
        // do nothing.
        if (player != view.player) {
            (player as g0_2).l.a(view.playerListener)
            view.player = player
        }
    }
}

class PlayerDisposeEffectLambda(private val player: v_2) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        player.close()
    }
}
