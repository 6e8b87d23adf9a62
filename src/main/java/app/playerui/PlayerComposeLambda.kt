/*
 * Composable two-argument callback that renders a correctness view for the captured title, options
 * and modifier, forwarding changed with bit 1 set through updateChangedFlags.
 */
package app.playerui

import app.compose.Composer
import events.BookEventSink
import kotlin.jvm.internal.Lambda
import app.textfield.ComposeUtils
import app.units.ContextInitializer

class PlayerComposeLambda(
    val title: String,
    val options: AnswerCorrectness,
    val modifier: BookEventSink,
    val changed: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun composeContent(fillSpec: Composer, composerChanged: Int) {
        // Mode 0 selects CorrectnessBanner; every other value selects CorrectnessCard.
        when (mode) {
            0 -> ContextInitializer.CorrectnessBanner(title, options, modifier, fillSpec, ComposeUtils.updateChangedFlags(changed or 1))
            else -> ContextInitializer.CorrectnessCard(title, options, modifier, fillSpec, ComposeUtils.updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) = composeContent(p1, p2)
}
