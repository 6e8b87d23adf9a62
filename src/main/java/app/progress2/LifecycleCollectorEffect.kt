/*
 * Runs the playback ticker only while the owner is at least STARTED and restarts it each time the
 * owner returns to that state, because the ticker loops on the repeat block's scope.
 */
package app.progress2

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import app.ui.settings.PlaybackSpeed

suspend fun LifecycleCollectorEffect(
    lifecycleOwner: LifecycleOwner,
    player: Player,
    speed: PlaybackSpeed,
    reporter: State<(Int, Long, Long) -> Unit>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PlaybackTickerEffect(this, player, speed, reporter)
    }
}
