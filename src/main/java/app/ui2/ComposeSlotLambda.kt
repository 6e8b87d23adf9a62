/*
 * Captures every argument of a ComposeLantern.Slot call, including two packed colour Longs and the
 * elevation values, so the runtime can repeat the call on recomposition. The incoming changedFlags
 * are ignored: the captured changed word is replayed with its lowest bit set, and defaults is
 * passed on unchanged.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.runtime.RuntimeUtil

/** Restartable body that re-invokes [ComposeLantern.Slot] with the captured arguments. */
class ComposeSlotLambda(
    private val text: Function2<*, *, *>?,
    private val onClick: Function0<*>?,
    private val modifier: Modifier?,
    private val icon: Function2<*, *, *>?,
    private val interactionSource: MutableInteractionSource?,
    private val shape: Shape?,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val elevation: FabElevationValues?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        ComposeLantern.Slot(
            text, onClick, modifier, icon, interactionSource, shape, backgroundColor, contentColor, elevation,
            composer, RuntimeUtil.updateChangedFlags(changed or 1), defaults,
        )
    }
}
