/*
 * Delegates to a LoginMethod. bind creates one, binds it to the player and collector, and stores
 * it. unbind passes the same arguments to the stored one, so it does nothing unless bind ran first
 * on this instance.
 */
package app.player.analytics

import e9.VideoPlayerHost
import app.ui3.ScreenComposables
import ql.Logger

class MuxPlayerBinding : PlayerBinding {

    private var playerListener: PlayerBinding? by ScreenComposables.wrapObject(null)

    init {
        Logger.log(MuxPlayerBinding::class.java.simpleName, "created")
    }

    override fun bind(player: Any?, collector: StateCollector) {
        player as VideoPlayerHost

        val listener = LoginMethod()
        listener.bind(player, collector)

        playerListener = listener
    }

    override fun unbind(player: Any?, collector: StateCollector) {
        player as VideoPlayerHost

        playerListener?.also {
            it.unbind(player, collector)
        }
    }
}
