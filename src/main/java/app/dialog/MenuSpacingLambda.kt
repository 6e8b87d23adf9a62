/*
 * Captures the arguments of ComposeHelpersLabel.SegmentedProgressBar and replays the call when
 * invoked. It passes the stored changedFlags with its lowest bit set through ChangedFlags.update,
 * passes the stored defaultFlags unchanged and ignores the incoming changed value.
 */
package app.dialog

import app.compose.Composer
import app.runtime.ChangedFlags
import app.ui.Modifier
import app.widgets.ComposeHelpersLabel
import kotlin.jvm.internal.Lambda

class MenuSpacingLambda(val modifier: Modifier, val segments: List<*>, val progress: List<*>, val spacing: Float, val changedFlags: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val newComposition = ChangedFlags.update(changedFlags or 1)
        ComposeHelpersLabel.SegmentedProgressBar(
            modifier,
            segments,
            progress,
            spacing,
            composer,
            newComposition,
            defaultFlags
        )
    }
}
