/*
 * Captures VideoView's arguments so they can be handed around as a function of (composer, flags)
 * and replayed later. invoke forwards to doEmit, which calls VideoView with the stored values.
 */
package app.player

import app.slider.progress.ProgressSliderState

class PlayerContentLambda(
    val subject: VideoPlayerState2,
    val viewportHeight: ProgressSliderState,
    val seekBackward: Function1<Any?, Unit>,
    val seekForward: Boolean,
    val toggleMute: Function2<m0.j_2, Int, Unit>,
    val seekTo: eo.c_2,
    val changed: Int,
    val changed1: Int,
    // Variant index handed in by callers; every variant renders the same way.
    val index: Int
) : Function2<m0.j_2, Int, Unit> {
    fun doEmit(composer: m0.j_2, i: Int) {
        // The stored changed flags are ORed with 1 before going through F1. The incoming i never
        // reaches VideoView.
        VideoView(
            subject,
            viewportHeight,
            seekBackward,
            seekForward,
            toggleMute,
            seekTo,
            composer,
            d0.j1_2.F1(changed or 1),
            changed1
        )
    }

    override fun invoke(composer: m0.j_2, i: Int) {
        doEmit(composer, i)
    }
}
