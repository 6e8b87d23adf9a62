/*
 * Composable function object with two variants chosen by index. Variant 0 reads the hide-controls
 * local and passes the state and player to to.i0.w. It then provides the player, the controls
 * state from needsReinitialization and the path state as locals around an ExploreContentLambda
 * that gets the other captured values. Any other index runs to.i0.F with the state around a copy
 * of itself set to variant 0, so the locals are provided inside that wrapper.
 */
package app.player

import app.course.list.ExploreContentLambda
import app.slider.progress.ProgressSliderState
import app.slides.SlideLayoutLocal

class PlayerLayoutLambda(
    val path: VideoPlayerState2,
    val zoneCalculator: e9.v_2,
    val needsReinitialization: m0.m1_2<Any?>,
    val content: Function2<m0.j_2, Int, Unit>,
    val renegotiateCursor: ProgressSliderState,
    val initiating: Function1<Any?, Unit>,
    val seekTo: Int,
    val overlay: eo.c_2,
    // 0 provides the player locals; any other value wraps a variant-0 instance
    val index: Int
) : Function2<m0.j_2, Int, Unit> {
    fun deactivate(composer: m0.j_2, i: Int) {
        // Skips when bit 1 is set, bits 0 and 3 are clear and the composer allows it. For example,
        // i = 2 or 6 masks to 2 and may skip, while i = 3 masks to 3 and always renders.
        if (i and 0b1011 == 2 && composer.r()) {
            composer.v()
        } else {
            val vl = composer.y(LocalHideControls) as Boolean
            to.i0.w(path, zoneCalculator, composer, 72)
            // The controls state is cast from whatever needsReinitialization holds at this moment.
            val staticProvides = arrayOf(
                VideoPlayerStateLocal.b(
                    zoneCalculator
                ),
                ControlsStateLocal.b(
                    needsReinitialization.value as ua.c_2
                ),
                SlideLayoutLocal.b(
                    path
                )
            )
            // The hide-controls value read above is captured once and handed to the content
            // lambda.
            vb.a_2.m(staticProvides, to.i0.y0(-333136137, composer, ExploreContentLambda(
                content,
                path,
                zoneCalculator,
                vl,
                renegotiateCursor,
                initiating,
                seekTo,
                overlay
            )), composer, 56)
        }
    }

    private fun playVideo(composer: m0.j_2, i: Int) {
        if (i and 0b1011 == 2 && composer.r()) {
            composer.v()
        } else {
            // The wrapper instance is forced to index 0, so it renders the locals branch instead
            // of recursing into this one.
            to.i0.F(path, to.i0.y0(-778994761, composer, PlayerLayoutLambda(
                path,
                zoneCalculator,
                needsReinitialization,
                content,
                renegotiateCursor,
                initiating,
                seekTo,
                overlay,
                0
            )), composer, 56)
        }
    }

    override fun invoke(composer: m0.j_2, i: Int) {
        // Only 0 is special; any other index takes the wrapping path.
        when (index) {
            0 -> deactivate(composer, i)
            else -> playVideo(composer, i)
        }
    }
}
