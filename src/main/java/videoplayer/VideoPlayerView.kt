/*
 * A media3 PlayerView with its built-in controller turned off, driven instead by a
 * PlayerViewController built from this view.
 */
package videoplayer

import android.content.Context

import androidx.media3.ui.PlayerView as PlayerViewBase

class VideoPlayerView(
    context: Context
) : PlayerViewBase(context) {

    val controller: PlayerViewController

    init {
        // zoom resize mode
        setResizeMode(4)
        setUseController(false)
        controller = PlayerViewController(this)
    }
}
