/*
 * Turns the view model into a plain PlayerEvent-to-Unit function value that other code can store
 * and call.
 */
package app.player

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel

/**
 * Forwards every event unchanged to receiver.dispatch.
 */
class DispatchEventReference(val receiver: VideoPlayerViewModel, val index: Int) :
    Function1<PlayerEvent, Unit> {

    override fun invoke(p1: PlayerEvent) {
        receiver.dispatch(p1)
    }
}
