package app.ui2

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Kind 0 yields the sheet's vertical offset; otherwise reports whether the collapsed position is anchored. */
class OffsetLambda(
    private val sheetState: ComposeSetter,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument is ignored.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // X is always 0, and the drag offset is rounded to the nearest whole pixel.
            0 -> return IntOffset(0, sheetState.dragState.requireOffset().roundToInt())
            else -> return ComposeSetter.stateOf(sheetState).hasAnchorFor(SheetPosition.Collapsed)
        }
    }
}
