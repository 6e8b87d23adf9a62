/*
 * Copies one value from a MixedScreenState into a Configurator, with kind choosing which: 0 sets
 * identifiers, 1 sets slideNumber, and any other value sets currentSlide.
 */
package analytics

import app.coroutine2.MixedScreenState
import app.course.sync.Configurator

internal class PayloadUpdateLambda(private val source: MixedScreenState, private val kind: Int) :
    (Configurator) -> Unit {
    override fun invoke(payload: Configurator) {
        when (kind) {
            0 ->
                payload.identifiers.setValue(source.identifiers)

            // Adds one to the flat index, so index 0 is reported as slide 1.
            1 ->
                payload.slideNumber.setValue(source.progressSliderState.currentIndexFlat + 1)

            else ->
                payload.currentSlide.setValue(source.currentSlide)
        }

    }
}
