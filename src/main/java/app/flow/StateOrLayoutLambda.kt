package app.flow

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.runtime.MutableState

/** Either stores the argument in a state or places a list of placeables at the origin. */
class StateOrLayoutLambda(
    val target: Any,
    val switchIndex: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        when (switchIndex) {
            0 -> {
                // The casts fail with ClassCastException if target or argument does not match
                // switchIndex.
                val it = p as CardByUrn
                (target as MutableState<CardByUrn>).value = it
            }
            else -> {
                // Every placeable goes to (0, 0), so they stack on top of each other.
                val scope = p as PlacementScope
                (target as List<Placeable>).forEach { with(scope) { it.place(0, 0) } }
            }
        }
    }
}
