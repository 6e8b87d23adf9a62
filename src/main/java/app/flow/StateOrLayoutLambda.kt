package app.flow

import layout.Placeable
import layout.PlacementScope
import app.compose.MutableState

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
                (target as List<Placeable>).forEach { scope.place(it, 0, 0) }
            }
        }
    }
}
