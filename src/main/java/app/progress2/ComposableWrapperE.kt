/*
 * Defers one of three renderers until it is invoked with a composer: an animation, an image or a
 * math fraction, chosen by kind. first and second are untyped and are cast on each call, while
 * time, bits and extra go to whichever renderer runs.
 */
package app.progress2

import androidx.compose.ui.Modifier
import composition.UiComposer
import content.ContentImage
import content.LessonAnimation
import app.math.MathFraction
import app.math2.MathNodeRenderer
import app.richtext.TextStyleConfig
import app.textfield.ComposeUtils
import widgets.Widgets
import kotlin.jvm.functions.Function2

class ComposableWrapperE(val first: Any, val second: Any, val time: Long, val bits: Int, val extra: Int, val kind: Int) : Function2<UiComposer, Int, Unit> {
    fun renderContent(composer: UiComposer, changed: Int) {
        // The casts must match kind: kind 0 needs a Modifier and a LessonAnimation, kind 1 a
        // Modifier and a ContentImage, and any other kind a TextStyleConfig and a MathFraction. A
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> Widgets.renderAnimation(first as Modifier, second as LessonAnimation, time, composer, ComposeUtils.changedFlags(bits or 1), extra)
            1 -> Widgets.renderImage(first as Modifier, second as ContentImage, time, composer, ComposeUtils.changedFlags(bits or 1), extra)
            else -> MathNodeRenderer.renderFraction(first as TextStyleConfig, second as MathFraction, time, composer, ComposeUtils.changedFlags(bits or 1), extra)
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
