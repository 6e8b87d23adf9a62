/*
 * Single callback whose behavior is set by kind. Kind 0 sends VideoControl(CaptionsChanged(true))
 * to the video view model, and every other kind copies the player's last position into a tracking
 * payload.
 */
package app.coroutine2

import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import media.PlayerSignal
import app.player.CaptionsChanged
import player.PlayerState
import app.player.VideoControl
import tracking.TrackingPayload
import kotlin.Unit
import kotlin.jvm.functions.Function1

class VideoPositionHandler(
    private val model: VideoPlayerViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any kind other than 0 expects a TrackingPayload and stores the player's lastPosition
        // divided by 1000 into its videoPosition.
        when (kind) {
            0 -> {
                // The cast only requires a PlayerSignal; its contents are not used.
                value as PlayerSignal
                this.model.onEvent(VideoControl(CaptionsChanged(true)))
            }
            else -> (value as TrackingPayload).videoPosition.set((this.model.state.value as PlayerState).lastPosition / 1000)
        }
    }

}
