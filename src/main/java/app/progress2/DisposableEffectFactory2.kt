/*
 * Builds a disposable effect that registers a PlaybackEventListener on the player and returns a
 * ListenerDisposable holding that player and listener. The listener shares this object's state
 * holder and reads it only when events arrive, so player events reach whatever value the holder
 * has at that time.
 */
package app.progress2

import app.compose.DisposableResult
import app.compose.DisposableScope
import composition.MutableStateHolder
import app.compose.StateHolder
import core.ListenerDisposable
import playback.VideoPlayerHost
import playback.VideoPlayerState
import kotlin.jvm.functions.Function1

class DisposableEffectFactory2(val player: VideoPlayerHost, stateHolder: MutableStateHolder<*>, val kind: Int) : Function1<DisposableScope, DisposableResult> {
    val stateHolder: StateHolder<*> = stateHolder

    fun createEffect(scope: DisposableScope): DisposableResult {
        // Each call adds a new listener instance, so calling twice registers two listeners. Kind
        // picks both the listener's kind (0 or 1) and the first disposable argument (14 or 20).
        // The player must be a VideoPlayerState, or the cast throws.
        when (kind) {
            0 -> {
                val listener = PlaybackEventListener(stateHolder, 0)
                (player as VideoPlayerState).listeners.add(listener)
                return ListenerDisposable(14, player, listener)
            }
            else -> {
                val listener = PlaybackEventListener(stateHolder, 1)
                (player as VideoPlayerState).listeners.add(listener)
                return ListenerDisposable(20, player, listener)
            }
        }
    }

    override fun invoke(p1: DisposableScope): DisposableResult = createEffect(p1)
}
