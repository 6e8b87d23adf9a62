/*
 * Captures modifier, thickness, packed colour, indent and flag words for a line composable, and
 * replays them on recomposition. All four targets take the same argument order: flags and defaults
 * come before colour, then the composer, with the modifier last.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.MaterialComposables
import app.runtime.RuntimeUtil
import app.separators.Separators
import app.widgets.LineWidgets

/** Restartable body for one of four line composables, chosen by [kind]. */
class StyledContentLambda(
    private val modifier: Modifier,
    private val thickness: Float,
    private val color: Long,
    private val indent: Float,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes color before thickness, the reverse of the primary constructor, and always sets kind
     * 0, so it only replays MaterialComposables.Divider.
     */
    constructor(modifier: Modifier, color: Long, thickness: Float, indent: Float, changed: Int, defaults: Int) :
        this(modifier, thickness, color, indent, changed, defaults, 0)

    fun render(composer: Composer, changedFlags: Int) {
        val flags = changed
        // Kinds 0, 1 and 2 each select their own composable; any other value, not only 3, draws a
        // vertical separator.
        when (kind) {
            0 -> MaterialComposables.Divider(
                thickness, indent, RuntimeUtil.updateChangedFlags(flags or 1), defaults, color, composer, modifier,
            )
            1 -> LineWidgets.Line(
                thickness, indent, RuntimeUtil.updateChangedFlags(flags or 1), defaults, color, composer, modifier,
            )
            2 -> Separators.HorizontalSeparator(
                thickness, indent, RuntimeUtil.updateChangedFlags(flags or 1), defaults, color, composer, modifier,
            )
            else -> Separators.VerticalSeparator(
                thickness, indent, RuntimeUtil.updateChangedFlags(flags or 1), defaults, color, composer, modifier,
            )
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
