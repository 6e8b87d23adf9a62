/*
 * Attaches a PlayerEventListener that feeds the given StateCollector to the player on bind. On
 * unbind it stops the collector's current watcher, clears it, then removes the listener that bind
 * stored in the wrapped property.
 */
package app.player.analytics

import e9.PlayerListener
import e9.VideoPlayerHost
import e9.VideoPlayerState
import app.ui3.ScreenComposables
import ql.Logger

class ExoPlayerBinding: PlayerBinding {

    private var playerListener: PlayerListener? by ScreenComposables.wrapObject(null)

    init {
        Logger.log(ExoPlayerBinding::class.java.simpleName, "created")
    }

    override fun bind(player: Any?, collector: StateCollector) {
        // The casts throw ClassCastException unless player is both a VideoPlayerHost and a
        // VideoPlayerState.
        player as VideoPlayerHost
        val listener = PlayerEventListener(collector)

        (player as VideoPlayerState).listeners.add(listener)

        playerListener = listener
    }

    override fun unbind(player: Any?, collector: StateCollector) {
        player as VideoPlayerHost

        // Stop the current watcher, then clear it and notify the replaced one
        val watcherDelegate = collector.watcherDelegate
        (watcherDelegate.value as StateWatcher?)?.stop("player unbound")
        val previousWatcher = watcherDelegate.value as StateWatcher?
        watcherDelegate.value = null
        previousWatcher?.stop("watcher replaced")

        // If bind never ran on this instance, nothing is removed.
        playerListener?.also {
            (player as VideoPlayerState).removeListener(it)
        }
    }
}
