/*
 * Forwards player progress to a ProgressCallback kept in a state holder whenever an arriving event
 * matches one of the listed codes.
 */
package app.progress2

import callbacks.ProgressCallback
import app.compose.StateHolder
import playback.Disciplines
import playback.FlowEmitter
import playback.PlayerListener
import playback.VideoPlayerState

class PlaybackEventListener(val stateHolder: StateHolder<*>, val kind: Int) : PlayerListener {
    /**
     * Both kind branches do the same work. The callback is read from the holder on every event, so
     * replacing its value redirects later calls without re-registering. Position, maximum and play
     * state are read at that moment, and the player must be a VideoPlayerState.
     */
    override fun onEvent(player: FlowEmitter, events: Disciplines) {
        when (kind) {
            0 -> if (events.hasAny(4, 5, 7, 11, 0)) {
                (stateHolder.value as ProgressCallback).invoke(
                    (player as VideoPlayerState).currentPosition(),
                    player.maxPosition(),
                    player.playState()
                )
            }
            else -> if (events.hasAny(4, 5, 7, 11, 0)) {
                (stateHolder.value as ProgressCallback).invoke(
                    (player as VideoPlayerState).currentPosition(),
                    player.maxPosition(),
                    player.playState()
                )
            }
        }
    }
}
